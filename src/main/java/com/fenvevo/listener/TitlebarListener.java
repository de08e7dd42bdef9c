/*
 * Three View-taking callbacks, zuobian, zhongjian and youbian, each implemented by the listener.
 */
package com.fenvevo.listener;

import android.view.View;

public interface TitlebarListener {
    public void zuobian(View view);
    public void zhongjian(View view);
    public void youbian(View view);
}
