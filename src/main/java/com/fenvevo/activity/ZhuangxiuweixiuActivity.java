/*
 * Shows a web page and a phone contact, both taken from one service response for
 * AppStore.user_suozaiXiangmuKey. result.message is turned into the address to load, and
 * result.exSegment is kept as the number. The right title action opens a DianhuaView overlay with
 * that number. The overlay's dadianhua callback opens the phone dialer with it.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.DianhuaView;

public class ZhuangxiuweixiuActivity extends JichuActivity implements
		TitlebarListener, DadianhuaListener {
	private WebView webView;
	private TitlebarUI titlebarUI;
    /**
     * Stays null until the request succeeds; youbian and dadianhua use whatever value it holds
     * when they run.
     */
    private String dianhua;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhuangxiuweixiu);
		initTitlebar();
		webView = (WebView)findViewById(R.id.zhuangxiuweixiuWebView);
		// JavaScript is enabled before initData, so it already applies to the page loaded in the
		// callback.
		webView.getSettings().setJavaScriptEnabled(true);
		initData();
	}
	
	private void initData() {
		ServiceShell.huoquZhuangxiuCailiaoJiagebiaoJingtaiyeDizhi(AppStore.user_suozaiXiangmuKey, new DataCallback<ResultSM>() {
			
			@Override
			public void run(ServiceContext context, ResultSM result) {
				// When the request fails, no page is loaded and dianhua stays unset.
				if(context.isSucceeded()){
					// CommonTool.getImageURL turns result.message into the address that is loaded.
					webView.loadUrl(CommonTool.getImageURL(result.message));
					dianhua=result.exSegment;
				}
				
			}
		});
	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		Intent intent = getIntent();
		titlebarUI.setTitle(intent.getStringExtra("fuwu"));
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setRightText("联系电话");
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
		// This activity is registered as the view's listener, so its dial action comes back to
		// dadianhua below.
		DianhuaView dianhuaView=new DianhuaView(this, dianhua, null, 2);
		dianhuaView.setDianhualistener(this);
		L.dialog.overlayContent(dianhuaView, -1, -1, 0, null);
		
   }

	@Override
	public void dadianhua() {
		Intent intent=new Intent();
		// ACTION_DIAL opens the dialer with the number filled in but does not place the call.
		intent.setAction("android.intent.action.DIAL");
		intent.setData(Uri.parse("tel:"+dianhua));
		startActivity(intent);
		
	}

}
