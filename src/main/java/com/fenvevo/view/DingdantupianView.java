/*
 * Shows one order image: initData resolves the given path through CommonTool.getImageURL and
 * passes it to the ImageBox's source.
 */
package com.fenvevo.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.prilevex.controls.ImageBox;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.tools.CommonTool;

public class DingdantupianView extends FrameLayout{

	private ImageBox dingdanImageBox;

	public DingdantupianView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_dingdantupian);
		dingdanImageBox = (ImageBox) findViewById(R.id.dingdanImageBox);
	}
	/**
	 * Call this after construction; the ImageBox is looked up in the constructor.
	 */
	public void initData(String url){
		dingdanImageBox.getSource().setImageUrl(
				CommonTool.getImageURL(url),
				null);
	}
}
