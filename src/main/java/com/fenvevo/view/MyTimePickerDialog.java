/*
 * Passes every argument unchanged to TimePickerDialog, so hour is 0 to 23 whatever is24HourView
 * says.
 */
package com.fenvevo.view;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * Time picker dialog used by DateTool.
 */
public class MyTimePickerDialog extends TimePickerDialog {

	public MyTimePickerDialog(Context context, OnTimeSetListener listener, int hour, int minute, boolean is24HourView) {
		super(context, listener, hour, minute, is24HourView);
	}
}
