/*
 * Lets a user reset a forgotten password with a phone number, a new password and an SMS code. The
 * phone field is prefilled from the saved "shoujihao" preference. The get-code button checks the
 * phone number and asks the server to send a code. On success it disables itself and starts a
 * worker thread (ClassCut) that counts down through the shared field i, posting each label update
 * to the main thread through mHandler. The confirm button validates all three fields, sends the
 * MD5 of the new password with the phone and code, and closes the page when the server reports
 * success.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.fenvevo.tools.CommonTool;
import com.fenvevo.tools.Md5Tools;
import com.fenvevo.tools.SharedPreferencesTool;
import com.fenvevo.ui.TitlebarUI;

/**
 * 忘记密码页面
 */
public class WangjimimaActivity extends JichuActivity implements
		View.OnClickListener, TitlebarListener {

	private TitlebarUI titlebar;
	private EditText shoujihaoEditText;
	private EditText xinmimaEditText;
	private EditText yanzhengmaEditText;
	private TextView huoquTextView;
	private TextView wanchengTextView;
	private TextView yanjingtubiao;
	/**
	 * True while the new password is masked; each eye tap flips it after swapping the
	 * transformation and the icon.
	 */
	private boolean isHidden = true;//密码眼睛图标由闭眼到睁眼的标识

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wangjimima);
		initTitleBar();
		init();
	}

	// 初始化标题栏
	private void initTitleBar() {
		titlebar = (TitlebarUI) findViewById(R.id.titlebarUI);// 标题栏
		titlebar.setTitle("重置密码");
		titlebar.setLeftImage(R.drawable.fanhui);
		titlebar.setListener(this);
	}
	//初始化控件
	private void init(){
		shoujihaoEditText = (EditText) findViewById(R.id.shoujihaoEditText);
		xinmimaEditText = (EditText) findViewById(R.id.xinmimaEditText);
		yanzhengmaEditText = (EditText) findViewById(R.id.yanzhengmaEditText);
		huoquTextView = (TextView) findViewById(R.id.huoquTextView);
		wanchengTextView = (TextView) findViewById(R.id.wanchengTextView);
		yanjingtubiao = (TextView) findViewById(R.id.yanjingtubiao);
		huoquTextView.setOnClickListener(this);
		wanchengTextView.setOnClickListener(this);
		yanjingtubiao.setOnClickListener(this);
		// Replaces the listener set three lines up, so get-code taps go to TimeOnclisten and never
		// reach onClick.
		huoquTextView.setOnClickListener(new TimeOnclisten());
		if (SharedPreferencesTool.getString(WangjimimaActivity.this, "shoujihao", "")!= null) {
			shoujihaoEditText.setText(SharedPreferencesTool.getString(WangjimimaActivity.this, "shoujihao", ""));
		}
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
	protected void onDestroy() {
		// Interrupting wakes the countdown from its sleep so the worker thread ends instead of
		// running on after the page is gone.
		if (cutThread != null) {
			cutThread.interrupt();
		}
		// Drops label updates the countdown has already posted, so none of them runs against views
		// of a destroyed page.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.yanjingtubiao:// 显示密码
			// Masked now: show plain text and switch to the biyan icon; otherwise mask again and
			// use the zhengyan icon.
			if (isHidden) {
				// 设置EditText文本为可见的
				xinmimaEditText.setTransformationMethod(HideReturnsTransformationMethod
						.getInstance());
				yanjingtubiao.setBackgroundResource(R.drawable.biyan);
			} else {
				// 设置EditText文本为隐藏的
				xinmimaEditText.setTransformationMethod(PasswordTransformationMethod
						.getInstance());
				yanjingtubiao.setBackgroundResource(R.drawable.zhengyan);
			}
			isHidden = !isHidden;
			xinmimaEditText.postInvalidate();
			// 切换后将EditText光标置于末尾
			CharSequence charSequence = xinmimaEditText.getText();
			if (charSequence instanceof Spannable) {
				Spannable spanText = (Spannable) charSequence;
				Selection.setSelection(spanText, charSequence.length());
			}
			break;
		case R.id.wanchengTextView:// 确认修改
			String shoujihao = shoujihaoEditText.getText().toString();
			// Only the password is trimmed, so "  abc123 " is checked and hashed as "abc123",
			// while spaces in the phone or the code are kept.
			String xinmima = xinmimaEditText.getText().toString().trim();
			String yanzhengma = yanzhengmaEditText.getText().toString();

			// Each check stops at the first failing rule and shows one message; the request is
			// sent only when all three pass.
			if (TextUtils.isEmpty(shoujihao) || TextUtils.isEmpty(xinmima)
					|| TextUtils.isEmpty(yanzhengma)) {

				UI.showMessage("各项不能为空");
			} else {
				if (!CommonTool.isPhone(shoujihao)) {
					UI.showMessage("手机号格式不正确");
				} else if (!CommonTool.isMima(xinmima)) {
					UI.showMessage("密码长度必须是6~15位之间");
				} else {
					// Only the hash of the new password is sent; the phone number and the code go
					// out as typed.
					String xinmimaMd5 = Md5Tools.Md5(xinmima);

					ServiceShell
							.shoujiWangjiMimaDuanxinYanzhengmaJiaoyanInYonghuRest(
									shoujihao, yanzhengma, xinmimaMd5,
									new DataCallback<ResultSM>() {
										@Override
										public void run(ServiceContext context,
												ResultSM result) {
											// A failed call, a null result or an empty message
											// changes nothing on screen.
											if (context.isSucceeded()
													&& result != null
													&& !result.message.isEmpty()) {
												// Only this exact message closes the page; any other
												// message is shown and the code field is cleared so
												// a new code can be typed.
												if (result.message
														.equals("操作成功")) {
													UI.pop();
												} else {
													UI.showMessage(result.message);
													yanzhengmaEditText
															.setText("");
												}
											}
										}
									});
				}
			}
			break;
		}
	}
	   private Handler mHandler = new Handler();
		private Thread cutThread;
		/**
		 * Seconds left in the countdown, shared between the worker thread and the next run; it
		 * returns to 60 only when a countdown ends normally.
		 */
		private int i = 60;
		
		// 验证码倒计时，结束后恢复按钮
		class ClassCut implements Runnable {
			public void run() {
				// Decrementing before posting makes the label read 59s first and 0s last, one step
				// per second, 60 steps in all.
				while (i > 0) {
					i--;
					// A final copy of this step's value for the posted Runnable, since i keeps
					// changing on the worker thread.
					final int miao = i;
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							huoquTextView.setText(miao + "s后重获");
						}
					});
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
						return;
					}
				}
				// View changes must run on the main thread, so the restore is posted through the
				// handler instead of done here.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						huoquTextView.setText("获取验证码");
						huoquTextView.setBackgroundResource(R.drawable.biankuang_yanzhengmai1);
						huoquTextView.setEnabled(true);
					}
				});
				i = 60;
			}
		}
		
		// 获取验证码按钮点击事件
		private class TimeOnclisten implements View.OnClickListener {

			@Override
			public void onClick(View v) {
				String shoujihao = shoujihaoEditText.getText().toString();

				if (TextUtils.isEmpty(shoujihao)) {

					UI.showMessage("手机号不能为空");
				} else if (!CommonTool.isPhone(shoujihao)) {

					UI.showMessage("手机号格式不正确");
				} else {

					final String shoujihaoQueding = shoujihao;
					// 请求服务器验证码处理。
					ServiceShell
							.shoujiWangjiMimaDuanxinYanzhengmaFasongInYonghuRest(
									shoujihaoQueding, new DataCallback<ResultSM>() {
										@Override
										public void run(ServiceContext context,
												ResultSM result) {
											// Checking isEnabled keeps a second reply or a repeat
											// tap from starting a second countdown while one is
											// running.
											if (context.isSucceeded() && huoquTextView.isEnabled()) {
												// The server message is shown whenever there is a
												// result, and the countdown starts even when the
												// result is null.
												if (result != null) UI.showMessage(result.message);
												
												huoquTextView.setEnabled(false);
												huoquTextView.setBackgroundResource(R.drawable.biankuang_yanzhengmai);
												cutThread = new Thread(new ClassCut());
												cutThread.start();
											}
										}
									});

				}
			}
		}
	
}
