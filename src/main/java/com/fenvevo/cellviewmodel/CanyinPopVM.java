/*
 * Puts four service models into one key, mingcheng and leixing shape. The ResultSM constructor
 * fills leixing instead of key.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.servicemodel.CanyinPaixuFangshiSM;
import com.fenvevo.servicemodel.CanyinYouhuiSM;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.servicemodel.ShangjiaLeixingSM;

public class CanyinPopVM implements IViewModel {
	public String key;
	public String mingcheng;
	public int leixing;
	
	public CanyinPopVM(ShangjiaLeixingSM sm){
		key=sm.key;
		mingcheng=sm.leixingMingcheng;
	}
	public CanyinPopVM(CanyinPaixuFangshiSM sm){
		key=sm.key;
		mingcheng=sm.biaoti;
	}
	public CanyinPopVM(CanyinYouhuiSM sm){
		key=sm.key;
		mingcheng=sm.biaoti;
	}
	public CanyinPopVM(ResultSM sm){
		// Integer.parseInt throws NumberFormatException when exSegment is null or not a decimal
		// integer; "2" gives 2, while "2a" fails.
		leixing=Integer.parseInt(sm.exSegment);
		mingcheng=sm.message;
	}
	@Override
	public Class<?> getViewClass() {
		return null;
	}
}
