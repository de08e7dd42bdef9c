/*
 * Shows a confirm-or-cancel panel whose message comes from the model's lable field. Each button
 * calls the matching WodedingdanQuxiaoListener method with the tapped view, then calls
 * L.dialog.closeDialog().
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.WodedingdanQuxiaoListener;
import com.fenvevo.viewmodel.QuxiaoDingdanDeleteViewVM;

public class QuxiaoDingdanDeleteView extends FrameLayout implements
		View.OnClickListener, IView {

	public QuxiaoDingdanDeleteView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_quxiaodingdan);
		init();
	}

	private TextView labelTextView;
	private TextView quedingTextView;
	private TextView quxiaoTextView;
	private WodedingdanQuxiaoListener listener;

	/**
	 * setListener must be called before any tap, since onClick calls the listener without a null
	 * check.
	 */
	public void setListener(WodedingdanQuxiaoListener listener) {
		this.listener = listener;
	}

	private void init() {
		labelTextView = (TextView) findViewById(R.id.labelTextView);
		quedingTextView = (TextView) findViewById(R.id.quedingTextView);
		quxiaoTextView = (TextView) findViewById(R.id.quxiaoTextView);
		quedingTextView.setOnClickListener(this);
		quxiaoTextView.setOnClickListener(this);
	}

	private QuxiaoDingdanDeleteViewVM model;

	@Override
	public void bind(Object data) {
		// data must be a QuxiaoDingdanDeleteViewVM; the IView signature takes Object, so a wrong
		// type fails at the cast.
		model = (QuxiaoDingdanDeleteViewVM) data;

		labelTextView.setText(model.lable);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.quxiaoTextView:
			// In both branches the listener call comes first, then closeDialog.
			listener.quxiao(v);
			L.dialog.closeDialog();
			break;
		case R.id.quedingTextView:
			listener.queding(v);
			L.dialog.closeDialog();
			break;
		}
	}

}
