/*
 * Maps a TousuSM onto six fields for TousulishiListBoxCell, taking the time as the model's
 * preformatted createdTimeStr string.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.TousulishiListBoxCell;
import com.fenvevo.servicemodel.TousuSM;

public class TousulishiListBoxVM  implements IViewModel {
	public String url;
	public String shangjiamingcheng;
	public String neirong;
	public String shijian;
	public String jingtaiyedizhi;
	/**
	 * Copied from shifouYidu as an int, with no range check.
	 */
	public int shifouyidu;

	/**
	 * A null model throws NullPointerException.
	 */
	public TousulishiListBoxVM(TousuSM model) {
		this.url = model.jigouTupianSuoluetu;
		this.shangjiamingcheng = model.jigouMingcheng;
		this.neirong = model.neirong;
		this.shijian = model.createdTimeStr;
		this.jingtaiyedizhi = model.jingtaiyeDizhi;
		this.shifouyidu = model.shifouYidu;

	}

	@Override
	public Class<?> getViewClass() {
		return TousulishiListBoxCell.class;
	}
}
