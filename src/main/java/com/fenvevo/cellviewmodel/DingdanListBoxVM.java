/*
 * Row model for DingdanListBoxCellView, built from either a ZongDingdanSM or a DingdanSummarySM.
 * The two constructors copy nearly the same order fields. Only the ZongDingdanSM path sets
 * dingdankey and wanchengzhuangtai, and only the DingdanSummarySM path sets ds. Any field a
 * constructor skips keeps its Java default: 0 for ints and null for references.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.DateTime;
import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.DingdanListBoxCellView;
import com.fenvevo.servicemodel.DingdanShangpinSM;
import com.fenvevo.servicemodel.DingdanSummarySM;
import com.fenvevo.servicemodel.ZongDingdanSM;

import java.util.ArrayList;

public class DingdanListBoxVM implements IViewModel {
	public int zhuangtai;		
	public int leixing;
	public int zhifufangshi;
	public String dingdankey;
	public int jiesuanZhuangtai;
	public String lianxidianhua;
	public String url;// 图片Url
	public String shangjiamingcheng;
	public String jingtaiyedizhi;
	public String key;
	public int tuihuoZhuangtai;
	public DateTime shijian;
	/**
	 * Boxed Double, so it is null after the no-argument constructor, and unboxing it in that state
	 * throws NullPointerException.
	 */
	public Double dingdanjine;
	public ArrayList<DingdanShangpinSM> ds;
	public int wanchengzhuangtai;
	
	
	public DingdanListBoxVM(){}
	
	public DingdanListBoxVM(ZongDingdanSM sm){
		key=sm.key;
		dingdankey=sm.dingdanKey;
		url=sm.jigouTupian;
		zhifufangshi=sm.zhifuFangshi;
		tuihuoZhuangtai=sm.tuihuoZhuangtai;
		shangjiamingcheng=sm.jigouMingcheng;
		dingdanjine=sm.zongjia;
		wanchengzhuangtai=sm.wanchengZhuangtai;
		zhuangtai=sm.zhuangtai;
		shijian=sm.createdTime;
		jingtaiyedizhi=sm.jingtaiyeDizhi;
		jiesuanZhuangtai = sm.jiesuanZhuangtai;
		lianxidianhua = sm.lianxiDianhua;
		leixing = sm.dingdanLeixing;
	}
	
	/**
	 * Reads every value through sm.dingdan, so sm.dingdan must be non-null. ds refers to the same
	 * list as sm.shangpinLiebiao, so changes to one appear in the other.
	 */
	public DingdanListBoxVM(DingdanSummarySM sm){
		key=sm.dingdan.key;
		zhifufangshi=sm.dingdan.zhifuFangshi;
		tuihuoZhuangtai=sm.dingdan.tuihuoZhuangtai;
		shangjiamingcheng=sm.dingdan.jigouMingcheng;
		dingdanjine=sm.dingdan.zongjia;
		zhuangtai=sm.dingdan.zhuangtai;
		shijian=sm.dingdan.createdTime;
		jingtaiyedizhi=sm.dingdan.jingtaiyeDizhi;
		url = sm.dingdan.jigouTupian;
		ds=sm.shangpinLiebiao;
		jiesuanZhuangtai = sm.dingdan.jiesuanZhuangtai;
		lianxidianhua = sm.dingdan.lianxiDianhua;
		leixing = sm.dingdan.dingdanLeixing;
	}

	@Override
	public Class<?> getViewClass() {
		return DingdanListBoxCellView.class;
	}
}
