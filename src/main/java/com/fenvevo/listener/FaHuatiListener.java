/*
 * Two View-taking callbacks, left and right, which an implementer handles separately.
 */
package com.fenvevo.listener;

import android.view.View;

public interface FaHuatiListener {
    public void left(View view);
    public void right(View view);
}
