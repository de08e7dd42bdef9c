/*
 * Groups CaidanListBoxVM rows under one FenleiTitleVM header as a list-box section. getTitle and
 * getItems return the held references, so changes to the list show up in the section.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.controls.IListBoxSectionDataSource;

import java.util.ArrayList;
import java.util.List;

public class CaidanWithTitleVM implements IListBoxSectionDataSource {

	public ArrayList<CaidanListBoxVM> CaidanWithTitleList=new ArrayList<CaidanListBoxVM>();
	 public FenleiTitleVM title_vm;
	
	@Override
	public Object getTitle() {
		return title_vm;
	}

	@Override
	public List<CaidanListBoxVM> getItems() {
		return CaidanWithTitleList;
	}

}
