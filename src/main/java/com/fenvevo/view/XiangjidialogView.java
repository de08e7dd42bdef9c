/*
 * Dialog content with three text buttons: the first starts L.device.takePhoto, the second starts
 * L.device.pickPhoto, and the third only dismisses. Every tap ends by closing the current dialog
 * through L.dialog.
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;

public class XiangjidialogView extends FrameLayout implements OnClickListener {

	private TextView paizhaoTextview,xiangceTextview,quxiaoTextView;

	public XiangjidialogView(Context context) {
		super(context);
		init();
	}

	private void init() {
		ViewExtensions.loadLayout(this, R.layout.view_xiangjidialog);

		paizhaoTextview = (TextView) findViewById(R.id.paizhaoTextview);
		xiangceTextview = (TextView) findViewById(R.id.xiangceTextview);
		quxiaoTextView = (TextView) findViewById(R.id.quxiaoTextView);

		paizhaoTextview.setOnClickListener(this);
		xiangceTextview.setOnClickListener(this);
		quxiaoTextView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.paizhaoTextview://打开相机
			L.device.takePhoto();
			break;
		case R.id.xiangceTextview://打开相册
			L.device.pickPhoto();
			break;

		default:
			break;
		}
		// Runs after every branch, so the dialog closes only after the camera or album action has
		// been started, and a cancel tap just closes it.
		L.dialog.closeDialog();

	}

}
