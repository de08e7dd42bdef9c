/*
 * Shows an activity's detail page in a WebView with JavaScript on, under a titlebar whose left
 * icon pops the screen. The page address is AppStore.huodongjingtaiye passed through
 * CommonTool.getImageURL. A server-relative path gets the service base URL in front of it; an
 * http(s) URL is loaded as it is.
 */
package com.fenvevo.activity;

import android.annotation.SuppressLint;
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

/**
 * Activity page: shows the server page AppStore.huodongjingtaiye in a WebView.
 */
@SuppressLint("SetJavaScriptEnabled")
public class HuodongWebViewActivity extends JichuActivity implements TitlebarListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_huodongwebview);
		TitlebarUI titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("活动详情");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
		WebView webView = (WebView) findViewById(R.id.huodongWebView);
		webView.getSettings().setJavaScriptEnabled(true);
		// Links open in this view, not in a browser.
		webView.setWebViewClient(new WebViewClient());
		// The address is read only here, once, so AppStore.huodongjingtaiye must be set before
		// this screen starts.
		webView.loadUrl(CommonTool.getImageURL(AppStore.huodongjingtaiye));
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
