/*
 * One View-taking callback; same signature as PllmTupianListener, but a separate type.
 */
package com.fenvevo.listener;

import android.view.View;

public interface TupianListener {
    public void tupiandianji(View view);
}
