/*
 * Choice dialog for a forum message with reply, topic and cancel entries. Every tap first closes
 * the dialog, then calls Huifu or Huati on the LuntanxiaoxiListener, which must be set before the
 * dialog is shown. Cancel only closes.
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.LuntanxiaoxiListener;

public class Luntanxiaoxi_dialogView  extends FrameLayout implements View.OnClickListener {
	private TextView huifuTextview,huatiTextview,quxiaoTextView;
	private LuntanxiaoxiListener listener;
	public void setListener(LuntanxiaoxiListener listener) {
		this.listener = listener;
	}

	public Luntanxiaoxi_dialogView(Context context) {
		super(context);
		init();
	}

	private void init() {
		ViewExtensions.loadLayout(this, R.layout.view_luntanxiaox_dialog);
		huifuTextview=(TextView) findViewById(R.id.huifuTextview);
		huatiTextview=(TextView) findViewById(R.id.huatiTextview);
		quxiaoTextView=(TextView) findViewById(R.id.quxiaoTextView);
		huifuTextview.setOnClickListener(this);
		huatiTextview.setOnClickListener(this);
		quxiaoTextView.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// Closed first: closing after the listener would close the reply dialog Huifu opens.
		L.dialog.closeDialog();
		switch (v.getId()) {
		// Cancel and any other id do nothing beyond the close above.
		case R.id.quxiaoTextView:
			break;

		case R.id.huifuTextview:///点是否回复话题之回复
			listener.Huifu(v);
			break;
		case R.id.huatiTextview:///点是否回复话题之话题
			listener.Huati(v);
			break;
		default:
			break;
		}
	}
}
