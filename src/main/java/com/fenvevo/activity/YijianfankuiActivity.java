/*
 * Collects feedback text and contact details and sends them with AppStore.user_key through
 * ServiceShell.tianjiaYijianInYonghuRest. The screen calls UI.pop only when the service reports
 * success.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class YijianfankuiActivity extends JichuActivity implements TitlebarListener,View.OnClickListener{
	
	private TitlebarUI titlebarUI;
	/**
	 * yijianfankuiEditText holds the required feedback text; lianxifangshiEditText holds optional
	 * contact details.
	 */
	private EditText yijianfankuiEditText,lianxifangshiEditText;
	private TextView wanchengTextView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yijianfankui);
		initTitlebar();
		init();
	}
	private void init(){
		yijianfankuiEditText=(EditText) findViewById(R.id.yijianfankuiEditText);
		lianxifangshiEditText=(EditText) findViewById(R.id.lianxifangshiEditText);
		wanchengTextView=(TextView) findViewById(R.id.wanchengTextView);
		wanchengTextView.setOnClickListener(this);
	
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
	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("意见反馈");
		titlebarUI.setLeftImage(R.drawable.fanhui);
	   titlebarUI.setListener(this);
	}
	// ------------标题栏---------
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
		case R.id.wanchengTextView:
			// The content is trimmed, so input of only spaces becomes "" and is rejected. The
			// contact field is sent untrimmed and may be empty.
			String neirong=yijianfankuiEditText.getText().toString().trim();
			String lianxifangshi=lianxifangshiEditText.getText().toString();
			if(TextUtils.isEmpty(neirong)){
				// break leaves the switch without sending the request.
				UI.showToast("请填写内容");
				break;
			}
			ServiceShell.tianjiaYijianInYonghuRest(AppStore.user_key, neirong, lianxifangshi, new DataCallback<ResultSM>() {

				@Override
				public void run(ServiceContext context, ResultSM result) {
					// On failure the screen stays open with the typed text kept, so the user can
					// press again.
					if(context.isSucceeded()){
						UI.pop();
					}
				}
			});
			break;

		default:
			break;
		}		
	}
	
	
}
