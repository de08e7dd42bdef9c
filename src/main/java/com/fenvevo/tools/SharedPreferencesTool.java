/*
 * Static helpers that look up the same private preferences file by name on every call, so a value
 * stored by a put method under a key is read back by the matching get method; nothing is cached
 * here.
 */
package com.fenvevo.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings, all in one private SharedPreferences file.
 */
public class SharedPreferencesTool {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("fenvevo", Context.MODE_PRIVATE);
	}

	public static String getString(Context context, String key, String defValue) {
		return prefs(context).getString(key, defValue);
	}

	public static int getInt(Context context, String key, int defValue) {
		return prefs(context).getInt(key, defValue);
	}

	public static boolean getBoolean(Context context, String key, boolean defValue) {
		return prefs(context).getBoolean(key, defValue);
	}

	public static void putString(Context context, String key, String value) {
		// commit writes to storage on the calling thread before returning, so a get right after
		// sees the new value; its boolean result is ignored.
		prefs(context).edit().putString(key, value).commit();
	}

	public static void putInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	public static void putBoolean(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).commit();
	}
}
