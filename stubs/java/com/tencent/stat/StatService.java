// Stand-in for Tencent MTA's StatService (the SDK can't be had). It is local only: it keeps
// nothing and sends nothing.
package com.tencent.stat;

import android.content.Context;

/** Page and session statistics; here every call is accepted and dropped. */
public class StatService {

	public static boolean startStatService(Context context, String appKey, String sdkVersion) throws MtaSDkException {
		return true;
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onStop(Context context) {
	}
}
