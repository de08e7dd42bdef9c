/*
 * Copies a JigouXinxiSM into eight string fields read by SongshuiListBoxCell; the mapping matches
 * LipinListBoxCellVM and LifuListBoxCellVM field for field.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.SongshuiListBoxCell;
import com.fenvevo.servicemodel.JigouXinxiSM;

public class SongshuiListBoxCellVM  implements IViewModel {

	public String key; /*String*/
	public String tupianUrl; /*String*/
	public String jianjie; /*String*/
	public String title; /*String*/
	public String dizhi; /*String*/
	public String dianhua; /*String*/
	public String jingtaiye; /*String*/
	public String shangjiajingtaiye; /*String*/

	/**
	 * lianxiFangshi lands in dianhua and jingtaiyeDizhiShangpu in shangjiajingtaiye; a null model
	 * throws NullPointerException.
	 */
	public SongshuiListBoxCellVM(JigouXinxiSM model){
		this.key = model.key;
		this.tupianUrl = model.tupianSuoluetu;
		this.jianjie = model.fuwuShuoming;
		this.title = model.gongsiMingcheng;
		this.dizhi = model.dizhi;
		this.dianhua = model.lianxiFangshi;
		this.jingtaiye = model.jingtaiyeDizhi;
		this.shangjiajingtaiye = model.jingtaiyeDizhiShangpu;
	}

	/**
	 * Leaves every field null until assigned directly.
	 */
	public SongshuiListBoxCellVM(){

	}


	@Override
	public Class<?> getViewClass() {
		return SongshuiListBoxCell.class;
	}


}
