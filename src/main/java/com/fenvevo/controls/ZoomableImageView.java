/*
 * Displays one picture through an image matrix. fit() scales the drawable to fit the view,
 * centred, and runs whenever a drawable is set, the size changes, or a double tap is detected. A
 * pinch multiplies the same matrix around the pinch's focus point. onTouchEvent passes every event
 * to both detectors and always returns true.
 */
package com.fenvevo.controls;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Picture page of the image browser: shows its bitmap fitted and centred; pinch zooms, a double
 * tap fits it again.
 */
public class ZoomableImageView extends ImageView {

	/**
	 * Shared by fit() and pinching: fit() replaces its contents, while each pinch step builds on
	 * them.
	 */
	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector tapDetector;

	public ZoomableImageView(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// Scale steps compound. Two pinch steps of 1.2 leave the picture at 1.44 times its
				// fitted size.
				matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
		tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				fit();
				return true;
			}
		});
	}

	/** Scales the picture to fit the view, centred. */
	private void fit() {
		Drawable d = getDrawable();
		// Without a drawable, or before layout while the width is still 0, there is nothing to
		// fit. onSizeChanged calls fit() again once the view has a size.
		if (d == null || d.getIntrinsicWidth() <= 0 || getWidth() == 0) {
			return;
		}
		matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		setImageMatrix(matrix);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fit();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		tapDetector.onTouchEvent(event);
		return true;
	}
}
