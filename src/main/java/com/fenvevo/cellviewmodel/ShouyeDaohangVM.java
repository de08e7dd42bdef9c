/*
 * Carries no data; it only ties a list entry to ShouyeDaohangView through getViewClass.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.ShouyeDaohangView;

public class ShouyeDaohangVM   implements  IViewModel {

	@Override
	public Class<?> getViewClass() {
		return ShouyeDaohangView.class;
	}
}
