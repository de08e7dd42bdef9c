/*
 * Row model for CanyinGuigeView, built either from a CanyinShangpinGuigeSM, which leaves shuliang
 * and zongjia at 0, or from a CaidanListBoxVM.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.CanyinGuigeView;
import com.fenvevo.servicemodel.CanyinShangpinGuigeSM;

public class CanyinGuigeVM implements IViewModel {

	public String shangpin;
	public int kexuanguige;
	public String guigekey;
	public String guige;
	public int shuliang;
	public double zongjia;
	public double yuanjia;
	public double guigeJiage;
	public CanyinGuigeVM(CanyinShangpinGuigeSM sm)
	{
		guigekey=sm.key;
		guige=sm.mingcheng;
		guigeJiage=sm.jiage;
		shangpin=sm.shangpinMingcheng;
	}
	public CanyinGuigeVM(CaidanListBoxVM model)
	{
		kexuanguige=model.kexuanguige;
		guigekey=model.guigekey;
		guige=model.guige;
		shuliang=model.shuliang;
		guigeJiage=model.guigeJiage;
		shangpin=model.mingcheng;
		// Reads the shuliang assigned just above, so it must stay after that line. For example,
		// shuliang 3 with guigeJiage 8.5 gives zongjia 25.5. The product uses guigeJiage, not
		// danjia.
		zongjia=shuliang*model.guigeJiage;
		yuanjia=model.yuanjia;
	}


	@Override
	public Class<?> getViewClass() {
		return CanyinGuigeView.class;
	}
}
