/*
 * Turns one ShengshiLM into a ChengshiListBoxCell row, keeping shiming as shi and shikey; lm must
 * be non-null.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.ChengshiListBoxCell;
import com.fenvevo.logicmodel.ShengshiLM;

public class ChengshiListBoxCellVM implements IViewModel {

	public String shi;
	public String shikey;
	
	public ChengshiListBoxCellVM(ShengshiLM lm){
		shi=lm.shiming;
		shikey=lm.shikey;
	}

	@Override
	public Class<?> getViewClass() {
		return ChengshiListBoxCell.class;
	}
}
