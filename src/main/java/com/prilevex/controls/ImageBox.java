package com.prilevex.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose image is set through its ImageSource (drawable, URL or file).
 */
public class ImageBox extends ImageView {

	private final ImageSource source = new ImageSource(this);

	public ImageBox(Context context) {
		super(context);
	}

	public ImageBox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImageSource getSource() {
		return source;
	}
}
