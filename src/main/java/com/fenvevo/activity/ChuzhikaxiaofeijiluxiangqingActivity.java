/*
 * Shows an account entry's detail page in a WebView with JavaScript on. The page address is built
 * by CommonTool.getImageURL from AppStore.dingdan_jingtaiye. The title comes from
 * AppStore.zhangdanleibie, and the title bar's left button leaves the screen through UI.pop.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.ui.TitlebarUI;

public class ChuzhikaxiaofeijiluxiangqingActivity extends JichuActivity
		implements TitlebarListener {

	private TitlebarUI titlebarUI;
	private WebView xiangqingWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chuzhikaxiaofeijiluxiangqing);
		initTitlebar();
		init();
	}

	private void init() {
		xiangqingWebView = (WebView) findViewById(R.id.xiaofeijiluxiangqingWebView);
		xiangqingWebView.getSettings().setJavaScriptEnabled(true);
		// The address is read from shared state, so AppStore.dingdan_jingtaiye must already hold
		// the page value when this screen is created.
		xiangqingWebView.loadUrl(CommonTool.getImageURL(AppStore.dingdan_jingtaiye));
		xiangqingWebView.setWebViewClient(new JoeWebViewClient());
	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		// Only the values 1 and 2 set a title; any other value leaves whatever the layout shows.
		if (AppStore.zhangdanleibie == 1) {
			titlebarUI.setTitle("储值账户账目明细详情");
		} else if (AppStore.zhangdanleibie == 2) {
			titlebarUI.setTitle("我的账单详情");
		}
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
	}

	private class JoeWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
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
}
