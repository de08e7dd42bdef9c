/*
 * Displays a circular avatar for a TouxiangVM: init loads the layout and configures the image
 * frame, and bind loads either the remote avatar or the launcher icon.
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
import com.fenvevo.viewmodel.TouxiangVM;

public class TouxiangView extends FrameLayout {

	private ImageFrame touxiangImageFrame;
	private TouxiangVM model;
	public TouxiangView(Context context) {
		super(context);
		
		init();
	}
	private void init() {
		ViewExtensions.loadLayout(this, R.layout.view_pllm_touxiang);
		touxiangImageFrame =(ImageFrame) this.findViewById(R.id.touxiangImageFrame);
		touxiangImageFrame.setShape(ImageFrame.Shape.Circle);
		// Passes 500 * 1024 (512,000) as the source's size limit, more than the 204,800 used on
		// the profile screen.
		touxiangImageFrame.getSource().setLimitSize(500*1024);
	}
	public void bind(TouxiangVM data) {
		this.model=data;
		// data must be non-null; only an empty or null avatar string takes the fallback branch.
		if(!TextUtils.isEmpty(model.avatar)){
			// The URL is AppStore.paomian_qianzhui followed by the avatar path, and the second
			// argument comes from HuoquhouzhuiTool applied to that path.
			touxiangImageFrame.getSource().setImageUrl(AppStore.paomian_qianzhui+model.avatar, HuoquhouzhuiTool.huoquhouzhui(model.avatar));
		}else{
			// With no avatar, the launcher icon replaces any earlier image.
			this.touxiangImageFrame.getSource().setImageResourceID(R.drawable.ic_launcher);
		}
	}

}
