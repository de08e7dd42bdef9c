/*
 * Hosts a YouhuiquanUI and starts its data load in onCreate. It then titles the bar with the
 * "fuwu" string extra from the starting Intent.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.ui.YouhuiquanUI;

public class YouhuiquanActivity extends JichuActivity implements
		TitlebarListener {

	private TitlebarUI titlebarUI;
	private YouhuiquanUI youhuiquanUI;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_youhuiquan);
		youhuiquanUI = (YouhuiquanUI) findViewById(R.id.youhuiquanUI);
		// initData is called right after the view lookup, before the title bar is set up.
		youhuiquanUI.initData();
		initTitlebar();
	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		Intent intent = getIntent();
		// getStringExtra returns null when the Intent has no "fuwu" extra, and that null is what
		// setTitle receives.
		titlebarUI.setTitle(intent.getStringExtra("fuwu"));
		titlebarUI.setLeftImage(R.drawable.fanhui);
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

	// --------标题栏--------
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

}
