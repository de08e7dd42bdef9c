/*
 * Two callbacks: one takes a View, the other a View plus a String.
 */
package com.fenvevo.listener;

import android.view.View;

public interface ZhifuListener {
    public void zhifu_quxiao(View view);
    public void zhifu_queding(View view, String zhifu);
}
