/*
 * Copies a JigouXinxiSM into fields for TianjintongyongListBoxCellView, including two int flags;
 * the fields are declared after the constructor, which Java allows.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.TianjintongyongListBoxCellView;
import com.fenvevo.servicemodel.JigouXinxiSM;

public class TianjintongyongListBoxCellViewVM  implements IViewModel {

	public TianjintongyongListBoxCellViewVM(JigouXinxiSM item){
		this.key = item.key;
		this.title = item.gongsiMingcheng;
		this.isYuyueLeiShangjia = item.isYuyueLeiShangjia;
		this.dianhua = item.lianxiFangshi;
		this.shifouFuwuRuzhuQiye = item.shifouFuwuRuzhuQiye;
		this.dizhi = item.dizhi;
		// Only jingtaiyeDizhiShangpu is kept; the same model's jingtaiyeDizhi is not copied into
		// jingtaiyedizhi.
		this.jingtaiyedizhi = item.jingtaiyeDizhiShangpu;
		this.tupianSuoluetu = item.tupianSuoluetu;
	}

	public String key; /*String*/
	public String title; /*String*/
	public String tupianSuoluetu; /*String*/
	public String dianhua; /*String*/
	public String dizhi; /*String*/
	public String jingtaiyedizhi; /*String*/
	/**
	 * Both flags are copied as ints without any range check.
	 */
	public int isYuyueLeiShangjia;
	public int shifouFuwuRuzhuQiye;

	@Override
	public Class<?> getViewClass() {
		return TianjintongyongListBoxCellView.class;
	}
}
