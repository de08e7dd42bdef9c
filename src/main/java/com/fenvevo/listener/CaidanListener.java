/*
 * Callback set of six methods: one takes a color string, two a GouwucheVM, two a CaidanListBoxVM,
 * one none.
 */
package com.fenvevo.listener;

import com.fenvevo.cellviewmodel.CaidanListBoxVM;
import com.fenvevo.cellviewmodel.GouwucheVM;

public interface CaidanListener {
    void changeColor(String color_caidan);

    void gouwucheJian(GouwucheVM gouwucheVM);

    void gouwucheJia(GouwucheVM gouwucheVM);

    void clearGouwuche();

    void jia(CaidanListBoxVM caidanListBoxVM);

    void jian(CaidanListBoxVM caidanListBoxVM);
}
