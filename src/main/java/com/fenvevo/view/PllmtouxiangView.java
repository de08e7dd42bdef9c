/*
 * Shows an avatar clipped to a circle. A non-empty avatar path is joined to
 * AppStore.paomian_user_imageFrame and loaded as a URL, while a null or empty one shows the
 * bundled luntan_user drawable.
 */
package com.fenvevo.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.prilevex.controls.ImageFrame;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.HuoquhouzhuiTool;
import com.fenvevo.viewmodel.PllmtouxiangViewVM;

public class PllmtouxiangView extends FrameLayout {
	public PllmtouxiangView(Context context) {
		super(context);
		// The layout is loaded first so that init can find touxiangImageFrame.
		ViewExtensions.loadLayout(this, R.layout.view_pllm_touxiang);
		init();
	}

	private ImageFrame touxiangImageFrame;

	private void init() {
		touxiangImageFrame = (ImageFrame) findViewById(R.id.touxiangImageFrame);
		touxiangImageFrame.setShape(ImageFrame.Shape.Circle);
		// The limit passed is 512,000, that is 1024 times 500.
		touxiangImageFrame.getSource().setLimitSize(1024 * 500);
	}

	private PllmtouxiangViewVM model;

	public void bind(PllmtouxiangViewVM data) {
		model = data;
		if (!TextUtils.isEmpty(model.avatar)) {
			touxiangImageFrame.getSource().setImageUrl(
					AppStore.paomian_user_imageFrame + model.avatar,
					HuoquhouzhuiTool.huoquhouzhui(model.avatar));
		} else {
			touxiangImageFrame.getSource().setImageResourceID(
					R.drawable.luntan_user);
		}
	}
}
