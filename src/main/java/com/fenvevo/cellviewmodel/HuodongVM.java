/*
 * Maps a PostSvmSM onto the fields of a HuodongCellView, taking url, biaoti, renshu, didian and
 * shijian from model fields with other names.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.HuodongCellView;
import com.fenvevo.servicemodel.PostSvmSM;

public class HuodongVM  implements IViewModel {

	public String key; /*String*/
	public String url; /*String*/
	public String biaoti; /*String*/
	public int renshu;
	public String didian; /*String*/
	public String shijian; /*String*/

	/**
	 * A null model throws NullPointerException on the first field read.
	 */
	public HuodongVM(PostSvmSM model){
		this.key = model.key;
		this.url = model.pictureUrl;
		this.biaoti = model.tieziBiaoti;
		this.renshu = model.number;
		this.didian = model.huodongAddress;
		this.shijian = model.huodongTime;
	}

	@Override
	public Class<?> getViewClass() {
		return HuodongCellView.class;
	}
}
