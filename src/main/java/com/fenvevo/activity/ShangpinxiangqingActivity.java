/*
 * Product detail screen that shows the page at AppStore.shangpin.jingtaiyedizhi in a WebView under
 * the fixed title 商品详情, with the left title button calling UI.pop. Opening it also sets the shared
 * AppStore.shuju and AppStore.delete fields to 1.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.ui.TitlebarUI;

public class ShangpinxiangqingActivity extends JichuActivity implements TitlebarListener{

	private WebView shangpinWebView;
	private TitlebarUI titlebarUI;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_shangpinxiangqing);
		
		initTitlebar();
		init();
	}
	
	private void init(){
		
		// Both shared values are set on every creation of this screen, before the page starts
		// loading.
		AppStore.shuju = 1;
		AppStore.delete = 1;
		
		shangpinWebView = (WebView) this.findViewById(R.id.shangpinWebView);
		// No WebViewClient is set here, so link clicks follow the WebView default instead of
		// loading in place as on the enterprise screen.
		shangpinWebView.getSettings().setJavaScriptEnabled(true);
		
		shangpinWebView.loadUrl(CommonTool.getImageURL(AppStore.shangpin.jingtaiyedizhi));
		
	}
	
	private void initTitlebar(){
		
		titlebarUI = (TitlebarUI) this.findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("商品详情");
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
		UI.pop();
		
	}

	@Override
	public void zhongjian(View v) {
		
	}

	@Override
	public void youbian(View v) {
		
	}

}
