package com.fenvevo.adapter;

import android.content.Context;

import com.fenvevo.cellviewmodel.CaidanFenleiListBoxVM;

/**
 * Category column of the menu screen (CaidanFenleiListBoxVM rows).
 */
public class CanyinFenleiAdapter extends CellAdapter<CaidanFenleiListBoxVM> {

	public CanyinFenleiAdapter(Context context) {
		super(context);
	}
}
