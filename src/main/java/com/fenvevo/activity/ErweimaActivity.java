/*
 * Shows the activity_erweima layout under a title bar titled APP二维码, whose left image pops the
 * screen and whose other actions do nothing.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.ui.TitlebarUI;

/**
 * 二维码
 * 
 *
 */
public class ErweimaActivity extends JichuActivity implements TitlebarListener{
	private TitlebarUI titlebarUI;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_erweima);
		initTitleBar();
	}
	
	/**
	 * 标题栏
	 */
	private void initTitleBar() {
		titlebarUI = (TitlebarUI)this.findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("APP二维码");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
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
}
