/*
 * Payment dialog content from view_zhifuzhongduan, holding an amount label and cancel and confirm
 * text buttons. init looks up all three and makes this view the click handler of the two buttons.
 * setListener stores a ZhifuListener given by the caller.
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.ZhifuListener;

public class ZhifuzhongduanView extends FrameLayout implements OnClickListener{

	private TextView jineTextView,quxiaoTextView,quedingTextView;
	private ZhifuListener listener;

	public void setListener(ZhifuListener listener) {
		this.listener = listener;
	}

	public ZhifuzhongduanView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_zhifuzhongduan);
		init();
	}

	/**
	 * Must run after loadLayout in the constructor, because findViewById searches only the views
	 * that call has just added.
	 */
	private void init() {
		jineTextView = (TextView) findViewById(R.id.jineTextView);
		quxiaoTextView = (TextView) findViewById(R.id.quxiaoTextView);
		quedingTextView = (TextView) findViewById(R.id.quedingTextView);

		quxiaoTextView.setOnClickListener(this);
		quedingTextView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.quxiaoTextView:

			break;
		case R.id.quedingTextView:

			break;
		default:
			break;
		}

	}

}
