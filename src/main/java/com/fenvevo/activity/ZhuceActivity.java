/*
 * Runs phone-number registration. The get-code button checks the phone, requests an SMS code and
 * starts a 60-second countdown on a worker thread. That thread updates the button through
 * mHandler. The next-step button checks its fields in a fixed order, hashes the password with
 * Md5Tools and sends everything to ServiceShell for verification. When that succeeds, it stores
 * the returned key in AppStore.user_key, sets AppStore.zhuce to 1 and pushes
 * WanShanZiLiaoActivity; onResume then pops this screen. The agreement link is rewritten to open
 * in WebView_tongyong_Activity.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.prilevex.service.ServiceMetadata;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.tools.Md5Tools;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.webview.WebView_tongyong_Activity;

public class ZhuceActivity extends JichuActivity implements View.OnClickListener,
		TitlebarListener {
	private ImageView selectImagView, phoneImageView;
	private EditText shoujihaoEditText, passwordEditText, yanzhengmaEditText,
			yaoqingmaEditText;
	private TextView xiayibu;
	private TextView huoqu;
    private TextView yanjingtubiao;
	private String shoujihao, yanzhengma;
	private TitlebarUI titlebar;
	/**
	 * True while the password is masked; each tap on the eye icon flips it.
	 */
	private boolean isHidden = true;
	private String mima;
	private String md5mima;
	/**
	 * Created when the activity is constructed on the main thread, so the countdown thread uses it
	 * to run label updates on the UI thread.
	 */
	private Handler mHandler = new Handler();
	private Thread cutThread;
	/**
	 * Seconds left in the countdown. The worker thread decrements it, and it is set back to 60
	 * after a countdown runs to the end.
	 */
	private int i = 60;
    private TextView lianjieTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhuce);
		init();
		initTitleBar();
	}

	private void initTitleBar() {
		titlebar = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebar.setTitle("注册聚福坊账号");
		titlebar.setLeftImage(R.drawable.fanhui);
		titlebar.setListener(this);
	}

	private void init() {
		selectImagView = (ImageView) findViewById(R.id.selectImagView);
		selectImagView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The agreement state is read from the image itself: the drawable's constant state
				// is compared with zhifuweixuanzhong. The unchecked image switches to checked, and
				// anything else switches to unchecked.
				if (selectImagView.getDrawable().getConstantState()
						.equals(getResources()
								.getDrawable(R.drawable.zhifuweixuanzhong)
								.getConstantState())) {
					selectImagView.setImageResource(R.drawable.zhifuxuanzhong);
				} else {
					selectImagView
							.setImageResource(R.drawable.zhifuweixuanzhong);
				}

			}
		});

		shoujihaoEditText = (EditText) findViewById(R.id.shoujiEditText);
		phoneImageView = (ImageView) findViewById(R.id.phoneImageView);
		shoujihaoEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The clear button is shown only while the phone field has text.
				if (s.length() > 0) {
					phoneImageView.setVisibility(View.VISIBLE);
				} else {
					phoneImageView.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});

		phoneImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shoujihaoEditText.setText("");
			}
		});

		passwordEditText = (EditText) findViewById(R.id.mimaEditText);
		yanzhengmaEditText = (EditText) findViewById(R.id.yanzhengmaEditText);
		yaoqingmaEditText = (EditText) findViewById(R.id.yaoqingmaEditText);
		
		xiayibu = (TextView) findViewById(R.id.xiayibuTextView);
		huoqu = (TextView) findViewById(R.id.huoquTextView);
		yanjingtubiao = (TextView) findViewById(R.id.yanjingtubiao);

		xiayibu.setOnClickListener(this);
		yanjingtubiao.setOnClickListener(this);

		huoqu.setOnClickListener(new TimeOnclisten());
		lianjieTextView=(TextView) findViewById(R.id.lianjieTextView);
		// The link target is the server URL plus a fixed agreement path.
		lianjieTextView.setText(Html.fromHtml("<a href=\"" + ServiceMetadata.getServerUrl() + "/fuwuxieyi/jrj_fwxy.html\">聚福坊使用协议</a>"));
		lianjieTextView.setMovementMethod(LinkMovementMethod.getInstance());
		
		CharSequence text = lianjieTextView.getText();
		// Each URLSpan is replaced with a MyURLSpan over the same range, so a tap opens the in-app
		// web view. If the text is not Spannable, the default link is left in place.
		if (text instanceof Spannable) {
		    int end = text.length();
		    Spannable sp = (Spannable) lianjieTextView.getText();
		    URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
		    SpannableStringBuilder style = new SpannableStringBuilder(text);
		    // The copy's spans are cleared first, so only the new clickable spans remain.
		    style.clearSpans();
		    for (URLSpan url : urls) {
		    	MyURLSpan myURLSpan = new MyURLSpan(url.getURL());
		        style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url),
		                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		    }
		    lianjieTextView.setText(style);
		}
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.yanjingtubiao:
			// The icon is swapped along with the mode, so it always matches the current state.
			if (isHidden) {
				// 设置EditText文本为可见的
				passwordEditText
						.setTransformationMethod(HideReturnsTransformationMethod
								.getInstance());
				yanjingtubiao.setBackgroundResource(R.drawable.biyan);
			} else {
				// 设置EditText文本为隐藏的
				passwordEditText
						.setTransformationMethod(PasswordTransformationMethod
								.getInstance());
				yanjingtubiao.setBackgroundResource(R.drawable.zhengyan);
			}
			isHidden = !isHidden;
			passwordEditText.postInvalidate();
			// 切换后将EditText光标置于末尾
			CharSequence charSequence = passwordEditText.getText();
			// Changing the transformation method can move the cursor, so it is set back to the end
			// of the text.
			if (charSequence instanceof Spannable) {
				Spannable spanText = (Spannable) charSequence;
				Selection.setSelection(spanText, charSequence.length());
			}
			break;

		case R.id.xiayibuTextView:
			// 下一步
			shoujihao = shoujihaoEditText.getText().toString();
			if (TextUtils.isEmpty(shoujihao)) {
				UI.showMessage("手机号不能为空");
				return;
			}

			// 判断是否为手机号
			if (!CommonTool.isPhone(shoujihao)) {
				UI.showMessage("手机号格式不正确");
				return;
			}

			yanzhengma = yanzhengmaEditText.getText().toString();
			if (TextUtils.isEmpty(yanzhengma)) {
				UI.showMessage("验证码不能为空");
				return;
			}

			// Trimmed, so a password made only of spaces counts as empty.
			mima = passwordEditText.getText().toString().trim().replace("", "");
			if (TextUtils.isEmpty(mima)) {
				UI.showMessage("密码不能为空");
				return;
			} else {
				if (!CommonTool.isMima(mima)) {
					UI.showMessage("密码长度必须是6~15位之间");
					return;

				}

			}

			// 协议
			if (selectImagView.getDrawable().getConstantState()
					.equals(getResources().getDrawable(R.drawable.zhifuweixuanzhong)
							.getConstantState())) {
				UI.showMessage("请阅读并同意聚福坊使用协议才能完成注册!");
				return;
			}

			// The password is sent as its MD5 hash; the plain text is not passed to the service.
			md5mima = Md5Tools.Md5(mima);
			// 邀请码输入框的内容
			String yaoqingma = yaoqingmaEditText.getText().toString();
			ServiceShell.shoujiZhuceDuanxinYanzhengmaJiaoyan(shoujihao,
					yanzhengma, md5mima, yaoqingma,
					new DataCallback<ResultSM>() {

						@Override
						public void run(ServiceContext context, ResultSM result) {
							// The returned message is used as the user key, so it must be
							// non-empty before anything is stored.
							if (context.isSucceeded() && result != null
									&& !result.message.isEmpty()) {
								AppStore.user_key = result.message;
								// This flag makes onResume pop this screen when the user comes
								// back from WanShanZiLiaoActivity.
								AppStore.zhuce = 1;
								UI.push(WanShanZiLiaoActivity.class);
							}
							
						}
					});
			break;

		default:
			break;
		}

	}



	// 计时器
	class ClassCut implements Runnable {
		public void run() {
			while (i > 0) {
				i--;
				final int miao = i;
				mHandler.post(new Runnable() {

					@Override
					public void run() {
						huoqu.setText(miao + "s后重获");
					}

				});
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
					return;
				}
			}

			mHandler.post(new Runnable() {

				@Override
				public void run() {
					huoqu.setText("获取验证码");
					huoqu.setBackgroundResource(R.drawable.biankuang_yanzhengmai1);
					huoqu.setEnabled(true);
				}
			});
			// Set back to 60 so the next countdown starts from the full time.
			i = 60;
		}
	}

	/**
	 * Checks the phone number the same way as the next-step button does, then requests the SMS
	 * code.
	 */
	private class TimeOnclisten implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			String phone = shoujihaoEditText.getText().toString();
			if (TextUtils.isEmpty(phone)) {
				UI.showMessage("手机号不能为空");
			} else {
				if (!CommonTool.isPhone(phone)) {
					UI.showMessage("手机号格式不正确");
				} else {
					 ServiceShell.shoujiZhuceDuanxinYanzhengmaFasong(phone,
							new DataCallback<ResultSM>() {

								@Override
								public void run(ServiceContext context,
										ResultSM result) {
									// The countdown starts only if the button is still enabled.
									// Disabling it straight away means a second successful
									// response cannot start another thread.
									if (context.isSucceeded() && huoqu.isEnabled()) {
										if (result != null) UI.showMessage(result.message);
										huoqu.setEnabled(false);
										huoqu.setBackgroundResource(R.drawable.biankuang_yanzhengmai);
										cutThread = new Thread(new ClassCut());
										cutThread.start();
									}
								}
							});

				}
			}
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
		// AppStore.zhuce is set to 1 only after a successful registration.
		if (AppStore.zhuce == 1) {
			UI.pop();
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
	protected void onDestroy() {
		// Interrupting the thread makes Thread.sleep throw, so the countdown loop returns.
		// Removing the pending callbacks drops label updates already queued for this screen.
		if (cutThread != null) {
			cutThread.interrupt();
		}
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	/**
	 * 使用自定义URLSpan拦截点击事件
	 */
	private class MyURLSpan extends ClickableSpan {

	    /**
	     * The link address taken from the original URLSpan.
	     */
	    private String mUrl;
	    
	    MyURLSpan(String url) {
	        mUrl = url;
	    }

	    @Override
	    public void onClick(View widget) {
	        widget.setBackgroundColor(Color.parseColor("#00000000"));
	     	Intent intent=new Intent(ZhuceActivity.this,WebView_tongyong_Activity.class);
			// The screen is opened with the extras "fuwu" set to true and "url" set to the link
			// address.
			intent.putExtra("fuwu", true);
			intent.putExtra("url", mUrl );
			startActivity(intent);
	    }
	}

}
