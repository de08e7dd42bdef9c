/*
 * Copies a JigouXinxiSM into fields for RuzhuqiyeListBoxCell and derives a one-character pinyin
 * key from the model's pinyin field.
 */
package com.fenvevo.cellviewmodel;

import android.text.TextUtils;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.RuzhuqiyeListBoxCell;
import com.fenvevo.servicemodel.JigouXinxiSM;

public class RuzhuqiyeListBoxVM  implements IViewModel {

	public String key; /*String*/
	public String tupianSuoluetu; /*String*/
	public String tupianYuantu; /*String*/
	public String gongsiMingcheng; /*String*/
	public String fuwuShuoming; /*String*/
	public String dizhi; /*String*/
	public String jingtaiyeDizhi; /*String*/
	public String lianxifangshi; /*String*/
	/**
	 * The model constructor always sets this to one character, either an upper-cased first letter
	 * or "#"; the no-argument constructor leaves it null.
	 */
	public String pinyin; /*String*/

	public RuzhuqiyeListBoxVM(JigouXinxiSM model){
		this.key=model.key;
		this.tupianSuoluetu= model.tupianSuoluetu;
		this.tupianYuantu= model.tupianYuantu;
		this.gongsiMingcheng= model.gongsiMingcheng;
		this.fuwuShuoming= model.fuwuShuoming;
		this.dizhi= model.dizhi;
		this.jingtaiyeDizhi= model.jingtaiyeDizhi;
		this.lianxifangshi= model.lianxiFangshi;

		// TextUtils.isEmpty treats null and "" alike, so both fall back to "#" and charAt(0) never
		// runs on an empty string; for example, "beijing" gives "B".
		if (TextUtils.isEmpty(model.pinyin)){
			this.pinyin = "#";
		}else {
			this.pinyin = String.valueOf(model.pinyin.charAt(0)).toUpperCase();
		}

	}

	public RuzhuqiyeListBoxVM(){

	}

	@Override
	public Class<?> getViewClass() {
		return RuzhuqiyeListBoxCell.class;
	}
}
