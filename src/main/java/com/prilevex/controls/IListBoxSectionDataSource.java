package com.prilevex.controls;

import java.util.List;

/**
 * A ListBox item shown as a section: a title row (the title's view model) then one row per item.
 */
public interface IListBoxSectionDataSource {
	Object getTitle();

	List<?> getItems();
}
