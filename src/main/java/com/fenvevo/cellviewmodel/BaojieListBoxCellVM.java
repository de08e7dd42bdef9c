/*
 * Copies display values from one JigouXinxiSM into public string fields for a BaojieListBoxCell
 * row, and getViewClass names that cell class.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.BaojieListBoxCell;
import com.fenvevo.servicemodel.JigouXinxiSM;

public class BaojieListBoxCellVM implements IViewModel {
	public String tupianUrl;// 图片地址
	public String jianjie;// 简介
	public String key;
	public String title;// 标题
	public String dizhi;
	public String dianhua;
	public String jingtaiye;
	public String shangjiajingtaiye;
	/**
	 * Reads each field of sm without a null check, so a null sm throws NullPointerException at the
	 * first read; source names differ, e.g. fuwuShuoming becomes jianjie and lianxiFangshi becomes
	 * dianhua.
	 */
	public BaojieListBoxCellVM(JigouXinxiSM sm)
	{
		key=sm.key;
		tupianUrl=sm.tupianSuoluetu;
		jianjie=sm.fuwuShuoming;
		title=sm.gongsiMingcheng;
		dizhi=sm.dizhi;
		dianhua=sm.lianxiFangshi;
		jingtaiye=sm.jingtaiyeDizhi;
		shangjiajingtaiye=sm.jingtaiyeDizhiShangpu;
	}
	@Override
	public Class<?> getViewClass() {
		return BaojieListBoxCell.class;
	}
}
