/*
 * A screen with a fixed title and two clickable text views, both routed to onClick. The title bar
 * gets no left image and all three title callbacks are empty, so leaving the screen goes only
 * through the two text views or the back key handled in JichuActivity.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.ui.TitlebarUI;

public class LingquchenggongActivity extends JichuActivity implements
		TitlebarListener, View.OnClickListener {

	private TextView fanhuiTextView;
	private TextView chakanTextView;
	private TitlebarUI titlebarUI;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lingquchenggong);
		initTitlebar();
		initView();
	}

	private void initView() {
		chakanTextView = (TextView) findViewById(R.id.chakanTextView);
		fanhuiTextView = (TextView) findViewById(R.id.fanhuiTextView);
		// This activity is the click listener for both text views, and onClick tells them apart by
		// view id.
		chakanTextView.setOnClickListener(this);
		fanhuiTextView.setOnClickListener(this);
	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("领取成功");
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

		// Clicks from any other view id match no case and do nothing.
		switch (v.getId()) {
		case R.id.chakanTextView:
			// This pushes WodeyouhuiquanActivity and then pops through UI, in that order.
			UI.push(WodeyouhuiquanActivity.class);
			UI.pop();
			break;
		case R.id.fanhuiTextView:
			// Leaves by popping this screen.
			UI.pop();
			break;
		}
	}

}
