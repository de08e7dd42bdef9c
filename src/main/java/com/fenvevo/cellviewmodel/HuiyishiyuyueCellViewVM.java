/*
 * Flattens a HuiyishiSM into the public fields read by HuiyishiyuyueCellView; apart from the
 * constructor copy, the class only reports its view class.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.HuiyishiyuyueCellView;
import com.fenvevo.servicemodel.HuiyishiSM;

public class HuiyishiyuyueCellViewVM  implements IViewModel {

	public String key; /*String*/
	public String mingcheng; /*String*/
	public String tupianUrl; /*String*/
	public double mianji;
	public int renshu;
	public String dizhi; /*String*/
	public String jingtaiye; /*String*/
	public int zhuangtai;
	public String dianhua; /*String*/

	/**
	 * Several fields come from model fields with other names, such as tupianSuoluetu into
	 * tupianUrl and lianxiDianhua into dianhua; a null model throws NullPointerException.
	 */
	public HuiyishiyuyueCellViewVM(HuiyishiSM model){
		this.key = model.key;
		this.mingcheng = model.mingcheng;
		this.mianji = model.mianji;
		this.renshu = model.renshu;
		this.dizhi = model.dizhi;
		this.tupianUrl = model.tupianSuoluetu;
		this.jingtaiye = model.jingtaiyeDizhi;
		this.zhuangtai = model.zhuangtai;
		this.dianhua = model.lianxiDianhua;
	}

	@Override
	public Class<?> getViewClass() {
		return HuiyishiyuyueCellView.class;
	}
}
