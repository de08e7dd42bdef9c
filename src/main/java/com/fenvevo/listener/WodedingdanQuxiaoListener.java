/*
 * Two View-taking callbacks, quxiao and queding, each implemented by the listener.
 */
package com.fenvevo.listener;

import android.view.View;

public interface WodedingdanQuxiaoListener {
    public void quxiao(View view);
    public void queding(View view);
}
