package com.prilevex.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A pager: each child added is one full-size page and only the selected page is visible. A
 * horizontal swipe shows the next page (leftwards) or the previous one (rightwards). With
 * setCanScrollBack(true) swiping wraps around at both ends (last to first, first to last);
 * otherwise it stops there. A tap that is not a swipe reaches the page as usual.
 */
public class PageScrollView extends FrameLayout {

	private int selectedIndex;
	private boolean canScrollBack;
	private DotControl dotControl;
	private float downX;

	public PageScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCanScrollBack(boolean canScrollBack) {
		this.canScrollBack = canScrollBack;
	}

	public void setDotControl(DotControl dotControl) {
		this.dotControl = dotControl;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	/**
	 * Shows page index and selects the matching dot; an index out of range does nothing.
	 */
	public void setSelectedIndex(int index) {
		if (index < 0 || index >= getChildCount()) {
			return;
		}
		selectedIndex = index;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(i == index ? VISIBLE : INVISIBLE);
		}
		if (dotControl != null) {
			dotControl.setSelectedIndex(index);
		}
	}

	public void clearPages() {
		removeAllViews();
		selectedIndex = 0;
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		child.setVisibility(indexOfChild(child) == selectedIndex ? VISIBLE : INVISIBLE);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		} else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
			float dx = event.getX() - downX;
			if (Math.abs(dx) > 30 * getResources().getDisplayMetrics().density) {
				// A swipe: the page gets a cancel instead of a click.
				MotionEvent cancel = MotionEvent.obtain(event);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				super.dispatchTouchEvent(cancel);
				cancel.recycle();
				int count = getChildCount();
				int next = selectedIndex + (dx < 0 ? 1 : -1);
				setSelectedIndex(canScrollBack ? (next + count) % Math.max(count, 1) : next);
				return true;
			}
		}
		super.dispatchTouchEvent(event);
		return true;
	}
}
