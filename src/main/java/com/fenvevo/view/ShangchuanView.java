/*
 * Offers camera, gallery and cancel choices and starts the chosen activity through the app's
 * current activity. Results return to that activity's onActivityResult with request code 2 for the
 * camera and 1 for the gallery, so the two can be told apart there.
 */
package com.fenvevo.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.AppContext;
import com.prilevex.lib.L;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;

import java.io.File;

public class ShangchuanView extends FrameLayout implements View.OnClickListener {

	public ShangchuanView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_shangchuan);

		// These ids are paizhaoTextview and xiangceTextview, spelled with a lowercase v, and they
		// must match the cases in onClick.
		paizhaoTextView = (TextView) findViewById(R.id.paizhaoTextview);
		xiangceTextView = (TextView) findViewById(R.id.xiangceTextview);
		quxiaoTextView = (TextView) findViewById(R.id.quxiaoTextView);
		paizhaoTextView.setOnClickListener(this);
		xiangceTextView.setOnClickListener(this);
		quxiaoTextView.setOnClickListener(this);
	}

	private TextView paizhaoTextView;

	private TextView xiangceTextView;

	private TextView quxiaoTextView;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.quxiaoTextView:
			L.dialog.closeDialog();
			break;

		case R.id.paizhaoTextview:

			// 相机
			Intent captureIntent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera writes its picture to a fixed file in the external storage root, so each
			// capture replaces the previous one.
			captureIntent.putExtra(
					MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(Environment
							.getExternalStorageDirectory(), "touxiang.jpg")));
			AppContext.getCurrentActivity().startActivityForResult(
					captureIntent, 2);
			L.dialog.closeDialog();
			break;
		case R.id.xiangceTextview:
			// 相册
			Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
			pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					"image/*");
			AppContext.getCurrentActivity().startActivityForResult(
					pickIntent, 1);
			L.dialog.closeDialog();
			break;
		default:
			break;
		}
	}
}
