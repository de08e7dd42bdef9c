/*
 * Two no-argument callbacks with the same signatures as OnMovingListener, unrelated by type.
 */
package com.fenvevo.listener;

public interface OnChildMovingListener {
    public void startDrag();
    public void stopDrag();
}
