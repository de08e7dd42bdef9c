/*
 * Wraps a single CaidanListBoxVM, which the constructor stores in a public field.
 */
package com.fenvevo.entity;

import com.fenvevo.cellviewmodel.CaidanListBoxVM;

/**
 * 菜单;
 *
 */
public class Caidan {
    public CaidanListBoxVM model;

    public Caidan(CaidanListBoxVM model) {
        this.model = model;
    }
}
