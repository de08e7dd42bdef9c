package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.HY_PageSrollCell;

public class HY_PageSrollCellVM implements IViewModel{  

	/**
	 * Both fields start at 0, and callers set them after construction.
	 */
	public int autID;
	public int select;//选择状态
	
	//Return the View class coresponding to this view model
	@Override
	public Class<?> getViewClass()
	{
		return HY_PageSrollCell.class;
	}
}
