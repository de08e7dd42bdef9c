/*
 * Three View-taking callbacks; an implementer must provide a body for each one.
 */
package com.fenvevo.listener;

import android.view.View;

public interface FenxiangListener {
    void weixin(View view);
    void pengyouquan(View view);
    void quxiao(View view);
}
