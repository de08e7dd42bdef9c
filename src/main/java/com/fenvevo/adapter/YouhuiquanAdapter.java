package com.fenvevo.adapter;

import android.content.Context;

/**
 * My coupons list (YouhuiquanListBoxVM rows).
 */
public class YouhuiquanAdapter extends CellAdapter<Object> {

	public YouhuiquanAdapter(Context context) {
		super(context);
	}
}
