/*
 * Builds one TongzhigonggaoListBoxCell model from either a TongzhigonggaoListBoxLM or a
 * TongzhiYonghuSM, so both sources fill the same five fields.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.TongzhigonggaoListBoxCell;
import com.fenvevo.logicmodel.TongzhigonggaoListBoxLM;
import com.fenvevo.servicemodel.TongzhiYonghuSM;

public class TongzhigonggaoListBoxVM  implements IViewModel {

	public String tongzhimingcheng; /*String*/
	public String key; /*String*/
	/**
	 * Holds the source's shifouYidu value, whichever constructor runs.
	 */
	public int zhuangtai;
	public String jingtaiye; /*String*/
	public String createTime; /*String*/

	public TongzhigonggaoListBoxVM(){

	}

	/**
	 * Reads jingtaiye and createdTime directly from the logic model.
	 */
	public TongzhigonggaoListBoxVM(TongzhigonggaoListBoxLM model){
		this.tongzhimingcheng = model.tongzhiBiaoti;
		this.zhuangtai = model.shifouYidu;
		this.key = model.key;
		this.jingtaiye = model.jingtaiye;
		this.createTime = model.createdTime;
	}
	/**
	 * Takes jingtaiyeDizhi and the preformatted createdTimeStr instead, so createTime is a string
	 * whichever constructor runs.
	 */
	public TongzhigonggaoListBoxVM(TongzhiYonghuSM model){
		this.tongzhimingcheng = model.tongzhiBiaoti;
		this.zhuangtai = model.shifouYidu;
		this.key = model.key;
		this.jingtaiye = model.jingtaiyeDizhi;
		this.createTime = model.createdTimeStr;
	}

	@Override
	public Class<?> getViewClass() {
		return TongzhigonggaoListBoxCell.class;
	}
}
