/*
 * Keeps two strings from a RenZhengListBoxCellLM, qiyemingCheng as renzheng and key as
 * renzhengKey, for RenZhengListBoxCell.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.RenZhengListBoxCell;
import com.fenvevo.logicmodel.RenZhengListBoxCellLM;

public class RenZhengListBoxCellVM  implements IViewModel {

	public String renzheng; /*String*/
	public String renzhengKey;

	public RenZhengListBoxCellVM(RenZhengListBoxCellLM model){
		this.renzheng = model.qiyemingCheng;
		this.renzhengKey = model.key;
	}

	/**
	 * Leaves both fields null until assigned directly.
	 */
	public RenZhengListBoxCellVM(){

	}

	@Override
	public Class<?> getViewClass() {
		return RenZhengListBoxCell.class;
	}
}
