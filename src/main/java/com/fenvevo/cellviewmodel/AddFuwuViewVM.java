/*
 * Holds public fields for one row rendered by AddFuwuView, the class getViewClass returns. Neither
 * constructor assigns a field, so every field starts at its Java default (0 or null) until it is
 * assigned through its public access.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.AddFuwuView;
import com.fenvevo.servicemodel.FuwuXiangmuGuanlianSM;

public class AddFuwuViewVM implements IViewModel {

	public int id;	
	public int tuId;
	public String key;
	public String fuwuFenleiKey;
	public String fuwuKey;
	public String fuwuMingcheng;
	public String isEnabled;
	public String suozaiXiangmuKey;
	public String suozaiXiangmuMingcheng;
	public String name;
	public String fuwuFenleiMingcheng;
	
	public AddFuwuViewVM(FuwuXiangmuGuanlianSM item) {
	}
	
	public AddFuwuViewVM()
	{
		
	}

	@Override
	public Class<?> getViewClass() {
		return AddFuwuView.class;
	}
}
