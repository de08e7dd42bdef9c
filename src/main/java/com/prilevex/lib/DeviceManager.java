package com.prilevex.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.prilevex.AppContext;
import com.prilevex.operations.Operation;

import java.io.File;

/**
 * Camera and gallery. The result comes back through Operation.handle to the current activity.
 */
public class DeviceManager {

	private static final int REQUEST_CODE = 0x5eed;

	/** Opens the camera, which writes the photo through PhotoProvider to a new file in the app's cache folder. */
	public void takePhoto() {
		Activity activity = AppContext.getCurrentActivity();
		File photo = new File(PhotoProvider.folder(activity), "photo_" + System.currentTimeMillis() + ".jpg");
		Operation.begin(Operation.TAKE_PHOTO, photo.getPath());
		activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
				.putExtra(MediaStore.EXTRA_OUTPUT, PhotoProvider.uriFor(activity, photo)), REQUEST_CODE);
	}

	/** Opens the gallery to pick one image. */
	public void pickPhoto() {
		Operation.begin(Operation.PICK_PHOTO, null);
		AppContext.getCurrentActivity().startActivityForResult(new Intent(Intent.ACTION_PICK)
				.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), REQUEST_CODE);
	}
}
