package com.prilevex.controls;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

/**
 * The image shown by an ImageBox or ImageFrame: a drawable, a URL loaded asynchronously by
 * Universal Image Loader (its caches, and its check against recycled views), or a local file.
 */
public class ImageSource {

	private final ImageView imageView;
	private int limitSize;

	public ImageSource(ImageView imageView) {
		this.imageView = imageView;
	}

	/**
	 * Caps the decoded bitmap at this many bytes (4 per pixel); 0 or less leaves it uncapped.
	 */
	public void setLimitSize(int bytes) {
		limitSize = bytes;
	}

	public void setImageResourceID(int resId) {
		cancel();
		imageView.setImageResource(resId);
	}

	/**
	 * Loads url into the view in the background. ext is only a hint and is not needed. A null or
	 * empty url, or an image loader not yet initialised, leaves the current image.
	 */
	public void setImageUrl(String url, String ext) {
		if (TextUtils.isEmpty(url) || !ImageLoader.getInstance().isInited()) {
			return;
		}
		if (limitSize > 0) {
			int side = (int) Math.sqrt(limitSize / 4);
			ImageLoader.getInstance().displayImage(url, imageView, new ImageSize(side, side));
		} else {
			ImageLoader.getInstance().displayImage(url, imageView);
		}
	}

	/**
	 * Shows a local image file at once, sampled down to the limit size.
	 */
	public void setFilePath(String path) {
		cancel();
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, o);
		o.inJustDecodeBounds = false;
		o.inSampleSize = 1;
		while (limitSize > 0 && (long) (o.outWidth / o.inSampleSize) * (o.outHeight / o.inSampleSize) * 4 > limitSize) {
			o.inSampleSize *= 2;
		}
		imageView.setImageBitmap(BitmapFactory.decodeFile(path, o));
	}

	/**
	 * Same as setFilePath.
	 */
	public void setImageFilePath(String path) {
		setFilePath(path);
	}

	/**
	 * Stops a pending URL load, so that it does not replace the image set now.
	 */
	private void cancel() {
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().cancelDisplayTask(imageView);
		}
	}
}
