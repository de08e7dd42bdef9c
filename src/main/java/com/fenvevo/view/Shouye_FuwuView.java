/*
 * A FrameLayout whose constructor only passes the context on; it declares four GridLayout fields
 * paired by name with four AddFuwuViewVM lists: shenghuo, shangwu, wuye and zichan.
 */
package com.fenvevo.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.fenvevo.cellviewmodel.AddFuwuViewVM;
import com.fenvevo.controls.GridLayout;

import java.util.ArrayList;

public class Shouye_FuwuView extends FrameLayout {
	private GridLayout shenghuoGridLayout;
	private GridLayout shangwuGridLayout;
	private GridLayout wuyeGridLayout;
	private GridLayout zichanGridLayout;

	private ArrayList<AddFuwuViewVM> shenghuo;
	private ArrayList<AddFuwuViewVM> shangwu;
	private ArrayList<AddFuwuViewVM> wuye;
	private ArrayList<AddFuwuViewVM> zichan;

	public Shouye_FuwuView(Context context) {
		super(context);
	}

}
