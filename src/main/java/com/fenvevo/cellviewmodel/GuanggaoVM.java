/*
 * Turns four service models into one GuanggaoCellView row, and every constructor copies
 * tupianSuoluetu into tu and key into key.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.GuanggaoCellView;
import com.fenvevo.servicemodel.CanyinShangjiaGuanggaoSM;
import com.fenvevo.servicemodel.CanyinShangpinGuanggaoSM;
import com.fenvevo.servicemodel.ShouyeGuanggaoSM;
import com.fenvevo.servicemodel.ShouyeSM;

public class GuanggaoVM implements IViewModel {

	public String tu;// 图片地址
	public String key;
	public String jingtaiye;//广告静态页
	/**
	 * No constructor sets autID or select, so both start at 0.
	 */
	public int autID;
	public int select;
	public String url;
	
	/**
	 * Only this constructor sets jingtaiye and url, both from the same lianjieWangzhi value; the
	 * other three leave them null.
	 */
	public GuanggaoVM(ShouyeGuanggaoSM sm)
	{
		tu=sm.tupianSuoluetu;
		key=sm.key;
		jingtaiye=sm.lianjieWangzhi;
		url=sm.lianjieWangzhi;
	}
	
	public GuanggaoVM(ShouyeSM sm)
	{
		tu=sm.tupianSuoluetu;
		key=sm.key;
	}
	
	public GuanggaoVM(CanyinShangpinGuanggaoSM sm)
	{
		tu=sm.tupianSuoluetu;
		key=sm.key;
	}
	
	public GuanggaoVM(CanyinShangjiaGuanggaoSM sm)
	{
		tu=sm.tupianSuoluetu;
		key=sm.key;
	}
	
	
	
	@Override
	public Class<?> getViewClass() {
		return GuanggaoCellView.class;
	}
}
