package com.prilevex.tools;

import com.prilevex.AppContext;

/**
 * Facts about the running app.
 */
public class AppInfo {

	/** The application's package name, also the name of the app's folder under the storage root. */
	public static String getRequestInfo() {
		return AppContext.getApplication().getPackageName();
	}
}
