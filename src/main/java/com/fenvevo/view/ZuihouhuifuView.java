/*
 * Dialog content with two ordering choices: zuixintextView calls ZuihouhuifuListener.zuixin and
 * zuihoutextView calls zuihou, each passing the tapped view. The dialog closes after either call.
 * Layout loading and view lookup happen in the public init, which the constructor calls.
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
import com.fenvevo.listener.ZuihouhuifuListener;

public class ZuihouhuifuView extends FrameLayout implements OnClickListener {

	private TextView zuihouTextView,zuixinTextView;
	private ZuihouhuifuListener listener;

	public ZuihouhuifuView(Context context) {
		super(context);
		init();
	}

	public void setListener(ZuihouhuifuListener listener) {
		this.listener = listener;
	}

	/**
	 * Called from the constructor; the handlers it registers call the listener, so setListener
	 * must come before the first tap.
	 */
	public void init(){
		ViewExtensions.loadLayout(this, R.layout.view_zuihouhuifu);

		zuihouTextView = (TextView) findViewById(R.id.zuihoutextView);
		zuixinTextView = (TextView) findViewById(R.id.zuixintextView);


		zuihouTextView.setOnClickListener(this);
		zuixinTextView.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zuixintextView://最新回复
			listener.zuixin(v);
			L.dialog.closeDialog();
			break;
		case R.id.zuihoutextView://最后回复
			listener.zuihou(v);
			L.dialog.closeDialog();
			break;

		// Any other view id closes the dialog without calling the listener.
		default:
			L.dialog.closeDialog();
			break;
		}
	}
}
