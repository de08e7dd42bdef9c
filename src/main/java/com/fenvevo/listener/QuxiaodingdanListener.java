/*
 * Single no-argument callback; implementers supply the body run when quxiao is called.
 */
package com.fenvevo.listener;

public interface QuxiaodingdanListener {
    public void quxiao();
}
