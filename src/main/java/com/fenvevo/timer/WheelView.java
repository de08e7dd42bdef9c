package com.fenvevo.timer;

import android.content.Context;
import android.view.View;

/**
 * Wheel picker view; here only the type the OnWheel* listeners name.
 */
public class WheelView extends View {

	public WheelView(Context context) {
		super(context);
	}
}
