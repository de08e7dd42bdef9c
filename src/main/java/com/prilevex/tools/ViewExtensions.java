package com.prilevex.tools;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * View helpers.
 */
public class ViewExtensions {

	/**
	 * Inflates the layout into host, attached as its children, at once.
	 */
	public static void loadLayout(ViewGroup host, int layoutId) {
		LayoutInflater.from(host.getContext()).inflate(layoutId, host, true);
	}
}
