/*
 * Collects a feedback text and sends it through one of five ServiceShell calls, chosen by the
 * shared AppStore.liuyan_weizhi value, each with the key of the matching AppStore object. onClick
 * first checks the input and then picks the call. In every branch the callback pushes
 * LiuyanchenggongActivity and then calls UI.pop(), but only when the reply carries a message. The
 * titlebar's left callback calls UI.pop(), and the other two callbacks do nothing.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

public class LiuyanfankuiActivity extends JichuActivity implements TitlebarListener,OnClickListener {

	private TextView fasongTextView;
	private EditText liuyanfankuiEditText;
	private TitlebarUI titlebarUI;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_liuyanfankui);
		initTitlebar();
		initView();
	}

	private void initView() {
		
		liuyanfankuiEditText = (EditText) findViewById(R.id.liuyanfankuiEditText);
		fasongTextView = (TextView) findViewById(R.id.fasongTextView);
		fasongTextView.setOnClickListener(this);
	}

	private void initTitlebar() {
		
		titlebarUI = (TitlebarUI)findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("留言反馈");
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

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fasongTextView:
			
			// Because of the trim, input made only of spaces or line breaks counts as empty and is
			// rejected below.
			String neirong = liuyanfankuiEditText.getText().toString().trim();
			
			if(TextUtils.isEmpty(neirong)){
				UI.showToast("发送内容不能为空");
				return;
			}
			// TextUtils.isEmpty is true for both null and "", so either one sends the feedback
			// through the fuwu call in the else branch, using AppStore.shangjiakey.
			if(!TextUtils.isEmpty(AppStore.liuyan_weizhi)){
				
				// These are exact, case-sensitive matches; a non-empty value other than the four
				// listed sends nothing and shows no message. Each branch reads the key of its own
				// AppStore object, so that object must be set whenever liuyan_weizhi names it.
				if(AppStore.liuyan_weizhi.equals("huodong")){
					
					ServiceShell.tianjiaLiuyanFankuiInHuodongRest(AppStore.user_key, AppStore.huodong.key, neirong, new DataCallback<ResultSM>() {
					@Override
					public void run(ServiceContext context,ResultSM result) {
					
						// All three checks must pass: a succeeded context, a non-null result and a
						// non-empty message. Any other outcome does nothing, so the screen stays
						// open with the typed text still in place. The null check comes first so
						// that result.message is never read on a null result.
						if(context.isSucceeded()&&result!=null&&!result.message.isEmpty()){
												
							// The success screen is pushed before UI.pop() is called, and every
							// branch uses this same order.
							UI.push(LiuyanchenggongActivity.class);
							UI.pop();
							return;
							
						} 
					}
				});
				}else if(AppStore.liuyan_weizhi.equals("youhuiquan")){
					
					ServiceShell.tianjiaLiuyanFankuiInYouhuiquanRest(AppStore.user_key, AppStore.youhuiquan.key, neirong, new DataCallback<ResultSM>() {
					@Override
					public void run(ServiceContext context,ResultSM result) {
					
						if(context.isSucceeded()&&result!=null&&!result.message.isEmpty()){
												
							UI.push(LiuyanchenggongActivity.class);
							UI.pop();
							return;
							
						} 
					}
				});
				}else if(AppStore.liuyan_weizhi.equals("ruzhuqiye")){
					
					ServiceShell.tianjiaLiuyanFankuiInRuzhuQiyeRest(AppStore.user_key, AppStore.ruzhuqiye.key, neirong, new DataCallback<ResultSM>() {
					@Override
					public void run(ServiceContext context,ResultSM result) {
					
						if(context.isSucceeded()&&result!=null&&!result.message.isEmpty()){
												
							UI.push(LiuyanchenggongActivity.class);
							UI.pop();
							return;
							
						} 
					}
				});
				}else if(AppStore.liuyan_weizhi.equals("canyin")){
					
					ServiceShell.tianjiaLiuyanFankuiInCanyinRest(AppStore.user_key, AppStore.canyin.key, neirong, new DataCallback<ResultSM>() {
					@Override
					public void run(ServiceContext context,ResultSM result) {
					
						if(context.isSucceeded()&&result!=null&&!result.message.isEmpty()){
												
							UI.push(LiuyanchenggongActivity.class);
							UI.pop();
							return;
							
						} 
					}
				});
				}
				
			}else{
				
				// This call is used when liuyan_weizhi is null or empty, and it is followed by the
				// same success check and navigation.
				ServiceShell.tianjiaLiuyanFankuiInFuwuRest(AppStore.user_key, AppStore.shangjiakey, neirong, new DataCallback<ResultSM>() {
					@Override
					public void run(ServiceContext context,ResultSM result) {
					
						if(context.isSucceeded()&&result!=null&&!result.message.isEmpty()){
												
							UI.push(LiuyanchenggongActivity.class);
							UI.pop();
							return;
							
						} 
					}
				});
			}
			
			break;

		default:
			break;
		}
		
	}
}
