/*
 * Shows a panel with a single confirm label whose tap calls quxiaozhifu on the
 * QuxiaoZhifuListener, which must be set before the tap.
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.QuxiaoZhifuListener;

public class QuxiaoZhifuView extends FrameLayout implements View.OnClickListener {

	public QuxiaoZhifuView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_quxiaozhifu);

		init();
	}

	private QuxiaoZhifuListener listener;

	public void setListener(QuxiaoZhifuListener listener) {
		this.listener = listener;
	}

	private TextView quedingTextView;

	private void init() {
		quedingTextView = (TextView) findViewById(R.id.quedingTextView);

		quedingTextView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The switch has one case; only quedingTextView is registered, and any other id would be
		// ignored.
		switch (v.getId()) {
		case R.id.quedingTextView:

			listener.quxiaozhifu();
			break;
		}
	}

}
