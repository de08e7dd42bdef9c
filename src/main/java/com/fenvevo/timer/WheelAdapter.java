package com.fenvevo.timer;

/**
 * Supplies wheel items as text by index; getMaximumLength is used to size the wheel's width.
 */
public interface WheelAdapter {
    /**
     * Gets items count
     * @return the count of wheel items
     */
    public int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item text
     */
    public String getItem(int index);

    /**
     * Gets maximum item length. It is used to determine the wheel width.
     * 返回文字的长度
     *
     * @return the maximum item length
     */
    public int getMaximumLength();
}
