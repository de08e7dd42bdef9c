/*
 * Two-button confirmation content: the cancel button calls L.dialog.closeDialog(), while the
 * confirm button only forwards to the ExitListener given through setListener, which must be set
 * before any tap.
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.ExitListener;

public class ExitView extends FrameLayout implements View.OnClickListener {

	private TextView queding, quxiao;
	private ExitListener listener;

	public void setListener(ExitListener exitlistener) {
		this.listener = exitlistener;
	}

	public ExitView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_exit);
		init();
	}

	private void init() {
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
			// No dialog call here; what happens on confirm is left entirely to the listener.
			listener.exit(v);
			break;
		}
	}

}
