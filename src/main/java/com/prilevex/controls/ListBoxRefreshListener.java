package com.prilevex.controls;

/**
 * Asked by a ListBox for data: requireMoreData when a bottom-refresh list is scrolled to its end.
 */
public interface ListBoxRefreshListener {
	void refreshData();

	void requireMoreData();
}
