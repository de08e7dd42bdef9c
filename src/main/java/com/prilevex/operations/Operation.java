package com.prilevex.operations;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.prilevex.AppContext;
import com.prilevex.AppPickPhotoEvent;
import com.prilevex.AppTakePhotoEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Remembers the camera or gallery operation in progress and delivers its result to the
 * current activity. Activity results that arrive with nothing pending are ignored.
 */
public class Operation {

	public static final int TAKE_PHOTO = 1, PICK_PHOTO = 2;

	private static int pending;
	private static String photoPath;

	/** Called by DeviceManager before it starts the camera (with the photo path) or the gallery. */
	public static void begin(int operation, String path) {
		pending = operation;
		photoPath = path;
	}

	/** On RESULT_OK passes a file path to the activity; the pending operation ends either way. */
	public static void handle(Intent data, int resultCode) {
		int operation = pending;
		pending = 0;
		Activity activity = AppContext.getCurrentActivity();
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (operation == TAKE_PHOTO && activity instanceof AppTakePhotoEvent) {
			((AppTakePhotoEvent) activity).appTakePhoto(photoPath);
		} else if (operation == PICK_PHOTO && activity instanceof AppPickPhotoEvent) {
			((AppPickPhotoEvent) activity).appPickPhoto(data != null && data.getData() != null ? toFile(activity, data.getData()) : null);
		}
	}

	public static void save(Bundle bundle) {
		bundle.putInt("prilevex.operation", pending);
		bundle.putString("prilevex.photoPath", photoPath);
	}

	public static void restore(Bundle bundle) {
		pending = bundle.getInt("prilevex.operation");
		photoPath = bundle.getString("prilevex.photoPath");
	}

	/** A file URI gives its path; any other URI is copied to a cache file. Null when that fails. */
	private static String toFile(Activity activity, Uri uri) {
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		File file = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
		try {
			InputStream in = activity.getContentResolver().openInputStream(uri);
			try {
				OutputStream out = new FileOutputStream(file);
				try {
					byte[] buffer = new byte[65536];
					for (int n; (n = in.read(buffer)) > 0;) {
						out.write(buffer, 0, n);
					}
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
			return file.getPath();
		} catch (Exception e) {
			return null;
		}
	}
}
