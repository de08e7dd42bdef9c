package com.prilevex.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.prilevex.AppContext;

/**
 * Screen navigation and simple messages, always against the current activity.
 */
public class UI {

	/** Makes the activity the current one. Calling it again for the same activity is harmless. */
	public static void enter(Activity activity) {
		AppContext.enter(activity);
	}

	/** Starts the activity class without extras; state travels through static fields. */
	public static void push(Class<?> activityClass) {
		Activity current = AppContext.getCurrentActivity();
		current.startActivity(new Intent(current, activityClass));
	}

	/**
	 * Closes the current screen. A screen already finishing is left alone, so pop after
	 * super.onBackPressed or a second pop in the same callback closes nothing more.
	 */
	public static void pop() {
		Activity current = AppContext.getCurrentActivity();
		if (current != null && !current.isFinishing()) {
			current.finish();
		}
	}

	public static void showMessage(String message) {
		showMessage(message, null);
	}

	/** Modal box with one button; onClose runs after the user has closed it. */
	public static void showMessage(String message, final Runnable onClose) {
		new AlertDialog.Builder(AppContext.getCurrentActivity())
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("确定", null)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						if (onClose != null) {
							onClose.run();
						}
					}
				})
				.show();
	}

	public static void showToast(String message) {
		Activity current = AppContext.getCurrentActivity();
		Toast.makeText(current != null ? current : AppContext.getApplication(), message, Toast.LENGTH_SHORT).show();
	}
}
