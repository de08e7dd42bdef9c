package com.prilevex.controls;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A frame holding one full-size ImageView, set through its ImageSource, that can be clipped to
 * a shape (round avatars).
 */
public class ImageFrame extends FrameLayout {

	public enum Shape {
		Circle
	}

	private final ImageView imageView;
	private final ImageSource source;

	public ImageFrame(Context context) {
		this(context, null);
	}

	public ImageFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		source = new ImageSource(imageView);
	}

	public ImageSource getSource() {
		return source;
	}

	/**
	 * Circle clips the image to the oval inscribed in the view.
	 */
	public void setShape(Shape shape) {
		imageView.setOutlineProvider(new ViewOutlineProvider() {
			@Override
			public void getOutline(View view, Outline outline) {
				outline.setOval(0, 0, view.getWidth(), view.getHeight());
			}
		});
		imageView.setClipToOutline(true);
	}
}
