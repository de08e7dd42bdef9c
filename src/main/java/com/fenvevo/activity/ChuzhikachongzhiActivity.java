/*
 * Shows the stored-value account recharge screen, which here only sets up its title bar with a
 * back arrow; tapping the left button pops the screen, and the other two title-bar callbacks do
 * nothing.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.ui.TitlebarUI;

/**
 * 
 * 储值账户充值
 *
 */
public class ChuzhikachongzhiActivity extends JichuActivity implements TitlebarListener {
	private TitlebarUI titlebarUI;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chuzhikachongzhi);
		initTitlebar();
	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("储值账户充值");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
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
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onStop() {
		super.onStop();

	}

}
