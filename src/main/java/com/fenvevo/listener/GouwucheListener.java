/*
 * Three callbacks: one receives a Double, two receive a GouwucheCellView together with its
 * GouwucheVM object.
 */
package com.fenvevo.listener;

import com.fenvevo.cellview.GouwucheCellView;
import com.fenvevo.cellviewmodel.GouwucheVM;

public interface GouwucheListener {
    public void canheJiaJian(Double zong);
    public void gouwucheJia(GouwucheCellView cellView, GouwucheVM object);
    public void gouwucheJian(GouwucheCellView cellView, GouwucheVM object);
}
