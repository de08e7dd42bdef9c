/*
 * Shows a merchant's web page with consult and feedback buttons. The title comes from
 * AppStore.shangjianame and the page from AppStore.shangjiajingtaiye. Consult opens a DianhuaView
 * overlay whose callback, dadianhua, opens the phone dialer with AppStore.dianhua. Feedback clears
 * AppStore.liuyan_weizhi, then opens the feedback page for a user with a key or the login page
 * otherwise.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.DianhuaView;

public class WebView_Zixun_Activity extends JichuActivity implements TitlebarListener,
		View.OnClickListener ,DadianhuaListener {

	private WebView webView ; 
	private TitlebarUI titlebarUI ;
	private TextView  liuyanTextView;
	private TextView zixunTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview_zixun);
		initTitlebar() ;
		initView();
		initDate();
		
	}
	// 初始化标题栏
	private void initTitlebar(){
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle(AppStore.shangjianame.toString());
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
	}
	private void initView(){
		liuyanTextView = (TextView) findViewById(R.id.liuyanfankuiTextView);
		liuyanTextView.setOnClickListener(this);
		zixunTextView = (TextView) findViewById(R.id.zixunTextView);
		zixunTextView.setOnClickListener(this);
		webView = (WebView) findViewById(R.id.webView);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// The page is loaded before the client below is set.
		webView.loadUrl(CommonTool.getImageURL(AppStore.shangjiajingtaiye));
		webView.setWebViewClient(new JoeWebViewClient());
	}
	
	private void initDate(){
		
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
		case R.id.zixunTextView   :
			// The phone number, merchant key and mode 2 are handed to the view; this activity is
			// registered to get its dadianhua callback.
			DianhuaView view = new DianhuaView(this, AppStore.dianhua, AppStore.shangjiakey, 2);
			view.setDianhualistener(this);
			// The -1, -1, 0 and null arguments are passed through to the overlay as they are.
			L.dialog.overlayContent(view, -1, -1, 0, null);
			break;
		case R.id.liuyanfankuiTextView   :
			// "" sends the message to this merchant (AppStore.shangjiakey), not to the company or
			// coupon whose page set liuyan_weizhi last.
			AppStore.liuyan_weizhi = "";
			if (!TextUtils.isEmpty(AppStore.user_key)) {
				UI.push(LiuyanfankuiActivity.class);
			} else
				UI.push(DengluActivity.class);
			break;
		}
	}
	@Override
	public void dadianhua() {
		// ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
		// call.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_DIAL);
		intent.setData(Uri.parse("tel:" + AppStore.dianhua));
		startActivity(intent);
	}
	private class JoeWebViewClient extends WebViewClient {
		/**
		 * Each link is loaded in this same view, and returning true tells the WebView the link has
		 * been handled.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}
}
