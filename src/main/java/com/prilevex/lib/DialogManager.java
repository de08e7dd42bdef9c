package com.prilevex.lib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prilevex.AppContext;

/**
 * Shows one view at a time over the current activity's content, as a modal overlay.
 */
public class DialogManager {

	private View overlay;

	/** Replaces any open overlay with the view; extra is unused. */
	public void overlayContent(View view, int width, int height, int gravity, Object extra) {
		closeDialog();
		FrameLayout content = (FrameLayout) AppContext.getCurrentActivity().findViewById(android.R.id.content);
		// Clickable, so touches outside the view's own panel do not reach the screen below.
		view.setClickable(true);
		content.addView(view, new FrameLayout.LayoutParams(width, height, gravity));
		overlay = view;
	}

	/** Removes the open overlay; does nothing when none is open. */
	public void closeDialog() {
		if (overlay != null && overlay.getParent() != null) {
			((ViewGroup) overlay.getParent()).removeView(overlay);
		}
		overlay = null;
	}
}
