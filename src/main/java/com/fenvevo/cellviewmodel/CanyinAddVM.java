/*
 * Maps one CanyinShangjiaYouhuiSM to a CanyinAddCell row, keeping youhuiLeixing as caidanBiaoqian
 * and youhuiBeizhu as caidanWenzi.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.CanyinAddCell;
import com.fenvevo.servicemodel.CanyinShangjiaYouhuiSM;

public class CanyinAddVM implements IViewModel {
	public int caidanBiaoqian;
	public String caidanWenzi;
	/**
	 * No constructor sets weizhi, so it stays 0 until assigned.
	 */
	public int weizhi;
	
	
	public CanyinAddVM(CanyinShangjiaYouhuiSM sm){
		caidanBiaoqian=sm.youhuiLeixing;
		caidanWenzi=sm.youhuiBeizhu;
	}

	@Override
	public Class<?> getViewClass() {
		return CanyinAddCell.class;
	}
}
