/*
 * Wraps one CanyinShangpinFenleiSM as a CaidanFenleiCell row, keeping its key and mingcheng, plus
 * a selection flag and an attachable CaidanListener.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.CaidanFenleiCell;
import com.fenvevo.listener.CaidanListener;
import com.fenvevo.servicemodel.CanyinShangpinFenleiSM;

public class CaidanFenleiListBoxVM implements IViewModel {
	public String key;
	public String fenlei;
	/**
	 * Starts false for every new row; nothing in this class changes it.
	 */
	public boolean shifouxuanzhong=false;
	
	
	public CaidanListener listener;
	
	public void setListener(CaidanListener listener){
		this.listener=listener;
	}
	
	public CaidanFenleiListBoxVM(CanyinShangpinFenleiSM sm){
		key=sm.key;
		fenlei=sm.mingcheng;
	}
	
	@Override
	public Class<?> getViewClass() {
		return CaidanFenleiCell.class;
	}
}
