/*
 * Maps a ShoucangSM onto five string fields for ShoucangListBoxCellView, taking three of them from
 * jigou-prefixed model fields and miaoshu from jianjie.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.ShoucangListBoxCellView;
import com.fenvevo.servicemodel.ShoucangSM;

public class ShoucangListBoxVM  implements IViewModel {
	public String key;
	public String tupianUrl;
	public String mingcheng;
	public String miaoshu;
	public String dizhi;

	/**
	 * A null model throws NullPointerException.
	 */
	public ShoucangListBoxVM(ShoucangSM model) {
		this.key = model.key;
		this.tupianUrl = model.jigouTupianSuoluetu;
		this.mingcheng = model.jigouMingcheng;
		this.miaoshu = model.jianjie;
		this.dizhi = model.jigouDizhi;

	}

	@Override
	public Class<?> getViewClass() {
		return ShoucangListBoxCellView.class;
	}
}
