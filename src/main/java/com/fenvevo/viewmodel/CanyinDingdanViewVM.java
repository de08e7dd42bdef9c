/*
 * Builds the view model bound to CanyinDingdanView from one of two cell models, copying canming,
 * id, key and shangjiakey from either. count starts at 1 and xiaoji is never set here, so callers
 * fill them. The two constructors differ only in how jiage is chosen.
 */
package com.fenvevo.viewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellviewmodel.XuancanCellViewVM;
import com.fenvevo.cellviewmodel.Xuancan_WutuListBoxCellVM;
import com.fenvevo.view.CanyinDingdanView;

public class CanyinDingdanViewVM implements IViewModel {
	public String caiming;
	public double jiage;
	public float xiaoji;
	public int count = 1;
	public int id;
	public String key;
	public String shangjiaKey;

	public CanyinDingdanViewVM() {
	}

	/**
	 * jiage prefers a non-zero youhuijia and falls back to model.jiage: youhuijia 18, jiage 20
	 * gives 18, while youhuijia 0 gives 20.
	 */
	public CanyinDingdanViewVM(XuancanCellViewVM model) {
		this.caiming = model.canming;
		this.id = model.id;
		this.key = model.key;
		this.shangjiaKey = model.shangjiakey;
		if (model.youhuijia != 0) {
			this.jiage = model.youhuijia;
		} else {
			this.jiage = model.jiage;
		}
	}

	/**
	 * jiage is copied as is, with no youhuijia check.
	 */
	public CanyinDingdanViewVM(Xuancan_WutuListBoxCellVM model) {
		this.caiming = model.canming;
		this.id = model.id;
		this.key = model.key;
		this.shangjiaKey = model.shangjiakey;
		this.jiage = model.jiage;

	}

	@Override
	public Class<?> getViewClass() {
		return CanyinDingdanView.class;
	}

}
