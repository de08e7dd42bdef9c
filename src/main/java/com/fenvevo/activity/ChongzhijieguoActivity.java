/*
 * Shows the recharge-success screen with two actions: view the stored-value account's bill
 * records, or just leave. The title bar only sets a title here, and its three callbacks do
 * nothing.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

/**
 * 充值成功的界面
 */
public class ChongzhijieguoActivity extends JichuActivity implements TitlebarListener, View.OnClickListener {

	private TitlebarUI titlebarUI;
	private TextView chakanTextView,fanhuiTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chongzhijieguo);
		initTitlebar();
		initView();
	}

	private void initView() {
		chakanTextView = (TextView) findViewById(R.id.chakanTextView);
		fanhuiTextView = (TextView) findViewById(R.id.fanhuiTextView);
		chakanTextView.setOnClickListener(this);
		fanhuiTextView.setOnClickListener(this);
	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("充值成功");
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
	}

	@Override
	public void zhongjian(View v) {
	}

	@Override
	public void youbian(View v) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.chakanTextView:
			// Sets the bill category to 1 before opening the record screen, matching what the
			// account screen does for its detail entry.
			AppStore.zhangdanleibie = 1;
			UI.push(ChuzhikaxiaofeijiluActivity.class);
			// The result screen is popped after the record screen is pushed, so that screen takes
			// its place.
			UI.pop();
			break;
		case R.id.fanhuiTextView:
			UI.pop();
			break;
		}
	}
}
