package com.fenvevo.view;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * Date picker dialog used by DateTool (month zero-based, as in DatePickerDialog).
 */
public class MyDatePickerDialog extends DatePickerDialog {

	public MyDatePickerDialog(Context context, OnDateSetListener listener, int year, int month, int day) {
		super(context, listener, year, month, day);
	}
}
