/*
 * Single no-argument callback; implementers supply the body run when diazan is called.
 */
package com.fenvevo.listener;

public interface DianzanListener {
    public void diazan();
}
