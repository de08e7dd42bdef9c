package com.fenvevo.adapter;

import android.content.Context;

/**
 * Home screen list of recommended activities (TuijianhuodongVM rows).
 */
public class TuijianhuodongAdapter extends CellAdapter<Object> {

	public TuijianhuodongAdapter(Context context) {
		super(context);
	}
}
