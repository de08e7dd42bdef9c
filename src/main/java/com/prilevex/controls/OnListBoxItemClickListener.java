package com.prilevex.controls;

/**
 * Told the view model of the ListBox row that was clicked.
 */
public interface OnListBoxItemClickListener {
	void onItemClick(ListBox sender, Object item);
}
