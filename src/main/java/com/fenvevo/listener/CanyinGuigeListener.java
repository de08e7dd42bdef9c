/*
 * One callback handing implementers both a CanyinGuigeView and its CanyinGuigeVM object.
 */
package com.fenvevo.listener;

import com.fenvevo.cellview.CanyinGuigeView;
import com.fenvevo.cellviewmodel.CanyinGuigeVM;

public interface CanyinGuigeListener {
    public void changeBackground(CanyinGuigeView cellView, CanyinGuigeVM object);
}
