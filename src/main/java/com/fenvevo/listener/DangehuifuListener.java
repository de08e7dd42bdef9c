/*
 * Three callbacks, each receiving a View, for the dange_ actions an implementer handles.
 */
package com.fenvevo.listener;

import android.view.View;

public interface DangehuifuListener {
    public void dange_huifu(View view);
    public void dange_shanchu(View view);
    public void dange_jubao(View view);
}
