package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.ListBoxTitleCell;

/**
 * Section title of a sectioned ListBox, shown by ListBoxTitleCell.
 */
public class FenleiTitleVM implements IViewModel {

	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public Class<?> getViewClass() {
		return ListBoxTitleCell.class;
	}
}
