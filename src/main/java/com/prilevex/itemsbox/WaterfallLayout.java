package com.prilevex.itemsbox;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Columns of equal width side by side; each cell goes to the column that is shortest so far.
 */
public class WaterfallLayout extends ItemsLayout {

	private int columnCount = 2;

	public void setColumnCount(int n) {
		columnCount = n;
	}

	@Override
	View arrange(Context context, List<View> cells, int width) {
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout[] columns = new LinearLayout[columnCount];
		int[] heights = new int[columnCount];
		for (int i = 0; i < columnCount; i++) {
			columns[i] = new LinearLayout(context);
			columns[i].setOrientation(LinearLayout.VERTICAL);
			row.addView(columns[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		}
		int columnWidth = width / columnCount;
		for (View cell : cells) {
			int best = 0;
			for (int i = 1; i < columnCount; i++) {
				// Equal heights (e.g. not measurable yet) go to the column with fewer cells.
				if (heights[i] < heights[best] || heights[i] == heights[best] && columns[i].getChildCount() < columns[best].getChildCount()) {
					best = i;
				}
			}
			cell.measure(View.MeasureSpec.makeMeasureSpec(columnWidth, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			heights[best] += cell.getMeasuredHeight();
			columns[best].addView(cell, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		return row;
	}
}
