package com.fenvevo.adapter;

import android.content.Context;

/**
 * Home screen list of recommended goods (TuijianshangpinVM rows).
 */
public class TuijianshangpinAdapter extends CellAdapter<Object> {

	public TuijianshangpinAdapter(Context context) {
		super(context);
	}
}
