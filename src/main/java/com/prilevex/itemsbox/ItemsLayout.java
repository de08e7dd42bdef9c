package com.prilevex.itemsbox;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * How an ItemsBox arranges its cells: builds the content view that holds them.
 */
public abstract class ItemsLayout {

	abstract View arrange(Context context, List<View> cells, int width);
}
