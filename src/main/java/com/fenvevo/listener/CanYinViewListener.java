/*
 * Single no-argument callback; implementers supply the action run when canyin is called.
 */
package com.fenvevo.listener;

public interface CanYinViewListener {
    public void  canyin();
}
