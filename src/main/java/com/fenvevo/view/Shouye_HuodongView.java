/*
 * Shows a screen with a title bar, a JavaScript-enabled WebView and a list of activity items
 * loaded from the service. The constructor loads the layout, sets up the title bar, configures the
 * web view and list, and only then looks up the progress bar. Each of the three tab labels sets
 * leixing to 1, 2 or 3 and calls initData. initData clears the shared list and issues a request
 * tagged with requestId, so only the newest response fills the list box. Page script can call
 * clickOnAndroid on the "demo" object, which opens the upload overlay on the UI thread.
 */
package com.fenvevo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilevex.controls.ListBox;
import com.prilevex.controls.ListBoxRefreshListener;
import com.prilevex.controls.OnListBoxItemClickListener;
import com.prilevex.lib.L;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellview.HuodongListBoxCellView;
import com.fenvevo.cellviewmodel.HuodongListBoxVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.HuodongSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class Shouye_HuodongView extends FrameLayout implements TitlebarListener,View.OnClickListener {

	/**
	 * Shared by every request: initData empties it and the callback appends to it, so it holds
	 * only the latest accepted response.
	 */
	private ArrayList<HuodongListBoxVM> list=new ArrayList<HuodongListBoxVM>();
	/**
	 * pageindex stays at 1; "load more" instead grows pagesize by 10 and fetches again from the
	 * start, e.g. 10 becomes 20 after the first bottom refresh.
	 */
	private int pageindex=1;
	private int pagesize=10;
	private int leixing=1;
	/**
	 * Bumped by every initData call; each callback compares its captured copy with this value to
	 * drop stale responses.
	 */
	private int requestId;
	/**
	 * Created on the constructing thread and used to move JavaScript-bridge calls, which arrive
	 * off the UI thread, onto that thread.
	 */
	private Handler mHandler = new Handler();
	private TitlebarUI titlebarUI;
	private TextView zuixinTextView;
	private TextView zuireTextView;
	private TextView faxianTextView;
	private ListBox huodongListBox;
	/**
	 * Static, so every instance writes the same field and the most recently constructed view's
	 * WebView replaces any earlier one.
	 */
	public static WebView huodongWebView ;
	public Shouye_HuodongView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_shouye_huodong);
		initTitlebar();
		initView();
		pb = (ProgressBar) this.findViewById(R.id.pb);
		// Matches the 0 to 100 range that onProgressChanged reports.
		pb.setMax(100);
	}
	@SuppressLint("SetJavaScriptEnabled")
	private void initView() {
		huodongWebView =(WebView) findViewById(R.id.huodongWebView);
		WebSettings websetting = huodongWebView.getSettings();  
		websetting.setJavaScriptEnabled(true);   
		// Cache and back history are cleared on each construction, so a new view starts with no
		// earlier pages.
		huodongWebView.clearCache(true);
		huodongWebView.clearHistory();

		final WebSettings webSettings = huodongWebView.getSettings();  
		webSettings.setUseWideViewPort(true); 

		webSettings.setLoadWithOverviewMode(true);

		// Page script can reach this object as "demo"; only methods marked @JavascriptInterface
		// are callable from it.
		huodongWebView.addJavascriptInterface(new Object() { 

			@JavascriptInterface 
			public void clickOnAndroid() {
				mHandler.post(new Runnable() { 
					@Override
					public void run() {  
						// Sets 1 as the upload position, unlike the 0 that Shouye_WoView sets
						// before opening the same overlay.
						AppStore.photo_weizhi = 1;
						ShangchuanView shangchuanView=new ShangchuanView(getContext());
						L.dialog.overlayContent(shangchuanView, -1,-1,0,null);
					} 
				}); 
			} 
		}, "demo"); 
		CookieSyncManager.createInstance(getContext());
		CookieSyncManager.getInstance().startSync();
		// Session cookies are dropped each time the view is built.
		CookieManager.getInstance().removeSessionCookie();  

		// Keeps link clicks inside this WebView instead of handing them to another app.
		huodongWebView.setWebViewClient(new JoeWebViewClient());	
		huodongWebView.setWebChromeClient(new ZhyViewClient());
		zuixinTextView=(TextView) findViewById(R.id.zuixinTextView);
		zuireTextView=(TextView) findViewById(R.id.zuireTextView);
		faxianTextView=(TextView) findViewById(R.id.faxianTextView);
		huodongListBox=(ListBox) findViewById(R.id.huodongListBox);
		huodongListBox.removeLine();
		huodongListBox.setCellViewTypes(HuodongListBoxCellView.class);
		zuixinTextView.setOnClickListener(this);
		zuireTextView.setOnClickListener(this);
		faxianTextView.setOnClickListener(this);
		// A tap only records the chosen item and the "huodong" origin in AppStore; nothing is
		// opened here.
		huodongListBox.setOnItemClickListener(new OnListBoxItemClickListener(){

			@Override
			public void onItemClick(ListBox listBox, Object item) {
				HuodongListBoxVM huodongListBoxVM=(HuodongListBoxVM)item;
				AppStore.huodong_weizhi="huodong";
				AppStore.huodong =huodongListBoxVM;
			}

		});
	}
	private void initTitlebar()
	{
		this.titlebarUI = (TitlebarUI) this.findViewById(R.id.titlebarUI); 
		this.titlebarUI.setLeftImage(R.drawable.fanhui);
		this.titlebarUI.setTitle("悦享活动");
		this.titlebarUI.setListener(this);
	}
	public void initData()
	{
		list.clear();
		// Captured so the asynchronous callback can tell whether a newer initData call has
		// happened since.
		final int request = ++requestId;
		ServiceShell.huoquSuoyouHuodongXiangmuKey(leixing, AppStore.user_suozaiXiangmuKey,"" ,pageindex ,pagesize , new DataCallback<ArrayList<HuodongSM>>(){

			@Override
			public void run(ServiceContext serviceContext,
					ArrayList<HuodongSM> huodongList) {
				// On failure or when a newer request exists, the list box is left untouched.
				if (serviceContext.isSucceeded() && request == requestId) {
					if(huodongList!=null&&huodongList.size()>0){
						for(int i=0;i<huodongList.size();i++){
							HuodongListBoxVM model=new HuodongListBoxVM(huodongList.get(i));
							list.add(model);
						}
					}

					huodongListBox.setItems(list);

					// Bottom refresh is turned on only when the response filled the page: with
					// pagesize 10, 10 items enable it and 7 do not.
					if(list.size()>=pagesize){
						huodongListBox.setSupportsBottomRefresh(true);
						huodongListBox.setRefreshListener(new ListBoxRefreshListener() {
							public void requireMoreData() { 
								// Load more data
								pagesize=pagesize+10;
								// Fetches again from page 1 with the larger pagesize and replaces
								// the whole list; stopRefreshing runs at once, before that
								// response arrives.
								initData();
								huodongListBox.stopRefreshing();
							} 

							public void refreshData() { 
							}
						});
					}
				}

			}

		});
	}
	@Override
	public void zuobian(View view) {
		// The left title-bar button steps the web page history back, not the app screen.
		huodongWebView.goBack();
	}

	@Override
	public void zhongjian(View view) {

	}

	@Override
	public void youbian(View view) {

	}
	@Override
	public void onClick(View view)
	{
		// Each tab highlights itself, whitens the other two and reloads; pagesize keeps any growth
		// from earlier bottom refreshes.
		switch (view.getId()) {
		case R.id.zuixinTextView:
			this.zuixinTextView.setBackgroundResource(R.drawable.huodongxuanxiangka);
			this.zuireTextView.setBackgroundResource(R.color.white);
			this.faxianTextView.setBackgroundResource(R.color.white);
			leixing=1;
			initData();
			break;
		case R.id.zuireTextView:
			this.zuixinTextView.setBackgroundResource(R.color.white);
			this.zuireTextView.setBackgroundResource(R.drawable.huodongxuanxiangka);
			this.faxianTextView.setBackgroundResource(R.color.white);
			leixing=2;
			initData();
			break;
		case R.id.faxianTextView:
			this.zuixinTextView.setBackgroundResource(R.color.white);
			this.zuireTextView.setBackgroundResource(R.color.white);
			this.faxianTextView.setBackgroundResource(R.drawable.huodongxuanxiangka);
			leixing=3;
			initData();
			break;
		default:
			break;
		}
	}
	private class JoeWebViewClient extends WebViewClient {  
		@Override 
		public boolean shouldOverrideUrlLoading(WebView view, String url) {  
			// Loads the URL in the same view and returns true so the system does not open it
			// elsewhere.
			view.loadUrl(url);
			return true;  
		}  
	}  
	ProgressBar pb;
	private class ZhyViewClient extends WebChromeClient { 
		@Override 
		public void onProgressChanged(WebView view, int newProgress) { 
			pb.setProgress(newProgress);
			// Hidden once loading reaches 100 and shown again for any lower value.
			if (newProgress == 100) {
				pb.setVisibility(GONE);
			} else {
				pb.setVisibility(VISIBLE);
			}
			super.onProgressChanged(view, newProgress);
		}
	}	
}
