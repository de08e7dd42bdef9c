/*
 * Holds one GouwucheCellView row: price and quantity fields, the chosen guige and guigekey, and a
 * GouwucheListener. No value is derived here, so zongjia holds whatever is stored and is not
 * recomputed from danjia and shuliang.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.GouwucheCellView;
import com.fenvevo.listener.GouwucheListener;

public class GouwucheVM implements IViewModel {

	public String key;
	public String shangpin;
	public double danjia;
	public double zongjia;
	public double canhefei;
	public int shuliang;
	public int kexuanguige;
	public double guigejiage;
	public String guigekey;
	public String guige;//规格

	public GouwucheListener listener;
	
	public void setListener(GouwucheListener listener){
		this.listener=listener;
	}
	
	@Override
	public Class<?> getViewClass() {
		return GouwucheCellView.class;
	}


	/**
	 * Prints every field, with listener shown through its own toString; string concatenation
	 * prints null for any unset reference instead of throwing.
	 */
	@Override
	public String toString() {
		return "GouwucheVM [key=" + key + ", shangpin=" + shangpin
				+ ", danjia=" + danjia + ", zongjia=" + zongjia
				+ ", canhefei=" + canhefei + ", shuliang=" + shuliang
				+ ", kexuanguige=" + kexuanguige + ", guigejiage=" + guigejiage
				+ ", guigekey=" + guigekey + ", guige=" + guige + ", listener="
				+ listener + "]";
	}
}
