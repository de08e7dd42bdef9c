/*
 * Single no-argument callback; implementers run their own action on each onSingleTap call.
 */
package com.fenvevo.listener;

/*
* 图片的单击监听事件
* */
public interface OnSingleTapListener {
    void onSingleTap();
}
