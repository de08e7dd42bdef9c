package com.fenvevo.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.prilevex.service.ServiceMetadata;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers: absolute server URLs for relative paths, input checks and Base64 of images.
 */
public final class CommonTool {

	/**
	 * Puts the service base URL before a server-relative path (its leading "/" dropped). Null and
	 * absolute http(s) URLs are returned as they are.
	 */
	public static String getImageURL(String path) {
		if (path == null || path.startsWith("http://") || path.startsWith("https://")) {
			return path;
		}
		return ServiceMetadata.getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
	}

	/** A password is 6 to 15 characters long. */
	public static boolean isMima(String mima) {
		return mima.length() >= 6 && mima.length() <= 15;
	}

	/** A mobile number is 11 digits starting with 1. */
	public static boolean isPhone(String phone) {
		return phone.matches("1\\d{10}");
	}

	/** True when the text holds only English letters, digits and Chinese characters, as the callers' messages say. */
	public static boolean isfeifa(String text) {
		return text.matches("[A-Za-z0-9\\p{IsHan}]*");
	}

	/** JPEG (quality 100) of the bitmap as Base64 text, or null when it cannot be encoded. */
	public static String ToBase64(Bitmap bitmap) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
		} catch (Exception e) {
			return null;
		}
	}

	/** Base64 of the bitmap; when it is null, of the image file at imgPath. */
	public static String imgToBase64(String imgPath, Bitmap bitmap) {
		return ToBase64(bitmap != null ? bitmap : readBitmap(imgPath));
	}

	/** Decodes the image file, or gives null. */
	public static Bitmap readBitmap(String imgPath) {
		try {
			return BitmapFactory.decodeFile(imgPath);
		} catch (Exception e) {
			return null;
		}
	}
}
