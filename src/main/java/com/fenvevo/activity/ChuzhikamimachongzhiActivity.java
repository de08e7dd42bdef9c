/*
 * Resets the stored-value account password by SMS code. The bound phone number is read once from
 * shared preferences; the get-code button asks the service to send a code and, on success, starts
 * a background thread that counts down 60 seconds, posting each label update to the main thread
 * through mHandler. The finish button validates the code and the two password fields, hashes the
 * new password with MD5 and submits it with the code, popping the screen on success. onDestroy
 * interrupts the countdown thread and drops its pending posts.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.os.Handler;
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
import com.fenvevo.tools.CommonTool;
import com.fenvevo.tools.Md5Tools;
import com.fenvevo.tools.SharedPreferencesTool;
import com.fenvevo.ui.TitlebarUI;

/**
 * 
 * 储值卡重置密码
 *
 */
public class ChuzhikamimachongzhiActivity extends JichuActivity implements TitlebarListener, View.OnClickListener {
	private TitlebarUI titlebarUI;
	private TextView shoujihaoTextView, huoquTextView, wanchengTextView;
	private EditText yanzhengmaEditText, xinmimaEditText, querenmimaEditText;
	private Handler mHandler = new Handler();
	private Thread cutThread;
	/**
	 * Seconds left in the countdown, shared by the worker thread and reset to 60 when a countdown
	 * finishes.
	 */
	private int i = 60;
	private String shoujihao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chuzhikamimachongzhi);
		initTitlebar();
		init();
	}

	private void init() {
		shoujihaoTextView = (TextView) findViewById(R.id.bangdingshoujihaoTextView);
		// The phone number stored under "shoujihao" is shown, or empty text if none is saved.
		shoujihaoTextView.setText(SharedPreferencesTool.getString(this, "shoujihao", ""));
		shoujihao = shoujihaoTextView.getText().toString();
		huoquTextView = (TextView) findViewById(R.id.huoquTextView);
		wanchengTextView = (TextView) findViewById(R.id.wanchengTextView);
		yanzhengmaEditText = (EditText) findViewById(R.id.yanzhengmaEditText);
		xinmimaEditText = (EditText) findViewById(R.id.shuruxinmimaEditText);
		querenmimaEditText = (EditText) findViewById(R.id.zaicishuruEditText);
		wanchengTextView.setOnClickListener(this);
		huoquTextView.setOnClickListener(new TimeOnclisten());
	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("储值账户密码重置");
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
	protected void onDestroy() {
		if (cutThread != null) {
			// Interrupting ends the countdown loop at its sleep, so it stops posting updates.
			cutThread.interrupt();
		}
		// Drops label updates already queued, so none runs after the screen is destroyed.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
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
		case R.id.wanchengTextView:
			String yanzhengma = yanzhengmaEditText.getText().toString();
			String xinmima = xinmimaEditText.getText().toString();
			String querenmima = querenmimaEditText.getText().toString();
			// Checks run in this order and only the first failing one is shown: code present,
			// password present, password passes CommonTool.isMima, confirmation matches.
			if (TextUtils.isEmpty(yanzhengma)) {
				UI.showMessage("验证码不能为空");
			} else if (TextUtils.isEmpty(xinmima)) {
				UI.showMessage("密码不能为空");
			} else if (!CommonTool.isMima(xinmima)) {
				UI.showMessage("密码长度必须是6~15位之间");
			} else if (!xinmima.equals(querenmima)) {
				UI.showMessage("两次密码不一致");
			} else {
				// Only the MD5 hash of the new password is sent to the service, never the plain
				// text.
				String mimaMd5 = Md5Tools.Md5(xinmima);
				ServiceShell.shoujiChuzhikaMimaChongzhiDuanxinYanzhengmaJiaoyan(shoujihao, AppStore.user_key, yanzhengma, mimaMd5,
						new DataCallback<ResultSM>() {

							@Override
							public void run(ServiceContext arg0, ResultSM arg1) {
								if (arg0.isSucceeded()) {
									UI.pop();
								}
							}
						});
			}
			break;
		}
	}

	private class TimeOnclisten implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// 调用发送短信验证码的接口，判断是否发送成功
			ServiceShell.shoujiChuzhikaMimaChongzhiDuanxinYanzhengmaFasong(shoujihao, AppStore.user_key, new DataCallback<ResultSM>() {
				@Override
				public void run(ServiceContext arg0, ResultSM arg1) {
					// The button being enabled means no countdown is running; a reply arriving
					// mid-countdown therefore starts no second thread.
					if (arg0.isSucceeded() && huoquTextView.isEnabled()) {
						if (arg1 != null) UI.showMessage(arg1.message);
						// 发送成功后“获取验证码”设为不可点击、换成灰色样式，并开始倒计时
						huoquTextView.setEnabled(false);
						// The grey background marks the button as waiting; the countdown's end
						// restores the normal one.
						huoquTextView.setBackgroundResource(R.drawable.biankuang_yanzhengmai);
						cutThread = new Thread(new ClassCut());
						cutThread.start();
					}
				}
			});
		}

	}

	class ClassCut implements Runnable {
		@Override
		public void run() {
			// Counts down from the current i: the first label shows "59s后重获" and the last "0s后重获",
			// with one-second sleeps between, about 60 seconds in all.
			while (i > 0) {
				i--;
				// A final copy is needed because the posted Runnable runs later on the main
				// thread, while i keeps changing.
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
					// On interrupt the thread returns without restoring the button or resetting i.
					return;
				}
			}
			// After the loop the label, background and clickability are restored on the main
			// thread.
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

}
