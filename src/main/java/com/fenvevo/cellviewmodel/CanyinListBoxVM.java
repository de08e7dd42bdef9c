/*
 * Builds the CanyinCellView row for one shop from a JigouXinxiXinZongheSM, copying shangjia fields
 * and sorting its youhuiXinxi entries. Entries with youhuiLeixing 1 or 2 only raise the piao or fu
 * flag, and every other entry is kept in youhuiList. flag is never set here, and a
 * QuxiaoshoucangListener can be attached through setListener.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.CanyinCellView;
import com.fenvevo.listener.QuxiaoshoucangListener;
import com.fenvevo.servicemodel.CanyinShangjiaYouhuiSM;
import com.fenvevo.servicemodel.JigouXinxiXinZongheSM;

import java.util.ArrayList;

public class CanyinListBoxVM implements IViewModel {

	/**
	 * piao and fu become 1 when at least one matching entry exists and otherwise stay 0; repeated
	 * entries of the same type just set 1 again.
	 */
	public int piao=0;
	public int fu=0;
	public int flag=0;
	public int xiuxi=0;
	public String key;
	public String url;// 图片Url
	public String guangGao;// 广告
	public int renjunXiaofei;// 人均消费
	public float pingfen;// 评分
	public double peisong;// 配送费
	public String dianhua;// 电话
	public String shangjiaMingcheng;// 商家名称
	public String xiangQing;// 详情
	
	public ArrayList<CanyinShangjiaYouhuiSM> youhuiList=new ArrayList<CanyinShangjiaYouhuiSM>();
	
	public QuxiaoshoucangListener listener;
	public CanyinListBoxVM(){}
	public CanyinListBoxVM(JigouXinxiXinZongheSM sm){
		key=sm.shangjia.key;
		url=sm.shangjia.tupianSuoluetu;
		guangGao=sm.shangjia.gonggao;
		dianhua=sm.shangjia.lianxiFangshi;
		shangjiaMingcheng=sm.shangjia.gongsiMingcheng;
		xiangQing=sm.shangjia.jingtaiyeDizhiShangpu;
		pingfen=sm.shangjia.pingfen;
		peisong=sm.shangjia.peisongfei;
		renjunXiaofei = sm.shangjia.renjun;
		xiuxi = sm.shangjia.yingyezhuangtai;
		// Walks youhuiXinxi in order, so youhuiList keeps the source order. For example, types
		// [1,3,2,4] give piao 1, fu 1 and a youhuiList holding the type 3 and type 4 entries. An
		// empty list leaves both flags 0.
		for(int i=0;i<(sm.youhuiXinxi.size());i++){
			if(sm.youhuiXinxi.get(i).youhuiLeixing==1)
				piao=1;
			else if(sm.youhuiXinxi.get(i).youhuiLeixing==2){
				fu=1;
			}else{
				youhuiList.add(sm.youhuiXinxi.get(i));
			}
		}
	}

	public void setListener(QuxiaoshoucangListener listener){
		this.listener=listener;
	}
	@Override
	public Class<?> getViewClass() {
		return CanyinCellView.class;
	}
}
