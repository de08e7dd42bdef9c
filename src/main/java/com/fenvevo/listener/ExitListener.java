/*
 * One callback receiving a View; implementers decide what exit does with it.
 */
package com.fenvevo.listener;

import android.view.View;

public interface ExitListener {
    void exit(View view);
}
