/*
 * Builds one HuodongListBoxCellView model from either a HuodongSM or a YouhuiquanSM, so both kinds
 * of record can share one list cell. Each constructor fills only its own subset of fields and sets
 * name, so code reading the instance can tell which source built it.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.DateTime;
import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.HuodongListBoxCellView;
import com.fenvevo.servicemodel.HuodongSM;
import com.fenvevo.servicemodel.YouhuiquanSM;

public class HuodongListBoxVM implements IViewModel {

	public String key; /*String*/
	public String url; /*String*/
	public String biaoti; /*String*/
	public String jieshu; /*String*/
	public String kaishi; /*String*/
	public String jingtaiyedizhi; /*String*/
	public String lianxifangshi; /*String*/
	public DateTime kaishishijian;
	public DateTime jieshushijian;
	public DateTime youxiaoqi;
	public DateTime jieshuriqi;
	public String name;

	/**
	 * Fills the DateTime pair and lianxifangshi; jieshu and kaishi stay null, and name becomes
	 * "huodong".
	 */
	public HuodongListBoxVM(HuodongSM model){
		this.key = model.key;
		this.url = model.tupianYuantu;
		this.biaoti = model.biaoti;
		this.kaishishijian = model.huodongShijianKaishi;
		this.jieshushijian = model.huodongShijianJieshu;
		this.jingtaiyedizhi = model.jingtaiyeDizhi;
		this.lianxifangshi = model.dianhua;
		this.name = "huodong";
	}

	/**
	 * Uses preformatted strings instead of DateTime values; kaishishijian, jieshushijian and
	 * lianxifangshi stay null, and name becomes "youhuiquan".
	 */
	public HuodongListBoxVM(YouhuiquanSM model){
		this.key = model.key;
		this.url = model.tupianYuantu;
		this.biaoti = model.biaoti;
		this.jieshu = model.youxiaoqiJieshuStr;
		this.kaishi = model.createdTimeStr;
		this.jingtaiyedizhi = model.jingtaiyeDizhi;
		this.name = "youhuiquan";
	}

	@Override
	public Class<?> getViewClass() {
		return HuodongListBoxCellView.class;
	}
}
