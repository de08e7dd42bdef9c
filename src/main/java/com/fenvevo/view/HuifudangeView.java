/*
 * Action sheet for a single reply, offering reply, report, delete and cancel. Every tap closes the
 * shared dialog through L.dialog and then calls the matching DangehuifuListener method, so the
 * listener must be set before the sheet is shown. init loads the layout and routes all four
 * entries to this view's onClick.
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.DangehuifuListener;

public class HuifudangeView extends FrameLayout  implements View.OnClickListener {
	private TextView huifuTextView,jubaoTextView,shanchuTextView,quxiaoTextView;
	private DangehuifuListener listener;
	public void setListener(DangehuifuListener listener) {
		this.listener = listener;
	}
	public HuifudangeView(Context context) {
		super(context);
		init();
	}
	@Override
	public void onClick(View v) {
		// The dialog closes on every tap, including 取消, which only closes. It closes first:
		// closing after the listener would close the reply dialog dange_huifu opens.
		L.dialog.closeDialog();
		switch (v.getId()) {
		case R.id.huifuTextView://回复
			listener.dange_huifu(v);
			break;
		case R.id.jubaoTextView://举报
			listener.dange_jubao(v);
			break;
		case R.id.shanchuTextView://删除
			listener.dange_shanchu(v);
			break;
		case R.id.quxiaoTextView://取消
			break;
		default:
			break;
		}
	}
	/**
	 * Public but already called by the constructor, which is where the four entries get their
	 * click handler.
	 */
	public void init() {
		ViewExtensions.loadLayout(this, R.layout.view_huifudangeview);
		huifuTextView=(TextView) findViewById(R.id.huifuTextView);
		jubaoTextView=(TextView) findViewById(R.id.jubaoTextView);
		shanchuTextView=(TextView) findViewById(R.id.shanchuTextView);
		quxiaoTextView=(TextView) findViewById(R.id.quxiaoTextView);
		huifuTextView.setOnClickListener(this);
		jubaoTextView.setOnClickListener(this);
		shanchuTextView.setOnClickListener(this);
		quxiaoTextView.setOnClickListener(this);

	}
}
