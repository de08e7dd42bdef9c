/*
 * Shows the user's activities page in a WebView. The relative path plus AppStore.user_key is
 * turned into the load address by CommonTool.getImageURL. JavaScript is enabled, and links clicked
 * inside the page load in the same view. A progress bar follows the load and is hidden at 100. The
 * back arrow first steps back through the page history and leaves the screen only when there is
 * nothing to go back to.
 */
package com.fenvevo.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.ui.TitlebarUI;

public class WodehuodongActivity extends JichuActivity implements TitlebarListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wodehuodong);
		// The WebView is created in init, after the title bar, and the back arrow relies on it
		// existing once onCreate ends.
		initTitlebar();
		init();
	}
	
	private TitlebarUI titlebarUI;
	private ProgressBar huodongProgressBar;
	private WebView wodehuodongWebView;
	/**
	 * The user key is appended to this path at load time.
	 */
	private String url = "/QiantaiHuodong3/WodeHuodong?userKey=";
	
	/**
	 * 初始化各控件
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void init(){

		huodongProgressBar = (ProgressBar)findViewById(R.id.wdhdpb);
		huodongProgressBar.setMax(100);

		wodehuodongWebView = (WebView) findViewById(R.id.wodehuodongWebView);
		// History is cleared before the first load, so canGoBack reflects only pages opened on
		// this screen.
		wodehuodongWebView.clearHistory();
		wodehuodongWebView.getSettings().setJavaScriptEnabled(true);
		wodehuodongWebView.setWebViewClient(new JoeWebViewClient());
		wodehuodongWebView.setWebChromeClient(new ZhyViewClient());
		wodehuodongWebView.loadUrl(CommonTool.getImageURL(url + AppStore.user_key));
	}
	
	/**
	 * 初始化titlebar
	 */
	private void initTitlebar(){
		
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("我的活动");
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

	@Override
	public void zuobian(View v) {
		// Web history is checked first, so the arrow walks back through pages before it pops the
		// activity.
		if(wodehuodongWebView.canGoBack()){
			wodehuodongWebView.goBack();
		}else
			UI.pop();		
	}
	@Override
	public void zhongjian(View v) {

	}

	@Override
	public void youbian(View v) {

	}
	
	/**
	 * 在当前WebView中打开链接
	 */
	private class JoeWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// The URL is loaded in this view, and returning true tells the WebView that the
			// navigation has been handled here.
			view.loadUrl(url);
			return true;
		}
	}
	
	/**
	 * 更新加载进度条
	 */
	private class ZhyViewClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// newProgress runs from 0 to 100, which matches the bar's maximum set in init.
			huodongProgressBar.setProgress(newProgress);
			// 加载完毕后隐藏加载条
			if (newProgress == 100) {
				// The bar is never shown again, so later page loads inside the view show no
				// progress.
				huodongProgressBar.setVisibility(View.GONE);
			}
			super.onProgressChanged(view, newProgress);
		}
	}
}
