/*
 * Holds a public list of CanyinShangjiaGuanggaoSM items for a CanyinViewPagerView. The list starts
 * empty and is the model's only state.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.CanyinViewPagerView;
import com.fenvevo.servicemodel.CanyinShangjiaGuanggaoSM;

import java.util.ArrayList;

public class CanyinViewPagerVM implements IViewModel {
	
	public ArrayList<CanyinShangjiaGuanggaoSM> list=new ArrayList<CanyinShangjiaGuanggaoSM>();
	
	@Override
	public Class<?> getViewClass() {
		return CanyinViewPagerView.class;
	}	
}
