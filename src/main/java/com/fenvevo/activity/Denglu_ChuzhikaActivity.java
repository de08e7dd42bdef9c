/*
 * Checks the stored-value card password for the logged-in user. When the server accepts it, the
 * screen moves on to ChuzhikamimachongzhiActivity. The phone number comes from SharedPreferences
 * and is shown rather than typed. The password is checked locally, hashed with Md5Tools.Md5 and
 * sent with AppStore.user_key to huoquChuzhikaMimaQueren. The title bar's back image calls UI.pop.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.tools.Md5Tools;
import com.fenvevo.tools.SharedPreferencesTool;

public class Denglu_ChuzhikaActivity extends JichuActivity implements View.OnClickListener{
	
	private ImageView fanhuiImageView;
	private TextView shoujihaoTextView;
	private EditText mimaEditText;
	private TextView dengluTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_denglu_chuzhika);
		init();
	}

	
	private void init() {
		fanhuiImageView = (ImageView) findViewById(R.id.fanhuiImageView);
		shoujihaoTextView = (TextView) findViewById(R.id.shoujihaoTextView);
		mimaEditText = (EditText) findViewById(R.id.chuzhikamimaEditText);
		dengluTextView = (TextView) findViewById(R.id.chuzhikadengluTextView);
		
		fanhuiImageView.setOnClickListener(this);
		dengluTextView.setOnClickListener(this);
		
		shoujihaoTextView.setText(SharedPreferencesTool.getString(this, "shoujihao", ""));
		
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
		switch (v.getId()) {
		case R.id.fanhuiImageView:
			UI.pop();
			break;

		case R.id.chuzhikadengluTextView:
			String shoujiaho = shoujihaoTextView.getText().toString();
			String mima = mimaEditText.getText().toString();
			// The checks run in order and stop at the first failure, each showing one message:
			// empty phone, then empty password, then CommonTool.isMima (its message cites 6 to 15
			// characters), then CommonTool.isfeifa. No request is sent unless all pass.
			if(TextUtils.isEmpty(shoujiaho)){
				UI.showMessage("手机号不能为空");
			}else if(TextUtils.isEmpty(mima)){
				UI.showMessage("密码不能为空");
			}else if (!CommonTool.isMima(mima)) {
				UI.showMessage("密码长度必须是6~15位之间");
			} else if (!CommonTool.isfeifa(mima)) {
				UI.showMessage("密码含非法字符,请重新输入");
			} else {
				String mimaMd5 = Md5Tools.Md5(mima);
				ServiceShell.huoquChuzhikaMimaQueren(shoujiaho, AppStore.user_key, mimaMd5, new DataCallback<ResultSM>() {
					

					@Override
					public void run(ServiceContext context, ResultSM result) {
						// Push runs before pop; when the call does not succeed nothing happens
						// here and the user stays on this screen.
						if(context.isSucceeded()){
							UI.push(ChuzhikamimachongzhiActivity.class);
							UI.pop();
						}
					}
				});
			}
			break;
		}
	}
	
}
