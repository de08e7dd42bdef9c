/*
 * Dialog content offering two choices and a cancel button. nanTextview and nvTextview pass the
 * tapped view to the XingbieListener's nan or nv, while quxiaoTextView calls nothing. setListener
 * must be called before a choice is tapped, since onClick calls the listener directly.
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
import com.fenvevo.listener.XingbieListener;

public class XingbieView extends FrameLayout implements OnClickListener {

	private TextView nanTextview,nvTextview,quxiaoTextView;
	private XingbieListener listener;
	public void setListener(XingbieListener listener) {
		this.listener = listener;
	}

	public XingbieView(Context context) {
		super(context);

		ViewExtensions.loadLayout(this, R.layout.view_xingbie);
		nanTextview = (TextView) findViewById(R.id.nanTextview);
		nanTextview.setOnClickListener(this);
		nvTextview = (TextView) findViewById(R.id.nvTextview);
		nvTextview.setOnClickListener(this);
		quxiaoTextView = (TextView) findViewById(R.id.quxiaoTextView);
		quxiaoTextView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.nanTextview:
			listener.nan(v);
			break;
		case R.id.nvTextview:
			listener.nv(v);
			break;
		}
		// Shared by all three buttons, so the dialog closes after the listener returns, and a
		// cancel tap only closes it.
		L.dialog.closeDialog();
	}
}
