/*
 * Confirmation dialog content that keeps the renzheng and renzhengkey strings given at
 * construction. On confirm it hands them to XiugairenzhengListener.xiugai, then closes the dialog;
 * cancel only closes it. The listener must be set before confirm is tapped.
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
import com.fenvevo.listener.XiugairenzhengListener;

public class XiugairenzhengView extends FrameLayout implements OnClickListener {

	private TextView queding,quxiao;
	private XiugairenzhengListener listener;
	private String renzheng,renzhengkey;

	public void setListener(XiugairenzhengListener listener) {
		this.listener = listener;
	}

	public XiugairenzhengView(Context context,String renzheng,String renzhengkey) {
		super(context);

		ViewExtensions.loadLayout(this, R.layout.view_xiugairenzheng);
		initView();

		// Stored after the layout loads; they are read only on a confirm tap, so their order
		// relative to initView does not matter.
		this.renzheng = renzheng;
		this.renzhengkey = renzhengkey;
	}

	private void initView() {

		queding = (TextView) findViewById(R.id.quedingTextView);
		quxiao = (TextView) findViewById(R.id.quxiaoTextView);

		queding.setOnClickListener(this);
		quxiao.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.quxiaoTextView:
			L.dialog.closeDialog();
			break;
		case R.id.quedingTextView:
			// The listener runs first and the dialog closes after it returns.
			listener.xiugai(renzheng,renzhengkey);
			L.dialog.closeDialog();
			break;
		}

	}

}
