/*
 * Shows a two-button confirmation panel. bind fills its message with the model's name, and the
 * cancel and confirm labels forward taps to a QiehuanxiangmuListener, passing the tapped view.
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.QiehuanxiangmuListener;
import com.fenvevo.viewmodel.QiehuanxiangmuViewVM;

public class QiehuanxiangmuView extends FrameLayout implements IView,
		View.OnClickListener {
	private QiehuanxiangmuListener listener;

	public void setListener(QiehuanxiangmuListener listener) {
		this.listener = listener;
	}

	public QiehuanxiangmuView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_qiehuanxiangmu);
		init();
	}

	private TextView neirongTextView;
	private TextView quxiaoTextView;
	private TextView quedingTextView;

	private void init() {
		neirongTextView = (TextView) findViewById(R.id.neirongTextView);
		quxiaoTextView = (TextView) findViewById(R.id.quxiaoTextView);
		quedingTextView = (TextView) findViewById(R.id.quedingTextView);
		quxiaoTextView.setOnClickListener(this);
		quedingTextView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Dispatch is by view id, so only the two labels wired in init reach the listener; any
		// other id does nothing.
		switch (v.getId()) {
		case R.id.quxiaoTextView:
			listener.qiehuan_quxiao(v);
			break;
		case R.id.quedingTextView:
			listener.qiehuan_queding(v);
			break;
		}
	}

	private QiehuanxiangmuViewVM model;

	@Override
	public void bind(Object data) {
		// bind takes Object to satisfy IView, so data must be a QiehuanxiangmuViewVM or the cast
		// throws ClassCastException.
		model = (QiehuanxiangmuViewVM) data;
		// A null name leaves the text from the layout or from an earlier bind unchanged.
		if (model.name != null) {
			neirongTextView.setText("        更改小区，将会影响您在“聚福坊”内所看到的信息和部分功能使用，您目前所看到的信息为"
					+ model.name + "小区的信息。");
		}
	}
}
