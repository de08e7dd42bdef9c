/*
 * Groups RuzhuqiyeListBoxVM rows under one FenleiTitleVM header, forming one section of a
 * sectioned list box.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.controls.IListBoxSectionDataSource;

import java.util.ArrayList;
import java.util.List;

public class QiyeWithTitleVM   implements  IListBoxSectionDataSource {

	public FenleiTitleVM title_vm;

	public ArrayList<RuzhuqiyeListBoxVM> QiyeWithTitleList = new ArrayList<RuzhuqiyeListBoxVM>();

	@Override
	public Object getTitle() {
		return title_vm;
	}

	@Override
	public List<RuzhuqiyeListBoxVM> getItems() {
		// Returns the live list, so later changes to QiyeWithTitleList show up here.
		return QiyeWithTitleList;
	}


}
