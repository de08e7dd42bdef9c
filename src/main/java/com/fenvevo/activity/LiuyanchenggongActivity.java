/*
 * Shows a fixed screen after a feedback message is sent, with a titlebar and one tappable text
 * view; the titlebar's left callback and a tap on that text view both call UI.pop(), and the other
 * two titlebar callbacks do nothing.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.ui.TitlebarUI;

public class LiuyanchenggongActivity extends JichuActivity implements TitlebarListener,OnClickListener {

	private TitlebarUI titlebarUI;
	private TextView fanhuiTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_liuyanchenggong);
		initTitlebar();
		initView();
	}

	private void initView() {
		// The layout must contain fanhuiTextView, because onClick matches taps against this same
		// id.
		fanhuiTextView = (TextView) findViewById(R.id.fanhuiTextView);
		fanhuiTextView.setOnClickListener(this);
	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI)findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("留言反馈");
		titlebarUI.setListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void zuobian(View v) {
		 UI.pop();
	}

	@Override
	public void zhongjian(View v) {
		
	}

	@Override
	public void youbian(View v) {
		
		
	}

	@Override
	public void onClick(View v) {
		// Only the fanhuiTextView id acts; any other view handed to this listener falls through to
		// the empty default.
		switch (v.getId()) {
		case R.id.fanhuiTextView:
		     UI.pop();
			break;

		default:
			break;
		}
	}
}
