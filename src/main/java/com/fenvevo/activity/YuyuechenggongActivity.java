/*
 * Shows the order-complete screen with two text actions. The view-orders action pushes
 * WodedingdanActivity, sets AppStore.dingdan_fanhui to 1 and pops this screen. The back action
 * only pops it. The title bar callbacks do nothing.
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

public class YuyuechenggongActivity extends JichuActivity implements
		TitlebarListener, View.OnClickListener {
	private TextView chakanTextView, fanhuiTextView;
	private TitlebarUI titlebarUI;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yuyuechenggong);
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
		titlebarUI.setTitle("订单完成");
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
			// The order is push, then set the flag, then pop. A screen that checks the flag in
			// onResume, such as YuyueXicheActivity, pops itself the next time it resumes and then
			// clears the flag.
			UI.push(WodedingdanActivity.class);
			AppStore.dingdan_fanhui = 1;
			UI.pop();
			break;
		case R.id.fanhuiTextView:
			UI.pop();
			break;
		default:
			break;
		}

	}

}
