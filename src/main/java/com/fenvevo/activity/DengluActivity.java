/*
 * Logs a user in with a phone number and password. Typing in either field shows a clear button for
 * that field, and the saved phone number is put back into the phone field on creation and on every
 * resume. After a successful login, the user's key, phone and profile fields go to
 * SharedPreferences and AppStore, the phone is registered with XGPushManager, the device model is
 * recorded and the screen finishes. The register and forgot-password buttons push other screens.
 * Forgot-password first saves the typed phone under "shoujihao".
 */
package com.fenvevo.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.servicemodel.YonghuSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.Md5Tools;
import com.fenvevo.tools.SharedPreferencesTool;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

public class DengluActivity extends JichuActivity implements View.OnClickListener {
	private TextView zhuce;
	private TextView denglu;
	private TextView wangjimima;
	private EditText username;
	private EditText password;
	private ImageView fanhuiImageView;

	public ImageView passwordImageView;
	public ImageView phoneImageView;
	public String name;
	public String pwd;
	public String shoujihao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_denglu);
		init();
	}

	private void init() {
		username = (EditText) findViewById(R.id.usernameEditView);
		username.setInputType(InputType.TYPE_CLASS_PHONE);
		phoneImageView = (ImageView) findViewById(R.id.phoneImageView);
		phoneImageView.setOnClickListener(this);
		// The clear button is shown only while the phone field holds text; clicking it empties the
		// field, and this watcher then hides the button again.
		username.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void afterTextChanged(Editable s) {
				if (s.length() > 0) {
					phoneImageView.setVisibility(View.VISIBLE);
				} else {
					phoneImageView.setVisibility(View.GONE);
				}
			}
		});

		password = (EditText) findViewById(R.id.passEditView);
		passwordImageView = (ImageView) findViewById(R.id.passwordImageView);
		passwordImageView.setOnClickListener(this);
		password.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 0) {
					passwordImageView.setVisibility(View.VISIBLE);
				} else {
					passwordImageView.setVisibility(View.GONE);
				}
			}
		});

		zhuce = (TextView) findViewById(R.id.zhuceTextView);
		denglu = (TextView) findViewById(R.id.dengluTextView);
		wangjimima = (TextView) findViewById(R.id.wangjiTextView);
		fanhuiImageView = (ImageView) findViewById(R.id.fanhuiImageView);

		zhuce.setOnClickListener(this);
		denglu.setOnClickListener(this);
		wangjimima.setOnClickListener(this);
		fanhuiImageView.setOnClickListener(this);
		// Fills the phone field from the last saved number; onResume fills it the same way after
		// this.
		username.setText(SharedPreferencesTool.getString(this,
				"shoujihao", ""));

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fanhuiImageView:
			finish();
			break;

		case R.id.phoneImageView:
			username.setText("");
			break;

		case R.id.passwordImageView:
			password.setText("");
			break;

		case R.id.dengluTextView:
			name = username.getText().toString().replace("", "");
			pwd = password.getText().toString().replace("", "");
			// The empty-phone check comes before the empty-password check, so each tap shows at
			// most one toast, and no request is sent until both fields are filled.
			if (TextUtils.isEmpty(name)) {
				UI.showToast("请输入手机号");
			} else if (TextUtils.isEmpty(pwd)) {
				UI.showToast("请输入密码");
			} else {
				// Only the hash from Md5Tools.Md5 is passed to the login call, not the typed
				// password.
				ServiceShell.dengluInYonghuRest(name, Md5Tools.Md5(pwd),
						0, new DataCallback<YonghuSM>() {

							@Override
							public void run(ServiceContext context,
									YonghuSM result) {
								if (context.isSucceeded()) {
									// A succeeded call with a null result leaves the screen open
									// and stores nothing.
									if (result != null) {
										SharedPreferencesTool.putString(
												getApplicationContext(),
												"user_key", result.key);
										SharedPreferencesTool.putString(
												getApplicationContext(),
												"shoujihao",
												result.shoujihao);
										// Push registration uses the returned phone number as the
										// account; its success and failure callbacks do nothing.
										initXG(result.shoujihao);
										AppStore.user_ID = result.id;
										AppStore.user_phone = result.shoujihao;
										AppStore.user_key = result.key;
										AppStore.javaId = result.javaID;
										AppStore.shoucang_fanhui = 1;
										AppStore.login_refresh = true;
										// Runs after AppStore.user_key is assigned above, because
										// jilu reads the key from AppStore; calling it earlier
										// would send the previous key.
										DengluActivity.this.jilu();
										initYonghuData(result);
										// finish comes last, so every store above is written
										// before the screen closes.
										finish();
									}
								}
							}
						});
			}
			break;

		case R.id.zhuceTextView:
			UI.push(ZhuceActivity.class);
			break;

		case R.id.wangjiTextView:
			// The typed phone, or an empty string when the field is empty, replaces the stored
			// "shoujihao" before WangjimimaActivity opens.
			shoujihao = username.getText().toString();
			if (!TextUtils.isEmpty(shoujihao)) {
				SharedPreferencesTool.putString(this, "shoujihao",
						shoujihao);
			} else {
				SharedPreferencesTool
						.putString(this, "shoujihao", "");
			}
			UI.push(WangjimimaActivity.class);
			break;
		}
	}


	/**
	 * Reports the device model and SDK version for the current AppStore.user_key; the callback
	 * ignores the result.
	 */
	public void jilu() {
		ServiceShell.jiluYonghuShebeiXinghao(AppStore.user_key, 1,
				Build.MODEL + "", Build.VERSION.SDK + "",
				new DataCallback<ResultSM>() {

					@Override
					public void run(ServiceContext context, ResultSM result) {
						if (context.isSucceeded()) {
						}
					}
				});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A zhuce value of 1 triggers one refill from the saved phone and is then reset to 0.
		if (AppStore.zhuce == 1) {
			AppStore.user_phone = SharedPreferencesTool.getString(this,
					"shoujihao", "");
			username.setText(AppStore.user_phone);
			AppStore.zhuce = 0;
		}
		// This runs on every resume, so the phone field is overwritten with the saved number each
		// time the screen returns, replacing any text typed before leaving.
		if (SharedPreferencesTool.getString(this, "shoujihao", "") != null) {
			AppStore.user_phone = SharedPreferencesTool.getString(this,
					"shoujihao", "");
			username.setText(AppStore.user_phone);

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

	/**
	 * Saves the login result's address, real name as the contact, phone as the contact phone, and
	 * both ids in SharedPreferences.
	 */
	private void initYonghuData(YonghuSM sm) {
		SharedPreferencesTool.putString(this, "dizhi", sm.dizhi);
		SharedPreferencesTool.putString(this, "lianxiren",
				sm.zhenshiXingming);
		SharedPreferencesTool.putString(this, "lianxidianhua",
				sm.shoujihao);
		SharedPreferencesTool.putInt(this, "javaID", sm.javaID);
		SharedPreferencesTool.putInt(this, "user_ID", sm.id);
	}


	private void initXG(String phone) {
		XGPushManager.registerPush(DengluActivity.this, phone,
				new XGIOperateCallback() {
					@Override
					public void onSuccess(Object data, int flag) {

					}

					@Override
					public void onFail(Object data, int errCode, String msg) {

					}
				});
	}
}
