package com.prilevex.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A horizontal row of selectable item views (page dots); a PageScrollView tells it which one is
 * selected.
 */
public class DotControl extends LinearLayout {

	public DotControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	/**
	 * Replaces the children with items (each a View) and selects the first.
	 */
	public void setItems(List<? extends ISelectable> items) {
		removeAllViews();
		for (ISelectable item : items) {
			addView((View) item);
		}
		setSelectedIndex(0);
	}

	/**
	 * Selects the item at index and deselects the others.
	 */
	void setSelectedIndex(int index) {
		for (int i = 0; i < getChildCount(); i++) {
			if (i == index) {
				((ISelectable) getChildAt(i)).select();
			} else {
				((ISelectable) getChildAt(i)).deselect();
			}
		}
	}
}
