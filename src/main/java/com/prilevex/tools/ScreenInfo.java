package com.prilevex.tools;

import android.util.DisplayMetrics;

import com.prilevex.AppContext;

/**
 * Screen density and width in dp, read once from the application's display metrics.
 */
public class ScreenInfo {

	private static ScreenInfo instance;

	public float density;
	public float widthDp;

	public static ScreenInfo get() {
		if (instance == null) {
			DisplayMetrics m = AppContext.getApplication().getResources().getDisplayMetrics();
			instance = new ScreenInfo();
			instance.density = m.density;
			instance.widthDp = m.widthPixels / m.density;
		}
		return instance;
	}
}
