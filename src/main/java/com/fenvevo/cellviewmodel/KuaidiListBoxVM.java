/*
 * Turns a KuaidiListBoxLM into the four string fields shown by KuaidiListBoxCell.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.KuaidiListBoxCell;
import com.fenvevo.logicmodel.KuaidiListBoxLM;

public class KuaidiListBoxVM implements IViewModel {

	public String gongsimingcheng; /*String*/
	public String kuaidiyuan; /*String*/
	public String key; /*String*/
	public String dianhua; /*String*/
	/**
	 * kuaidiGongsi becomes gongsimingcheng and kuaidiHaoma becomes dianhua; the other two fields
	 * keep their names.
	 */
	public KuaidiListBoxVM(KuaidiListBoxLM model){
		this.gongsimingcheng = model.kuaidiGongsi;
		this.key = model.key;
		this.kuaidiyuan = model.kuaidiyuan;
		this.dianhua = model.kuaidiHaoma;
	}

	@Override
	public Class<?> getViewClass() {
		return KuaidiListBoxCell.class;
	}
}
