/*
 * View model tied to QiehuanxiangmuView through getViewClass, carrying only a name.
 */
package com.fenvevo.viewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.view.QiehuanxiangmuView;

/** 切换项目viewmodel */
public class QiehuanxiangmuViewVM implements IViewModel {
	/** 项目名称 */
	public String name;

	@Override
	public Class<?> getViewClass() {
		return QiehuanxiangmuView.class;
	}
}
