/*
 * Maps one FangyuanSM into public string fields for a FangyuanchaxunCellView row; the no-argument
 * constructor leaves every field null.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.FangyuanchaxunCellView;
import com.fenvevo.servicemodel.FangyuanSM;

public class FangyuanchaxunCellViewVM implements IViewModel {

	public String tupianUrl;// 图片地址
	public String jianjie;// 简介
	public String key;
	public String title;// 标题
	public String dizhi;
	public String dianhua;
	public String jingtaiye;
	public String lianxiren;
	
	/**
	 * Renames source fields: suozaiWeizhiTupianSuoluetu goes to tupianUrl, fangyuanXinxi to
	 * jianjie, mingcheng to title and diduan to dizhi.
	 */
	public FangyuanchaxunCellViewVM(FangyuanSM sm)
	{
		lianxiren=sm.lianxiren;
		key=sm.key;
		tupianUrl=sm.suozaiWeizhiTupianSuoluetu;
		jianjie=sm.fangyuanXinxi;
		title=sm.mingcheng;
		dizhi=sm.diduan;
		dianhua=sm.lianxiDianhua;
		jingtaiye=sm.jingtaiyeDizhi;
	}
	
	public FangyuanchaxunCellViewVM()
	{
		
	}
	
	@Override
	public Class<?> getViewClass() {
		return FangyuanchaxunCellView.class;
	}
}
