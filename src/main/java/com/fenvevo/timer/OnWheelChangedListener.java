package com.fenvevo.timer;

/**
 * Receives a WheelView's current item change, with the previous and the new value.
 */
public interface OnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     * 滚动时数据改变，在这里处理要处理的事情
     * @param wheel the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
