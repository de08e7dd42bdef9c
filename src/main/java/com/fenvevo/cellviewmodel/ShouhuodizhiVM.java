/*
 * Wraps a YonghuShouhuoDizhiSM for ShouhuodizhiCellView and carries an optional DizhiListener,
 * which is set separately after construction.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.ShouhuodizhiCellView;
import com.fenvevo.listener.DizhiListener;
import com.fenvevo.servicemodel.YonghuShouhuoDizhiSM;

public class ShouhuodizhiVM  implements IViewModel {
	public String key ;
	public String dizhi ;
	public int shifoumoren;
	/**
	 * Null until setDizhiListener is called; the constructor does not touch it.
	 */
	public DizhiListener dizhiListener;
	public void setDizhiListener(DizhiListener dizhiListener){
		this.dizhiListener = dizhiListener;
	}

	public ShouhuodizhiVM(YonghuShouhuoDizhiSM model){
		this.key = model.key;
		this.dizhi = model.dizhi;
		this.shifoumoren = model.shifouMoren;
	}


	@Override
	public Class<?> getViewClass() {
		return ShouhuodizhiCellView.class;
	}
}
