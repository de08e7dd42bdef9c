/*
 * Two no-argument callbacks, startDrag and stopDrag, matching OnChildMovingListener's shape but
 * separate.
 */
package com.fenvevo.listener;

public interface OnMovingListener {
    public void startDrag();
    public void stopDrag();
}
