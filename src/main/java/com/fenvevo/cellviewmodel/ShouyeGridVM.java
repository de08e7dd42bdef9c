/*
 * Copies a ShouyeSM field for field, under the same names, into the data read by
 * ShouyeGridCellView. The int fields are passed through unchanged, so whatever codes the model
 * holds reach the view as they are.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.ShouyeGridCellView;
import com.fenvevo.servicemodel.ShouyeSM;

public class ShouyeGridVM  implements IViewModel {

	public String fuwuMingcheng; /*String*/
	public String tupianSuoluetu; /*String*/
	public int tiaozhuanLeixing;
	public String tiaozhuanGuanlianKey; /*String*/
	public int guanggaoTiaozhuanLeixing;
	public String guanggaoTiaozhuanNeirong; /*String*/
	public String guanggaoTiaozhuanWangzhi; /*String*/
	public String tiaozhuanDizhi; /*String*/
	public int shifouKaiFapiao;

	public ShouyeGridVM(ShouyeSM model){
		this.fuwuMingcheng=model.fuwuMingcheng;
		this.tupianSuoluetu=model.tupianSuoluetu;
		this.tiaozhuanLeixing=model.tiaozhuanLeixing;
		this.tiaozhuanGuanlianKey=model.tiaozhuanGuanlianKey;
		this.guanggaoTiaozhuanLeixing=model.guanggaoTiaozhuanLeixing;
		this.guanggaoTiaozhuanNeirong=model.guanggaoTiaozhuanNeirong;
		this.guanggaoTiaozhuanWangzhi=model.guanggaoTiaozhuanWangzhi;
		this.tiaozhuanDizhi = model.tiaozhuanDizhi;
		this.shifouKaiFapiao=model.shifouKaiFapiao;
	}

	/**
	 * Leaves the ints at 0 and the strings null, so a default-built instance has 0 for
	 * tiaozhuanLeixing and guanggaoTiaozhuanLeixing.
	 */
	public ShouyeGridVM(){
		
	}

	@Override
	public Class<?> getViewClass() {
		return ShouyeGridCellView.class;
	}
}
