package com.fenvevo.tools;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helper.
 */
public class Keyboard {

	/** Hides the soft keyboard of the activity's focused view; does nothing without one. */
	public static void hintKbTwo(Activity activity) {
		View focus = activity == null ? null : activity.getCurrentFocus();
		if (focus != null) {
			((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}
}
