/*
 * Carries a single string, mohu, for a CanyinSousuoCellView row; it stays null until assigned.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.CanyinSousuoCellView;

public class CanyinSousuoVM implements IViewModel{

	public String mohu;

	@Override
	public Class<?> getViewClass() {
		return CanyinSousuoCellView.class;
	}
}
