/*
 * Two View-taking callbacks, deldete and quxiao, each implemented by the listener.
 */
package com.fenvevo.listener;

import android.view.View;

public interface XuanCanDeleteListener {
    public void deldete(View view);
    public void quxiao(View view);
}
