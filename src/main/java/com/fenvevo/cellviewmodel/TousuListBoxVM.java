/*
 * Copies a JigouXinxiSM into eight string fields for TousuListBoxCell, keeping the model's own
 * field names for most of them.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.TousuListBoxCell;
import com.fenvevo.servicemodel.JigouXinxiSM;

public class TousuListBoxVM  implements IViewModel {

	public String key; /*String*/
	public String tupianSuoluetu; /*String*/
	/**
	 * Kept alongside tupianSuoluetu; both come straight from the model.
	 */
	public String tupianYuantu; /*String*/
	public String gongsiMingcheng; /*String*/
	public String fuwuShuoming; /*String*/
	public String dizhi; /*String*/
	public String jingtaiyeDizhi; /*String*/
	public String lianxifangshi; /*String*/

	/**
	 * Same mapping as RuzhuqiyeListBoxVM minus the pinyin field; lianxiFangshi becomes
	 * lianxifangshi, and a null model throws NullPointerException.
	 */
	public TousuListBoxVM(JigouXinxiSM model){
		this.key=model.key;
		this.tupianSuoluetu= model.tupianSuoluetu;
		this.tupianYuantu= model.tupianYuantu;
		this.gongsiMingcheng= model.gongsiMingcheng;
		this.fuwuShuoming= model.fuwuShuoming;
		this.dizhi= model.dizhi;
		this.jingtaiyeDizhi= model.jingtaiyeDizhi;
		this.lianxifangshi= model.lianxiFangshi;
	}

	@Override
	public Class<?> getViewClass() {
		return TousuListBoxCell.class;
	}
}
