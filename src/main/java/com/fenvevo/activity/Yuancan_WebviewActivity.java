/*
 * Shows a merchant's static page in a WebView with JavaScript enabled. initData asks ServiceShell
 * for the page address using AppStore.user_suozaiXiangmuKey and AppStore.shangjiakey, and loads it
 * once the service succeeds. init runs before initData so the WebView field is set before the
 * callback uses it. Links clicked in the page are loaded into the same WebView by
 * JoeWebViewClient.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.ui.TitlebarUI;

public class Yuancan_WebviewActivity extends JichuActivity implements
		TitlebarListener {

	private WebView yuancanWebView;
	private TitlebarUI titlebarUI;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yuancanwebview);
		init();
		initTitlebar();
		initData();
	}

	private void initData() {
		ServiceShell.huoquYuancanJingtaiyeDizhi(AppStore.user_suozaiXiangmuKey,
				AppStore.shangjiakey, new DataCallback<ResultSM>() {

					@Override
					public void run(ServiceContext context, ResultSM result) {
						if (context.isSucceeded()) {
							// The address arrives in result.message and is passed through
							// CommonTool.getImageURL before loading. On failure nothing is loaded.
							yuancanWebView.loadUrl(CommonTool
									.getImageURL(result.message));

						}
					}
				});

	}

	private void init() {
		yuancanWebView = (WebView) findViewById(R.id.yuancanWebView);
		yuancanWebView.getSettings().setJavaScriptEnabled(true);
		// Without this client, link navigation would be handed to the system rather than kept in
		// this WebView.
		yuancanWebView.setWebViewClient(new JoeWebViewClient());

	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		// Titled with AppStore.shangjianame, which is set elsewhere before this screen opens.
		titlebarUI.setTitle(AppStore.shangjianame);
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setRightText("商家详情");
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
		UI.pop();
	}

	@Override
	public void zhongjian(View v) {

	}

	@Override
	public void youbian(View v) {
		// Passes WebView_Zixun_Activity.class to UI.push.
		UI.push(WebView_Zixun_Activity.class);
	}

	private class JoeWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loads the URL in the same view. Returning true tells WebView the load was handled,
			// so it does not navigate a second time.
			view.loadUrl(url);
			return true;
		}
	}

}
