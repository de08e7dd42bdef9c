package com.prilevex.lib;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Gives the camera app a content: address for the photo that DeviceManager asks for, as a file:
 * address may not leave the app. The address names a file in the photo folder.
 */
public class PhotoProvider extends ContentProvider {

	/** The photo folder: the external cache folder, else the internal one. */
	static File folder(Context context) {
		return context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
	}

	static Uri uriFor(Context context, File photo) {
		return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(context.getPackageName() + ".photos")
				.appendPath(photo.getName()).build();
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// Only the file name is taken from the address, so the file stays in the photo folder.
		File photo = new File(folder(getContext()), new File(uri.getLastPathSegment()).getName());
		return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public String getType(Uri uri) {
		return "image/jpeg";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
