/*
 * A plain holder that copies one YouhuiquanLingquLishiJiluSM into public fields, with the validity
 * dates taken from the service model's Str fields. getViewClass names DiyongjuanListBoxCellView as
 * the view that binds it. zhuangtai is not copied, so it starts at 0 unless a caller sets it.
 */
package com.fenvevo.cellview;

import com.prilevex.model.IViewModel;
import com.fenvevo.servicemodel.YouhuiquanLingquLishiJiluSM;

public class DiyongjuanListBoxCellViewVM implements IViewModel {
	/**
	 * Leaves every field at its default: zhuangtai 0 and the rest null or 0.
	 */
	public DiyongjuanListBoxCellViewVM() {
	}
	public DiyongjuanListBoxCellViewVM(YouhuiquanLingquLishiJiluSM item){
		this.key=item.youhuiquanKey;
		this.youhuima=item.youhuima;
		this.biaoti=item.youhuiquanBiaoti;
		this.jigouMingcheng=item.jigouMingcheng;
		this.jigouDizhi=item.jigouDizhi;
		this.youxiaoqi=item.youxiaoqiStr;
		this.youxiaoqiJieshu=item.youxiaoqiJieshuStr;
		this.zhekoufangshi=item.zhekoufangshi;
		this.zhekoubili=item.zhekoubili;
	}

	public String key;
	public String youhuima;//优惠码
	public String biaoti;//优惠券标题
	public String jigouMingcheng;//机构名称
	public String jigouDizhi;//机构地址
	public String youxiaoqi;
	public String youxiaoqiJieshu;
	public int zhekoufangshi;
	public String zhekoubili;
	public int zhuangtai = 0;//0为未使用，1，以前使用过

	@Override
	public Class<?> getViewClass() {
		return DiyongjuanListBoxCellView.class;
	}
}
