/*
 * One View-taking callback; same signature as TupianListener, but a separate type.
 */
package com.fenvevo.listener;

import android.view.View;

public interface PllmTupianListener {
    public void tupiandianji(View view);
}
