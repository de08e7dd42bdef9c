/*
 * Copies a JigouXinxiSM into eight string fields for LifuListBoxCell, using the same mapping as
 * the other JigouXinxiSM list-cell models in this package but with no flag field.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.LifuListBoxCell;
import com.fenvevo.servicemodel.JigouXinxiSM;

public class LifuListBoxCellVM implements IViewModel {

	public String key; /*String*/
	public String tupianUrl; /*String*/
	public String jianjie; /*String*/
	public String title; /*String*/
	public String dizhi; /*String*/
	public String dianhua; /*String*/
	public String jingtaiye; /*String*/
	public String shangjiajingtaiye; /*String*/

	/**
	 * Leaves every field null until assigned directly.
	 */
	public LifuListBoxCellVM(){

	}

	/**
	 * A null model throws NullPointerException.
	 */
	public LifuListBoxCellVM(JigouXinxiSM model){
		this.key = model.key;
		this.tupianUrl = model.tupianSuoluetu;
		this.jianjie = model.fuwuShuoming;
		this.title = model.gongsiMingcheng;
		this.dizhi = model.dizhi;
		this.dianhua = model.lianxiFangshi;
		this.jingtaiye = model.jingtaiyeDizhi;
		this.shangjiajingtaiye = model.jingtaiyeDizhiShangpu;
	}

	@Override
	public Class<?> getViewClass() {
		return LifuListBoxCell.class;
	}
}
