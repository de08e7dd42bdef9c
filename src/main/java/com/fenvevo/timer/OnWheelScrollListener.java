package com.fenvevo.timer;

/**
 * Notified when a WheelView starts and stops scrolling; each call passes the wheel concerned.
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     * 当滚轮滚动时，在这里处理要处理的事情
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);
    /**
     * Callback method to be invoked when scrolling ended.
     * 当滚轮停止时，在这里处理要处理的事情
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
