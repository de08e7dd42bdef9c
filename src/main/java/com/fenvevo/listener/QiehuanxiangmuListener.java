/*
 * Two View-taking callbacks, qiehuan_queding and qiehuan_quxiao, each implemented by the listener.
 */
package com.fenvevo.listener;

import android.view.View;

public interface QiehuanxiangmuListener {
    public void qiehuan_queding(View view);
    public void qiehuan_quxiao(View view);
}
