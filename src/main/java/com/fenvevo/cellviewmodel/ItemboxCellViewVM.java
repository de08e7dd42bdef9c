/*
 * Gives six product service models one common shape so any of them can be shown in
 * ItemboxCellView. Each typed constructor copies id, jiage, mingcheng, key, the thumbnail URL and
 * jigouKey into the same fields, so code reading the cell does not depend on the source type. The
 * no-argument constructor leaves every field at its default: null for the reference fields and 0
 * for id.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.ItemboxCellView;
import com.fenvevo.servicemodel.JianshenShangpinSM;
import com.fenvevo.servicemodel.LifuShangpinSM;
import com.fenvevo.servicemodel.LipinShangpinSM;
import com.fenvevo.servicemodel.ShuiguoShangpinSM;
import com.fenvevo.servicemodel.XianhuaShangpinSM;
import com.fenvevo.servicemodel.YuancanShangpinSM;

public class ItemboxCellViewVM  implements IViewModel {

	public String key; /*String*/
	public int id;
	public String mingcheng; /*String*/
	public String tupianUrl; /*String*/
	/**
	 * Boxed Double, so it stays null when the no-argument constructor is used.
	 */
	public Double jiage;
	public String danwei; /*String*/
	/**
	 * Holds the source model's jigouKey in every typed constructor.
	 */
	public String shangjiakey; /*String*/

	public ItemboxCellViewVM(){

	}

	/**
	 * The other typed constructors follow this same mapping; only the order of assignments
	 * differs, which has no effect on the result.
	 */
	public ItemboxCellViewVM(JianshenShangpinSM model){
		this.id = model.id;
		this.jiage = model.jiage;
		this.mingcheng = model.mingcheng;
		this.key = model.key;
		this.tupianUrl = model.tupianSuoluetu;
		this.danwei = model.jiageDanwei;
		this.shangjiakey = model.jigouKey;
	}

	public ItemboxCellViewVM(XianhuaShangpinSM model){
		this.id = model.id;
		this.jiage = model.jiage;
		this.mingcheng = model.mingcheng;
		this.key = model.key;
		this.danwei = model.jiageDanwei;
		this.tupianUrl = model.tupianSuoluetu;
		this.shangjiakey = model.jigouKey;
	}

	/**
	 * Unlike the other typed constructors, danwei is a fixed literal here rather than a model
	 * field.
	 */
	public ItemboxCellViewVM(ShuiguoShangpinSM model){
		this.id = model.id;
		this.jiage = model.jiage;
		this.mingcheng = model.mingcheng;
		this.key = model.key;
		this.danwei = "斤";
		this.tupianUrl = model.tupianSuoluetu;
		this.shangjiakey = model.jigouKey;
	}

	public ItemboxCellViewVM(LipinShangpinSM model){
		this.id = model.id;
		this.jiage = model.jiage;
		this.mingcheng = model.mingcheng;
		this.key = model.key;
		this.tupianUrl = model.tupianSuoluetu;
		this.shangjiakey = model.jigouKey;
		this.danwei = model.jiageDanwei;
	}

	public ItemboxCellViewVM(LifuShangpinSM model){
		this.id = model.id;
		this.jiage = model.jiage;
		this.mingcheng = model.mingcheng;
		this.key = model.key;
		this.tupianUrl = model.tupianSuoluetu;
		this.shangjiakey = model.jigouKey;
		this.danwei = model.jiageDanwei;
	}

	public ItemboxCellViewVM(YuancanShangpinSM model){
		this.id = model.id;
		this.jiage = model.jiage;
		this.mingcheng = model.mingcheng;
		this.key = model.key;
		this.tupianUrl = model.tupianSuoluetu;
		this.shangjiakey = model.jigouKey;
		this.danwei = model.jiageDanwei;
	}

	@Override
	public Class<?> getViewClass() {
		return ItemboxCellView.class;
	}


}
