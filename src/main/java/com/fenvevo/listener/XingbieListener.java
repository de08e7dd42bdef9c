/*
 * Two View-taking callbacks, nan and nv, that an implementer handles separately.
 */
package com.fenvevo.listener;

import android.view.View;

public interface XingbieListener {
    public void nan(View view);
    public void nv(View view);
}
