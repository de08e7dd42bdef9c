package com.fenvevo.tools;

import android.content.Context;

import com.fenvevo.controls.ZoomableImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.prilevex.controls.ImageBox;

/**
 * Loads server images into image views.
 */
public class ImageTools {

	/** Shows the image at the server-relative path in the box. */
	public void image(String path, ImageBox box) {
		box.getSource().setImageUrl(CommonTool.getImageURL(path), null);
	}

	/** Loads the image at the absolute URL into the zoomable view (Universal Image Loader). */
	public void Matrix_ImageView(Context context, String url, ZoomableImageView view) {
		ImageLoader.getInstance().displayImage(url, view);
	}
}
