/*
 * Single no-argument callback; implementers define what shuaxin does when the caller invokes it.
 */
package com.fenvevo.listener;

public interface DizhiListener {
    public void shuaxin();
}
