/*
 * View model for ZhifuMimaView that carries jine; WebView_huodong_Activity sets it before binding.
 */
package com.fenvevo.viewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.view.ZhifuMimaView;

/**
 * 支付密码虚拟模型
 */
public class ZhifuMimaViewVM implements IViewModel {
	public double jine;

	@Override
	public Class<?> getViewClass() {
		return ZhifuMimaView.class;
	}

}
