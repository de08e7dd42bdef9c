/*
 * Copies a JigouXinxiSM into the fields read by JianshenListBoxCell, keeping both jingtaiyeDizhi
 * and jingtaiyeDizhiShangpu plus one int flag, shifouzhanshi.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.JianshenListBoxCell;
import com.fenvevo.servicemodel.JigouXinxiSM;

public class JianshenListBoxCellVM implements IViewModel {

	public String key; /*String*/
	public String tupianUrl; /*String*/
	public String jianjie; /*String*/
	public String title; /*String*/
	public String dizhi; /*String*/
	public String dianhua; /*String*/
	public String jingtaiye; /*String*/
	public String shangjiajingtaiye; /*String*/
	/**
	 * Copied unchanged from shifouZanshiLeiShangjia; no range is checked here.
	 */
	public int shifouzhanshi;

	/**
	 * Maps fuwuShuoming to jianjie, gongsiMingcheng to title and lianxiFangshi to dianhua; a null
	 * model throws NullPointerException.
	 */
	public JianshenListBoxCellVM(JigouXinxiSM model){
		this.key = model.key;
		this.tupianUrl = model.tupianSuoluetu;
		this.jianjie = model.fuwuShuoming;
		this.title = model.gongsiMingcheng;
		this.dizhi = model.dizhi;
		this.dianhua = model.lianxiFangshi;
		this.jingtaiye = model.jingtaiyeDizhi;
		this.shangjiajingtaiye = model.jingtaiyeDizhiShangpu;
		this.shifouzhanshi = model.shifouZanshiLeiShangjia;
	}

	@Override
	public Class<?> getViewClass() {
		return JianshenListBoxCell.class;
	}
}
