/*
 * Two View-taking callbacks, queding and quxiao, each implemented separately by the listener.
 */
package com.fenvevo.listener;

import android.view.View;

public interface HuifuHuatiListener {
    void queding(View view);
    void quxiao(View view);
}
