package com.prilevex.controls;

/**
 * Told the index of the first visible ListBox row (title rows counted) whenever it changes:
 * upwards when the index grows (content moves up), downwards when it shrinks.
 */
public interface OnListBoxScrollListener {
	void onScrollUpwards(int position);

	void onScrollDownwards(int position);
}
