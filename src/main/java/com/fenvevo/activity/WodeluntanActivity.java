/*
 * A menu screen for the user's forum area. Its four rows open the messages, channels, topics and
 * replies screens. All four rows share this activity as their click listener, and onClick pushes
 * the matching screen by view id. The title bar's back arrow pops this screen; its other two
 * callbacks do nothing.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.ui.TitlebarUI;

/**
 * 我的论坛
 */
public class WodeluntanActivity extends JichuActivity implements OnClickListener, TitlebarListener{
	
	private TitlebarUI titlebarUI;

	// 消息
	private RelativeLayout xiaoxiRelativeLayout;
	// 频道
	private RelativeLayout pindaoRelativeLayout;
	// 话题
	private RelativeLayout huatiRelativeLayout;
	// 回复
	private RelativeLayout huifuRelativeLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wodeluntan);
		initTitlebar();
		init();
	}
	
	/**
	 * 初始化各控件
	 */
	private void init(){
		
		// 消息
		xiaoxiRelativeLayout = (RelativeLayout) findViewById(R.id.xiaoxiRelativeLayout);
		// All four rows use this same listener, so each row's layout id must match a case in
		// onClick.
		xiaoxiRelativeLayout.setOnClickListener(this);
		// 频道
		pindaoRelativeLayout = (RelativeLayout) findViewById(R.id.pindaoRelativeLayout);
		pindaoRelativeLayout.setOnClickListener(this);
		// 话题
		huatiRelativeLayout = (RelativeLayout) findViewById(R.id.huatiRelativeLayout);
		huatiRelativeLayout.setOnClickListener(this);
		// 回复
		huifuRelativeLayout = (RelativeLayout) findViewById(R.id.huifuRelativeLayout);
		huifuRelativeLayout.setOnClickListener(this);

	}
	
	/**
	 * 初始化titlebar
	 */
	private void initTitlebar(){
		
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("我的论坛");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	public void zuobian(View v) {
		// Left title-bar button: leave this screen.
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
		
		// Clicks from any view not listed below are ignored.
		switch (v.getId()) {
		
		case R.id.xiaoxiRelativeLayout:
			
			UI.push(LuntanxiaoxiActivity.class);
			break;

		case R.id.pindaoRelativeLayout:
			
			UI.push(LuntanweiqunActivity.class);
			break;

		case R.id.huatiRelativeLayout:
			
			UI.push(LuntanhuatiActivity.class);
			break;

		case R.id.huifuRelativeLayout:
			
			UI.push(LuntanhuifuActivity.class);
			break;
		}
	}
}
