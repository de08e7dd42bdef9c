/*
 * One View-taking callback, dianji; implementers get the View passed by the caller.
 */
package com.fenvevo.listener;

import android.view.View;

public interface HY_PageSrollCellListener {
    public void dianji(View view);
}
