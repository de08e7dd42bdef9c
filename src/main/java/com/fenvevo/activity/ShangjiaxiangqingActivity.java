/*
 * Merchant detail screen for AppStore.canyin, with a web page, a favourite toggle on the title
 * bar, a feedback button and a phone button. init loads the page and wires the buttons, then
 * initTitleBar sets the right label to 收藏; for a logged-in user, isShoucang then asks the server
 * and may switch the label to 取消收藏. The right label is the only favourite state kept: youbian
 * reads it to choose between adding and removing, and flips it only when the server replies 操作成功.
 * A logged-out user is sent to DengluActivity instead of toggling or leaving feedback.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.TextView;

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

public class ShangjiaxiangqingActivity extends JichuActivity implements
		TitlebarListener, View.OnClickListener,  DadianhuaListener{

	private TitlebarUI titlebarUI;
	
	private WebView shangjiaWebView;
	private TextView liuyanTextView;
	private TextView dianhuaTextView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_shangjiaxiangqing);
		
		// initTitleBar runs before isShoucang, so titlebarUI exists and the default label is set
		// before the asynchronous reply can replace it.
		init();
		initTitleBar();
		
		if(!TextUtils.isEmpty(AppStore.user_key)){
			
			isShoucang();
			
		}
	}
	
	
	/**
	 * 方法作用：描述是否已经收藏
	 */
	private void isShoucang() {
		
		ServiceShell.shifouYijingShoucang(AppStore.user_key, AppStore.canyin.key, new DataCallback<ResultSM>() {
			
			@Override
			public void run(ServiceContext context, ResultSM result) {
				if(context.isSucceeded()){
					
					// Only a message of "1" switches the label; any other reply leaves the default
					// 收藏.
					if(result.message.equals("1")){
						
						titlebarUI.setRightText("取消收藏");
					}
					
				}
				
			}
		});
		
	}

	/**
	 * 方法作用：描述初始化界面
	 */
	private void init() {
		shangjiaWebView = (WebView) this.findViewById(R.id.shangjiaWebView);
		shangjiaWebView.getSettings().setJavaScriptEnabled(true);
		
		shangjiaWebView.loadUrl(CommonTool.getImageURL(AppStore.canyin.xiangQing));
		
		liuyanTextView = (TextView) this.findViewById(R.id.liuyanfankuiTextView);
		dianhuaTextView = (TextView) this.findViewById(R.id.dianhuazixunTextView);
		
		liuyanTextView.setOnClickListener(this);
		dianhuaTextView.setOnClickListener(this);
		
	}

	/**
	 * 方法作用：描述初始化titlebar
	 */
	private void initTitleBar() {
		
		titlebarUI = (TitlebarUI) this.findViewById(R.id.titlebarUI);
		titlebarUI.setTitle(AppStore.canyin.shangjiaMingcheng);
		titlebarUI.setRightText("收藏");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
		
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
		
		if(!TextUtils.isEmpty(AppStore.user_key)){
			
			// The current label decides the request: exactly 收藏 means add, and any other text
			// means remove.
			if(titlebarUI.getRightText().equals("收藏")){
				
				ServiceShell.tianjiaShoucang(AppStore.user_key, AppStore.canyin.key, new DataCallback<ResultSM>() {
					
					@Override
					public void run(ServiceContext context, ResultSM result) {
						
						if(context.isSucceeded()){
							
							// The label changes only on the exact text 操作成功; any other message
							// leaves it as it was.
							if(result.message.equals("操作成功")){
								
								UI.showMessage("收藏成功");
								titlebarUI.setRightText("取消收藏");
								
							}
							
						}
						
					}
				});
				
			}else{
				
				ServiceShell.quxiaoShoucang(AppStore.user_key, AppStore.canyin.key,new DataCallback<ResultSM>() {
					
					@Override
					public void run(ServiceContext context, ResultSM result) {
						if(context.isSucceeded()){
							
							if(result.message.equals("操作成功")){
								
								UI.showMessage("取消收藏成功");
								
								titlebarUI.setRightText("收藏");
								
							}
							
						}
						
					}
				});
				
			}
			
		}else{
			
			UI.push(DengluActivity.class);
			
		}
		
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		
		case R.id.liuyanfankuiTextView:
			
			if(!TextUtils.isEmpty(AppStore.user_key)){
				
				// The origin is recorded only for a logged-in user here, unlike on the enterprise
				// screen.
				AppStore.liuyan_weizhi = "canyin";
				UI.push(LiuyanfankuiActivity.class);
				
			}else{
				
				UI.push(DengluActivity.class);
			}
			
			break;

		case R.id.dianhuazixunTextView:
			// The final argument is 2 here, against 1 on the enterprise screen; this activity
			// receives the dial callback.
			DianhuaView view = new DianhuaView(this, AppStore.canyin.dianhua, AppStore.canyin.key, 2);
			view.setDianhualistener(this);
			L.dialog.overlayContent(view, LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT, 0, null);
			
			break;
		default:
			break;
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
	protected void onResume() {
		super.onResume();
		
	}

	@Override
	public void dadianhua() {
		Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        // Uses the merchant's dianhua field; ACTION_DIAL opens the dialer without placing the
        // call.
        intent.setData(Uri.parse("tel:" + AppStore.canyin.dianhua));
        startActivity(intent);
        
	}
}
