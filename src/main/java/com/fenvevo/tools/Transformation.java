package com.fenvevo.tools;

import android.content.Context;

/**
 * Unit conversion for layout sizes.
 */
public class Transformation {

	/** Pixels for dp at the screen's density, rounded. */
	public static int dip2px(Context context, int dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
