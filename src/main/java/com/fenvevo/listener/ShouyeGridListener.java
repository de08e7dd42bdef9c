/*
 * One View-taking callback, GridListener; implementers receive the View the caller passes.
 */
package com.fenvevo.listener;

import android.view.View;

public interface ShouyeGridListener {
    public void GridListener(View view);
}
