// Stand-in for Tencent XG push's XGPushManager (the SDK can't be had). There is no push server:
// registering always succeeds locally and nothing is ever pushed.
package com.tencent.android.tpush;

import java.util.UUID;

import android.content.Context;

/** Registers the device for push; here it only hands out a token. */
public class XGPushManager {

	private static String token;

	/** Reports success with a device token, at once. */
	public static void registerPush(Context context, String account, XGIOperateCallback callback) {
		if (token == null) {
			token = UUID.randomUUID().toString().replace("-", "");
		}
		callback.onSuccess(token, 0);
	}

	/** Registers without an account. */
	public static void registerPush(Context context, XGIOperateCallback callback) {
		registerPush(context, null, callback);
	}

	/** Forgets the token. */
	public static void unregisterPush(Context context) {
		token = null;
	}
}
