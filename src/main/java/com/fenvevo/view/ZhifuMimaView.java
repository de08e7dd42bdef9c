/*
 * Payment password dialog content: bind shows the amount from a ZhifuMimaViewVM with two decimals,
 * and confirm passes the entered password, run through Md5Tools.Md5, to
 * ZhifuListener.zhifu_queding. Cancel reports zhifu_quxiao and closes the dialog. Confirm with an
 * empty field only shows a toast and leaves the dialog open. The view takes focus when attached so
 * that dispatchKeyEvent can swallow the back key, which leaves the two buttons as the only way
 * out.
 */
package com.fenvevo.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.ZhifuListener;
import com.fenvevo.tools.Md5Tools;
import com.fenvevo.viewmodel.ZhifuMimaViewVM;

import java.text.DecimalFormat;

public class ZhifuMimaView extends FrameLayout implements IView, OnClickListener{


	private ZhifuMimaViewVM model;  //支付密码支付窗口VM
	private TextView jineTextView,quxiaoTextView,quedingTextView;//金额，取消，确认
	private EditText passwordEditText;//支付密码

	private ZhifuListener listener;
	/**
	 * The pattern always prints two decimals and at least one integer digit: 5 becomes 5.00, 0.5
	 * becomes 0.50, and 1234.567 becomes 1234.57.
	 */
	private DecimalFormat two = new DecimalFormat("##0.00");

	public void setListener(ZhifuListener listener) {
		this.listener = listener;
	}

	public ZhifuMimaView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_zhifumima);
		init();
	}

	private void init() {
		jineTextView = (TextView) findViewById(R.id.jineTextView);
		quxiaoTextView = (TextView) findViewById(R.id.quxiaoTextView);
		quedingTextView = (TextView) findViewById(R.id.quedingTextView);
		passwordEditText = (EditText) findViewById(R.id.passwordEditText);

		quxiaoTextView.setOnClickListener(this);
		quedingTextView.setOnClickListener(this);
		// Focusable, so that keys pass through this view while it is shown.
		setFocusableInTouchMode(true);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Without focus, the dispatchKeyEvent override below would not see the back key.
		requestFocus();
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.quxiaoTextView:
			listener.zhifu_quxiao(v);
			L.dialog.closeDialog();
			break;
		case R.id.quedingTextView:
			// The text is trimmed, so an entry of only spaces becomes empty and takes the toast
			// branch.
			String mima = passwordEditText.getText().toString().trim().replace("", "");
			if (TextUtils.isEmpty(mima)) {
				UI.showToast("请输入密码");
			}else {
				// Only the Md5Tools.Md5 result leaves this view, never the typed text, and the
				// dialog closes only on this path.
				listener.zhifu_queding(v,Md5Tools.Md5(mima));
				L.dialog.closeDialog();
			}
			break;
		}

	}


	@Override
	public void bind(Object value) {
		this.model = (ZhifuMimaViewVM) value;

		jineTextView.setText("应支付 "+two.format(model.jine)+"元");

	}

	/**
	 * 返回键禁用
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Returning true consumes both the down and up back events, so the dialog stays open;
		// every other key goes through normal dispatch.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
}
