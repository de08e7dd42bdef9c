/*
 * Defines a coupon detail screen. A WebView loads the static page of the coupon held in
 * AppStore.youhuiquan. One button opens feedback and another claims the coupon, and both first
 * send users without a user_key to the login screen. shifouLingqu asks the service whether the
 * user already holds the coupon. The button label doubles as the claimed flag that onClick checks.
 */
package com.fenvevo.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.DengluActivity;
import com.fenvevo.activity.LingquchenggongActivity;
import com.fenvevo.activity.LiuyanfankuiActivity;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;

/**
 * @Describe 优惠券详情页面
 */
public class YouhuiquanxiangqingUI extends FrameLayout implements View.OnClickListener{
	
	//用于显示优惠券详情的网页
	private WebView youhuiquanWebView;
	
	//留言反馈
	private TextView liuyanfankuiTextView;
	
	//立即领取
	private TextView lijilingquTextView;

	public YouhuiquanxiangqingUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		//加载优惠券详情页面
		ViewExtensions.loadLayout(this, R.layout.ui_youhuiquanxiangqing);
		//初始化页面
		initView();
	}
	/**
	 * AppStore.youhuiquan is read here in the constructor, so it must be set before this view is
	 * inflated.
	 */
	private void initView(){
		//页面
		youhuiquanWebView = (WebView) this.findViewById(R.id.youhuiquanWebView);
		//设置该页面可以js交互
		youhuiquanWebView.getSettings().setJavaScriptEnabled(true);
		//加载优惠券静态页地址
		youhuiquanWebView.loadUrl(CommonTool.getImageURL(AppStore.youhuiquan.jingtaiyedizhi));
		//留言反馈
		liuyanfankuiTextView = (TextView) findViewById(R.id.liuyanfankuiTextView);
		//立即领取
		lijilingquTextView = (TextView) findViewById(R.id.lijilingquTextView);
		//点击事件
		liuyanfankuiTextView.setOnClickListener(this);
		//点击事件
		lijilingquTextView.setOnClickListener(this);
	}
	/**
	 * 判断是否领取过优惠券
	 */
	public void shifouLingqu(){
		//根据租客key,和优惠券key，判断该租客是否领取过该优惠券
		ServiceShell.shifouLingquGuoYouhuiquan(AppStore.user_key, AppStore.youhuiquan.key, new DataCallback<ResultSM>() {
			
			// A state of 1 is taken as already claimed; any other state or a failed call leaves
			// the label unchanged.
			@Override
			public void run(ServiceContext arg0, ResultSM arg1) {
				if(arg0.isSucceeded() && arg1.state == 1){
					//领取过优惠券，进行状态修改
					lijilingquTextView.setText("已经领取");
				}
			}
		});
	}
	@Override
	public void onClick(View v) {
		// Login is judged only by whether AppStore.user_key is null or empty.
		switch (v.getId()) {
		case R.id.liuyanfankuiTextView:
			//记录该请求来自优惠券
			AppStore.liuyan_weizhi="youhuiquan";
			//判断当前用户是否存在（判断当前是否登录）
			if(TextUtils.isEmpty(AppStore.user_key)){
				//未登录，进入登录页面
				UI.push(DengluActivity.class);
			}else{
				//已登录，留言反馈
				UI.push(LiuyanfankuiActivity.class);
			}
			
			break;
		case R.id.lijilingquTextView:
			//判断当前用户是否登录
			if(TextUtils.isEmpty(AppStore.user_key)){
				//未登录，进入登录页面
				UI.push(DengluActivity.class);
			}else{
				//登录，根据当前文字判断优惠券是否已经领取
				if(lijilingquTextView.getText().toString().equals("已经领取")){
					UI.showToast("已经领取");
				}else{
					ServiceShell.lingquYouhuiquan(AppStore.user_key, AppStore.youhuiquan.key, new DataCallback<ResultSM>() {
						
						@Override
						public void run(ServiceContext arg0, ResultSM arg1) {
							if(arg0.isSucceeded() && arg1 != null){
								// A claim counts as successful only when the result message is
								// non-empty; otherwise nothing changes on screen.
								if(!arg1.message.isEmpty()){
									//领取成功，进入领取成功页面
									UI.push(LingquchenggongActivity.class);
									//领取成功
									lijilingquTextView.setText("已经领取");
								}
							}
						}
					});
				}
			}
			break;
		}
	}
}
