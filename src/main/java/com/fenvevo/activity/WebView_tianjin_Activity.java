/*
 * Shows the web page of the company stored in AppStore.ruzhuqiye, using the same layout as the
 * booking page. The title follows AppStore.webview the same way that page does, while the loaded
 * address ignores it. The bottom button sends a user without a key to login. For a user with a
 * key, it sets AppStore.tianjin to 1 and opens the general order page. onResume closes this page
 * when AppStore.yuyue_fanhui is 1 and resets the flag to 0.
 */
package com.fenvevo.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.ui.TitlebarUI;

@SuppressLint("SetJavaScriptEnabled")
public class WebView_tianjin_Activity extends JichuActivity implements TitlebarListener,
		View.OnClickListener {

	private WebView webView;
	private TitlebarUI titlebarUI;
	private ProgressDialog progressDialog;
	private LinearLayout bottomLinearLayout;
	private TextView yuyueTextView;
	private TextView zhongTextView;
	private ImageView zuoImageView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview_yuyue);
		initTitlebar() ;
		initView();
		
	}
	// 初始化标题栏
	private void initTitlebar(){
		zuoImageView = (ImageView) findViewById(R.id.zuo_webImageView);

		zhongTextView = (TextView) findViewById(R.id.zhongTextView);
		// Only these three values get a special title; anything else shows the merchant name
		// stored in AppStore.
		if (AppStore.webview.equals("快递")) {
			zhongTextView.setText("快递查询");
		} else if (AppStore.webview.equals("项目介绍")) {
			zhongTextView.setText(AppStore.xiangmujieshao);
		} else if (AppStore.webview.equals("广告")) {
			zhongTextView.setText("广告详情");
		} else {
			zhongTextView.setText(AppStore.shangjianame);
		}
		zuoImageView.setImageResource(R.drawable.fanhui);
		zuoImageView.setOnClickListener(this);
		
	}
	private void initView(){		
		yuyueTextView = (TextView) findViewById(R.id.yuyueTextView);
		yuyueTextView.setOnClickListener(this);
		webView = (WebView) findViewById(R.id.webView);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// Set before the load below, so links in the first page also open in this view.
		webView.setWebViewClient(new JoeWebViewClient());
		bottomLinearLayout = (LinearLayout) findViewById(R.id.bottomLinearLayout);
		// The bottom bar is looked up but left as the layout defines it, so the booking button
		// always shows.
		webView.loadUrl(CommonTool.getImageURL(AppStore.ruzhuqiye.jingtaiyeDizhi));
		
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
	protected void onResume() {
		super.onResume();
		// Reset after popping so this flag closes only one page on return.
		if (AppStore.yuyue_fanhui == 1) {
			UI.pop();
			AppStore.yuyue_fanhui = 0 ;
		}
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
	public void onClick(View v) {
		switch (v.getId()){

		case R.id.zuo_webImageView   :
			UI.pop();
			break;
		case R.id.yuyueTextView   :
			if (TextUtils.isEmpty(AppStore.user_key)) {
				UI.push(DengluActivity.class);
			}  else {		
				// The flag is set only on this logged-in path, right before the order page is
				// pushed.
				AppStore.tianjin = 1;
				UI.push(DingdanTongyongActivity.class);
			}
			break;
			
		}
	}
	
	private class JoeWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}
}
