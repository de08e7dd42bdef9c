/*
 * View model tied to XuancanDeleteView through getViewClass, holding only a name.
 */
package com.fenvevo.viewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.view.XuancanDeleteView;

public class XuancanDeleteViewVM implements IViewModel {
	public String name;

	@Override
	public Class<?> getViewClass() {
		return XuancanDeleteView.class;
	}
}
