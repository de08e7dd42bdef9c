/*
 * Detail screen for the enterprise held in AppStore.ruzhuqiye, which must be set before this
 * screen opens because each setup method reads it. onCreate builds the title from the company
 * name, then loads the enterprise page into a WebView that keeps link navigation inside itself.
 * The message button records where the message came from and opens the feedback screen for a
 * logged-in user, or the login screen otherwise. The consult button overlays a DianhuaView whose
 * callback, dadianhua, opens the dialer with the enterprise contact number.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.view.DianhuaView;

/**
 * 功    能：企业详情页
 */
public class QiyeXiangQingActivity extends JichuActivity implements View.OnClickListener, DadianhuaListener, TitlebarListener {
	private TextView liuyanTextView;
	private TextView zixunTextView;
	private WebView qiyeWebView;
	
	private TextView titleTextView;
	private ImageView fanhuiImageVew;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qiyexiangqing);
		
		initTitleBar();
		init();
	}

	/**
	 * 方法作用：描述初始化界面
	 */
	private void init() {
		liuyanTextView = (TextView) findViewById(R.id.liuyanTextView);
		liuyanTextView.setOnClickListener(this);
		zixunTextView = (TextView) findViewById(R.id.zixunTextView);
		zixunTextView.setOnClickListener(this);
		
		qiyeWebView =  (WebView) findViewById(R.id.qiyeWebView);
		qiyeWebView.getSettings().setJavaScriptEnabled(true);
		
		// The empty-string prefix turns a null returned by CommonTool.getImageURL into the text
		// "null" instead of passing null to loadUrl.
		qiyeWebView.loadUrl("" + CommonTool.getImageURL(AppStore.ruzhuqiye.jingtaiyeDizhi));
		
		qiyeWebView.setWebViewClient(new JoeWebViewClient());
		
	}
	

	/**
	 * 方法作用：描述初始化标题
	 */
	private void initTitleBar() {
		
		Log.e("===========", "=================AppStore.ruzhuqiye.gongsiMingcheng===" + AppStore.ruzhuqiye.gongsiMingcheng);
		titleTextView = (TextView) this.findViewById(R.id.titleTextView);
		titleTextView.setText(AppStore.ruzhuqiye.gongsiMingcheng);
		fanhuiImageVew = (ImageView) findViewById(R.id.fanhuiImageVew);
		
		fanhuiImageVew.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UI.pop();
				
			}
		});
		
	}

	private  class JoeWebViewClient extends
	WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading every requested URL in this same view and returning true keeps navigation
			// inside the page instead of handing links to another app.
			view.loadUrl(url);
			return true;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.liuyanTextView:
			
			// The origin marker is set before the login check, so it is already recorded even when
			// the user is sent to DengluActivity first.
			AppStore.liuyan_weizhi = "ruzhuqiye";
			
			if(!TextUtils.isEmpty(AppStore.user_key)){
				
				UI.push(LiuyanfankuiActivity.class);
				
			}else{
				
				UI.push(DengluActivity.class);
			}
			
			break;

		case R.id.zixunTextView:
			// This activity is passed as context and then as listener, so the overlay's dial
			// action comes back to dadianhua below.
			DianhuaView view = new DianhuaView(QiyeXiangQingActivity.this, AppStore.ruzhuqiye.lianxifangshi, AppStore.ruzhuqiye.key, 1);
			view.setDianhualistener(QiyeXiangQingActivity.this);
			L.dialog.overlayContent(view, LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT, 0, null);
			break;
		default:
			break;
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
	public void dadianhua() {
		
		Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills the number into the dialer; the user still has to confirm the
        // call.
        intent.setData(Uri.parse("tel:" + AppStore.ruzhuqiye.lianxifangshi));
        startActivity(intent);
        
	}

	/**
	 * These title bar callbacks have empty bodies; the back action comes from the click listener
	 * set in initTitleBar.
	 */
	@Override
	public void zuobian(View v) {
		
	}

	@Override
	public void zhongjian(View v) {
		
	}

	@Override
	public void youbian(View v) {
		
	}
}
