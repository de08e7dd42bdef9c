/*
 * Builds the row model that CaidanListBoxCell renders, from a CanyinShangpinZongheSM, from that
 * plus a JigouXinxiSM, or from a GouwucheVM. The two SM constructors copy the same shangpin fields
 * and choose danjia from youhuijia or jiage. The GouwucheVM constructor copies only the guige,
 * price and quantity fields. guigeMap starts empty, and no constructor here adds to it.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.CaidanListBoxCell;
import com.fenvevo.listener.CaidanListener;
import com.fenvevo.servicemodel.CanyinShangpinZongheSM;
import com.fenvevo.servicemodel.JigouXinxiSM;

import java.util.HashMap;
import java.util.Map;

public class CaidanListBoxVM implements IViewModel {
	public String url;
	public int kexuanguige;
	public String guigekey;
	public String guige;
	public String mingcheng;
	public String key;
	public String fenleikey;
	public String fenlei;
	public int shuliang;
	public double canhefei;
	public String jianjie;
	public double guigeJiage;
	public double youhuijia;
	public double danjia;
	public double yuanjia;
	public int yishou;
	public int yingyezhuangtai;
	public String jingtaiyedizhi;
	
	public CaidanListener listener;
	
	public Map<String, CanyinGuigeVM> guigeMap=new HashMap<String, CanyinGuigeVM>();
	
	/**
	 * Leaves every field at its default and guigeMap empty.
	 */
	public CaidanListBoxVM(){}
	
	public CaidanListBoxVM(CanyinShangpinZongheSM sm){
		key=sm.shangpin.key;
		jingtaiyedizhi=sm.shangpin.jingtaiyeDizhi;
		fenleikey=sm.shangpin.fenleiKey;
		kexuanguige=sm.shangpin.shifouKexuanGuige;
		canhefei=sm.shangpin.canhefei;
		jianjie=sm.shangpin.jianjie;
		url=sm.shangpin.tupianSuoluetu;
		mingcheng=sm.shangpin.mingcheng;
		fenlei=sm.shangpin.fenleiMingcheng;
		yishou=sm.shangpin.yishouShuliang;
		yuanjia = sm.shangpin.jiage;
		youhuijia = sm.shangpin.youhuijia;
		// A youhuijia of exactly 0 makes danjia fall back to jiage: jiage 12.0 with youhuijia 0
		// gives danjia 12.0, while youhuijia 9.5 gives 9.5. Any nonzero youhuijia, even a negative
		// one, becomes danjia.
		if(sm.shangpin.youhuijia == 0){
			danjia = sm.shangpin.jiage;
		}else{
			danjia = sm.shangpin.youhuijia;
		}
	}
	
	
	public void setListener(CaidanListener listener) {
		this.listener = listener;
	}



	/**
	 * Copies the cart-side fields, mapping guigejiage to guigeJiage and shangpin to mingcheng.
	 * Fields not listed here, such as kexuanguige, yuanjia, url and fenlei, keep their defaults.
	 */
	public CaidanListBoxVM(GouwucheVM model){
		guigekey=model.guigekey;
		guige=model.guige;
		guigeJiage=model.guigejiage;
		danjia=model.danjia;
		canhefei=model.canhefei;
		key=model.key;
		mingcheng=model.shangpin;
		shuliang=model.shuliang;
	}
	
	/**
	 * Repeats the single-SM copying and also reads yingyezhuangtai from shangjia, so shangjia must
	 * be non-null. Keep both constructors' copying in step, so rows built either way carry the
	 * same values.
	 */
	public CaidanListBoxVM(CanyinShangpinZongheSM sm,JigouXinxiSM shangjia){
		key=sm.shangpin.key;
		jingtaiyedizhi=sm.shangpin.jingtaiyeDizhi;
		fenleikey=sm.shangpin.fenleiKey;
		kexuanguige=sm.shangpin.shifouKexuanGuige;
		canhefei=sm.shangpin.canhefei;
		jianjie=sm.shangpin.jianjie;
		url=sm.shangpin.tupianSuoluetu;
		mingcheng=sm.shangpin.mingcheng;
		fenlei=sm.shangpin.fenleiMingcheng;
		yishou=sm.shangpin.yishouShuliang;
		yuanjia = sm.shangpin.jiage;
		youhuijia = sm.shangpin.youhuijia;
		if(sm.shangpin.youhuijia == 0){
			danjia = sm.shangpin.jiage;
		}else{
			danjia = sm.shangpin.youhuijia;
		}
		yingyezhuangtai=shangjia.yingyezhuangtai;
	}
	
	
	
	@Override
	public Class<?> getViewClass() {
		return CaidanListBoxCell.class;
	}
}
