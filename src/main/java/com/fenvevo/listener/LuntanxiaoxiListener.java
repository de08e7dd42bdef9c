/*
 * Two View-taking callbacks with capitalised names, Huifu and Huati, for the implementer.
 */
package com.fenvevo.listener;

import android.view.View;

public interface LuntanxiaoxiListener {
    public void Huifu(View view);
    public void Huati(View view);
}
