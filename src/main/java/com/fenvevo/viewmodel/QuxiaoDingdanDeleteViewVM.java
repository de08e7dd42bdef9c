/*
 * View model tied to QuxiaoDingdanDeleteView through getViewClass, holding one lable string.
 */
package com.fenvevo.viewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.view.QuxiaoDingdanDeleteView;

public class QuxiaoDingdanDeleteViewVM implements IViewModel {
	public String lable;

	@Override
	public Class<?> getViewClass() {
		return QuxiaoDingdanDeleteView.class;
	}
}
