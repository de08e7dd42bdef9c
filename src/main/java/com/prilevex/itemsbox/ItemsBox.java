package com.prilevex.itemsbox;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.prilevex.model.IView;
import com.prilevex.model.IViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertically scrolling box of cells, arranged by its layout (a two-column WaterfallLayout by
 * default). Each item is an IViewModel shown by a new instance of its getViewClass().
 */
public class ItemsBox extends FrameLayout {

	private final ScrollView scrollView;
	private final ItemsLayout layout = new WaterfallLayout();
	private final ItemStyle style = new ItemStyle();

	public ItemsBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		scrollView = new ScrollView(context);
		addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public ItemsLayout getLayout() {
		return layout;
	}

	/**
	 * The style of the cells; one style serves every index.
	 */
	public ItemStyle getStyle(int index) {
		return style;
	}

	/** The box shows all its items at once, so there is nothing to page. */
	public void setIsPaginatable(boolean isPaginatable) {
	}

	/**
	 * Replaces the cells with one bound cell per item.
	 */
	public void setItems(List<?> items) {
		ArrayList<View> cells = new ArrayList<View>();
		for (Object item : items) {
			View cell;
			try {
				cell = (View) ((IViewModel) item).getViewClass().getConstructor(Context.class).newInstance(getContext());
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			((IView) cell).bind(item);
			if (style.borderColor != Color.TRANSPARENT) {
				GradientDrawable border = new GradientDrawable();
				border.setColor(Color.TRANSPARENT);
				border.setStroke(1, style.borderColor);
				cell.setForeground(border);
			}
			cells.add(cell);
		}
		int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
		scrollView.removeAllViews();
		scrollView.addView(layout.arrange(getContext(), cells, width));
	}
}
