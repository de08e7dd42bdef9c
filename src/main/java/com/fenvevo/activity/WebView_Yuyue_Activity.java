/*
 * Shows a web page chosen by the shared AppStore.webview string, with a title and an optional
 * bottom booking button. initTitlebar and initView both branch on that string: most service types
 * load AppStore.yuyue_jingtaiye through CommonTool.getImageURL, the cleaning type loads the page
 * address of AppStore.ruzhuqiye, and the courier type first fetches its address from the server.
 * The booking button sends a user without a key to login, and otherwise to an order page. onResume
 * closes this page when AppStore.yuyue_fanhui is 1 and resets it to 0.
 */
package com.fenvevo.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;

@SuppressLint("SetJavaScriptEnabled")
public class WebView_Yuyue_Activity extends JichuActivity implements
		View.OnClickListener {

	private WebView webView;
	private LinearLayout bottomLinearLayout;
	private TextView zhongTextView;
	private ImageView zuoImageView;
	private TextView yuyueTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview_yuyue);
		initTitlebar();
		initView();
	}

	// 初始化标题栏
	private void initTitlebar() {
		zuoImageView = (ImageView) findViewById(R.id.zuo_webImageView);

		zhongTextView = (TextView) findViewById(R.id.zhongTextView);
		// These three types get fixed or stored titles; every other value shows the merchant name.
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

	private void initView() {
		yuyueTextView = (TextView) findViewById(R.id.yuyueTextView);
		yuyueTextView.setOnClickListener(this);
		webView = (WebView) findViewById(R.id.webView);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// Set before any loadUrl below, so links in the first page already stay in this view.
		webView.setWebViewClient(new JoeWebViewClient());
		bottomLinearLayout = (LinearLayout) findViewById(R.id.bottomLinearLayout);
		if (AppStore.webview.equals("房源")) {
			yuyueTextView.setText("预约看房");
			webView.loadUrl(CommonTool.getImageURL(AppStore.yuyue_jingtaiye));
		} else if (AppStore.webview.equals("洗衣")) {
			yuyueTextView.setText("预约洗衣");
			webView.loadUrl(CommonTool.getImageURL(AppStore.yuyue_jingtaiye));
		} else if (AppStore.webview.equals("洗车")) {
			yuyueTextView.setText("预约洗车");
			webView.loadUrl(CommonTool.getImageURL(AppStore.yuyue_jingtaiye));
		} else if (AppStore.webview.equals("送水")) {
			yuyueTextView.setText("预约送水");
			webView.loadUrl(CommonTool.getImageURL(AppStore.yuyue_jingtaiye));
		} else if (AppStore.webview.equals("正餐")) {
			yuyueTextView.setText("预约订座");
			webView.loadUrl(CommonTool.getImageURL(AppStore.yuyue_jingtaiye));
		} else if (AppStore.webview.equals("员餐")) {
			// This type hides the bottom bar and loads no page at all.
			bottomLinearLayout.setVisibility(View.GONE);
		} else if (AppStore.webview.equals("快递")) {
			bottomLinearLayout.setVisibility(View.GONE);
			// The courier address comes from the server, so this page is loaded in the callback,
			// not here.
			huoqukuaidi();
		}else if (AppStore.webview.equals("项目介绍")) {
			bottomLinearLayout.setVisibility(View.GONE);
			webView.loadUrl(CommonTool.getImageURL(AppStore.yuyue_jingtaiye));
		}else if (AppStore.webview.equals("广告")) {
			bottomLinearLayout.setVisibility(View.GONE);
			// Unlike the other types, the advert address is loaded as stored, without going
			// through getImageURL.
			webView.loadUrl((AppStore.yuyue_jingtaiye));
		}else if (AppStore.webview.equals("保洁")) {
			// A value that matches no branch loads nothing and keeps the bottom bar with its
			// layout text.
			yuyueTextView.setText("预约");
			webView.loadUrl(CommonTool.getImageURL(AppStore.ruzhuqiye.jingtaiyeDizhi));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.e("================", "=================预约====AppStore.yuyue_fanhui=" + AppStore.yuyue_fanhui);
		// Reset to 0 after popping so the next page resumed does not close as well.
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
		switch (v.getId()) {
		case R.id.zuo_webImageView:
			UI.pop();
			break;
		case R.id.yuyueTextView:
			if (TextUtils.isEmpty(AppStore.user_key)) {
				UI.push(DengluActivity.class);
			} else if (AppStore.webview.equals("正餐")) {
				UI.push(Dingdan_ZhengcanActivity.class);
			} else if (AppStore.webview.equals("送水")) {
				UI.push(DingdanTongyongActivity.class);
			} else {
				UI.push(DingdanTongyongActivity.class);
			}
			break;
		}
	}
	
	// 获取快递查询地址，以"/"开头的为相对地址
	private void huoqukuaidi() {
		ServiceShell.huoquKuaidiChaxunWangzhi(new DataCallback<ResultSM>() {
			@Override
			public void run(ServiceContext context, ResultSM result) {
				if (context.isSucceeded()) {
					// The message is kept in AppStore.yuyue_jingtaiye, so the address stays there
					// after this page closes.
					AppStore.yuyue_jingtaiye = result.message;
					// A leading "/" marks a relative path such as "/a/b", which goes through
					// getImageURL; any other text is loaded as is.
					if (AppStore.yuyue_jingtaiye.toString().subSequence(0, 1).equals("/")) {
						webView.loadUrl(CommonTool.getImageURL(AppStore.yuyue_jingtaiye.toString()));
					} else {
						webView.loadUrl(AppStore.yuyue_jingtaiye.toString());
					}
				}
			}
		});
	}

	private class JoeWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}
}
