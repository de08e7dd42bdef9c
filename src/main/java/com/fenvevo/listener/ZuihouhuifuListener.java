/*
 * Two View-taking callbacks, zuihou and zuixin, that an implementer handles separately.
 */
package com.fenvevo.listener;

import android.view.View;

public interface ZuihouhuifuListener {
    public void zuihou(View view);
    public void zuixin(View view);
}
