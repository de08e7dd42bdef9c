/*
 * Runs the order payment screen, where the user picks the stored-value card (zhifufangshi 1) or
 * Alipay (2), may ask for an invoice, and taps submit. Submitting runs three server calls in a
 * fixed order: xiugaizhifufangshi records the chosen method, submitBiaodan sends the order fields
 * with an MD5 of canshuheji, and ercijiaoyan sends a second digest built from the same canshuheji
 * plus the message the previous reply returned. The last reply's exSegment becomes dingdankey, and
 * jiesuan then opens the card password dialog or starts PayTools.zhifubao. Each outcome sets the
 * shared AppStore flags dingdan_zhuangtai and fukuan_zhuangtai, then pushes a result activity and
 * pops this one.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.QuxiaoZhifuListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.listener.ZhifuListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.Md5Tools;
import com.fenvevo.tools.PayResult;
import com.fenvevo.tools.PayTools;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.ZhifuMimaView;
import com.fenvevo.viewmodel.ZhifuMimaViewVM;

public class Dingdan_FukuanActivity extends JichuActivity implements
		TitlebarListener, View.OnClickListener, ZhifuListener, QuxiaoZhifuListener {
	private TitlebarUI titlebarUI;
	private LinearLayout chuzhikaLinearLayout, zhifubaoLinearLayout,
			yinlianLinearLayout, huodaofukuanLinearLayout,
			fapiaoLinearLayout, fapaioleixingLinearLayout;
	private ImageView chuzhikaImagView, zhifubaoImagView, yinlianImagView,
			huodaofukuanImagView;
	private RelativeLayout fapiaotaitouRelativeLayout;
	private TextView submitTextView;
	private View fapiaoView, taitouView, fapiaoleixingView;
	private RadioGroup isfapiaoRadioGroup;
	private RadioButton kaiRadio, guanRradio;
	private RadioGroup taitouRadioGroup;
	private RadioButton gerenRadio, gongsiRradio;
	private EditText fapiaotaitouEditText;

	// 是否显示发票布局，1表示显示
	private int isfapiao = 0, fapiaoType = 0;
	/**
	 * kaiguan is 1 when the user wants an invoice and is sent as shifoukaifapiao; zhifufangshi
	 * defaults to the card (1), so submitting without tapping a row pays by card.
	 */
	private int kaiguan = 0, zhifufangshi = 1;
	// 金额
	private double jiage;
	/**
	 * Amount in fen, set once in findView; rounding absorbs floating error, e.g. jiage 0.29 gives
	 * 28.999999999999996 after the multiply, and Math.round makes it 29.
	 */
	private int geshihua_jiage;
	/**
	 * canshuheji is kept as a field because ercijiaoyan hashes it again after submitBiaodan's
	 * reply arrives.
	 */
	private String canshuheji, fapiaotaitou;
	/**
	 * Starts as the order key from AppStore.fukuan; jiesuan replaces it with the server's
	 * exSegment, and chuzhika sends that replaced value.
	 */
	private String dingdankey = "";

	/**
	 * These three values are joined into canshuheji; gongyao is also sent as a separate field.
	 */
	private String gongyao = "YOUR_APP_KEY";
	private String signSecret = "YOUR_SIGN_SECRET";
	private String signSalt = "YOUR_SIGN_SALT";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dingdan_jiesuan_2);
		init();
	}

	private void init() {
		initTitleBar();
		findView();
	}

	private void findView() {
		AppStore.fukuan_shibai_zhuangtai = 1;
		// 储值卡布局
		chuzhikaLinearLayout = (LinearLayout) findViewById(R.id.chuzhikaLinearLayout);
		chuzhikaLinearLayout.setOnClickListener(this);
		chuzhikaImagView = (ImageView) findViewById(R.id.chuzhikaImagView);
		// 支付宝布局
		zhifubaoLinearLayout = (LinearLayout) findViewById(R.id.zhifubaoLinearLayout);
		zhifubaoLinearLayout.setOnClickListener(this);
		zhifubaoImagView = (ImageView) findViewById(R.id.zhifubaoImagView);
		// 银联支付布局
		yinlianLinearLayout = (LinearLayout) findViewById(R.id.yinlianLinearLayout);
		yinlianLinearLayout.setOnClickListener(this);
		yinlianImagView = (ImageView) findViewById(R.id.yinlianImagView);
		// 货到付款布局
		huodaofukuanLinearLayout = (LinearLayout) findViewById(R.id.huodaofukuanLinearLayout);
		huodaofukuanLinearLayout.setOnClickListener(this);
		huodaofukuanImagView = (ImageView) findViewById(R.id.huodaofukuanImagView);

		fapiaoLinearLayout = (LinearLayout) findViewById(R.id.fapiaoLinearLayout);
		// The invoice section starts hidden and only appears after Alipay is chosen, through
		// isfapiao(1).
		fapiaoLinearLayout.setVisibility(View.GONE);
		fapaioleixingLinearLayout = (LinearLayout) findViewById(R.id.fapaioleixingLinearLayout);
		fapiaotaitouRelativeLayout = (RelativeLayout) findViewById(R.id.fapiaotaitouRelativeLayout);
		isfapiaoRadioGroup = (RadioGroup) findViewById(R.id.isfapiaoRadioGroup);
		kaiRadio = (RadioButton) findViewById(R.id.kaiRadio);
		guanRradio = (RadioButton) findViewById(R.id.guanRradio);
		isfapiaoRadioGroup.setOnCheckedChangeListener(fapiaolistener);
		taitouRadioGroup = (RadioGroup) findViewById(R.id.taitouRadioGroup);
		gerenRadio = (RadioButton) findViewById(R.id.gerenRadio);
		gongsiRradio = (RadioButton) findViewById(R.id.gongsiRradio);
		taitouRadioGroup.setOnCheckedChangeListener(fapiaoleixingListener);
		fapiaotaitouEditText = (EditText) findViewById(R.id.fapiaotaitouEditText);
		fapiaoView = findViewById(R.id.fapiaoView);
		taitouView = findViewById(R.id.taitouView);
		fapiaoleixingView = findViewById(R.id.fapiaoleixingView);
		submitTextView = (TextView) findViewById(R.id.submitTextView);
		submitTextView.setOnClickListener(this);
		// AppStore.fukuan must already hold the order when this screen is built; the amount is
		// read only here, so later changes to it are not seen.
		jiage = AppStore.fukuan.dingdanjine;

		// 金额换算为分
		geshihua_jiage = (int) Math.round(jiage * 100);

	}

	private void initTitleBar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("订单付款");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);

	}

	protected void onResume() {
		super.onResume();
	}

	@Override
	public void zuobian(View v) {
		// The left title bar button leaves the screen without changing any payment flags.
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
		// The card and Alipay rows set zhifufangshi before selectPayMethod updates the icons; the
		// other two rows only show a message and leave the current choice unchanged.
		switch (v.getId()) {
		case R.id.submitTextView:
			xiugaizhifufangshi();
			break;
		case R.id.chuzhikaLinearLayout:
			zhifufangshi = 1;
			selectPayMethod(v);
			break;
		case R.id.zhifubaoLinearLayout:
			zhifufangshi = 2;
			selectPayMethod(v);
			break;
		case R.id.yinlianLinearLayout:
			UI.showMessage("暂未开通");
			break;
		case R.id.huodaofukuanLinearLayout:
			UI.showMessage("暂未开通");
			break;

		}
	}

	private void xiugaizhifufangshi() {
		dingdankey = AppStore.fukuan.dingdankey;
		ServiceShell.xiugaiDingdanZhifuFangshi(dingdankey, zhifufangshi,
				new DataCallback<ResultSM>() {
					@Override
					public void run(ServiceContext ctx, ResultSM result) {
						// Success is either the exact success message or state 1; a failed
						// request, a null result or any other reply shows the same failure message
						// and stops the chain here.
						if (ctx.isSucceeded()) {
							if (null != result) {
								if (result.message.equals("操作成功")
										|| result.state == 1) {
									submitBiaodan();
								} else {
									UI.showMessage("修改支付方式失败");
								}
							} else {
								UI.showMessage("修改支付方式失败");
							}
						} else {
							UI.showMessage("修改支付方式失败");
						}
					}
				});
	}

	private void submitBiaodan() {
		// Title rules: invoice on with company type needs a non-empty name, and an empty one stops
		// before any request; invoice on with personal type sends "个人"; invoice off sends an empty
		// string.
		if (kaiguan == 1) {
			if (fapiaoType == 1) {
				fapiaotaitou = fapiaotaitouEditText.getText().toString().trim()
						.replace("", "");
				if (TextUtils.isEmpty(fapiaotaitou)) {
					UI.showMessage("请输入公司名称");
					return;
				}
			}
			if (fapiaoType == 0) {
				fapiaotaitou = "个人";
			}
		} else {
			fapiaotaitou = "";
		}
		// Fields are written as name=value joined by "*", with signSecret at the front and
		// signSalt at the end; the same values go out as separate arguments below, so changing one
		// without the other makes the digest disagree with the fields sent.
		canshuheji = "q=" + signSecret + "*shoujihao=" + AppStore.user_phone
				+ "*yonghukey=" + AppStore.user_key+ "*dingdankey="
				+ dingdankey + "*jinegeshihua=" + geshihua_jiage
				+ "*zhifufangshi=" + zhifufangshi + "*shifoukaifapiao="
				+ kaiguan + "*fapiaotaitou=" + fapiaotaitou + "*gongyao="
				+ gongyao + "*h=" + signSalt;
		ServiceShell.canyinZaixianZhifuZhunbeiZhifu(AppStore.user_phone,
				AppStore.user_key, dingdankey, geshihua_jiage, zhifufangshi,
				kaiguan, fapiaotaitou, gongyao, Md5Tools.Md5(canshuheji),
				new DataCallback<ResultSM>() {
					@Override
					public void run(ServiceContext ctx, ResultSM result) {
						// Only a successful call with a non-null result moves on; any other
						// outcome shows nothing to the user.
						if (ctx.isSucceeded()) {
							if (null != result) {
								ercijiaoyan(result.message);
							}
						}
					}
				});
	}

	/**
	 * Opens the card password dialog showing the amount in yuan; this activity receives its
	 * confirm and cancel callbacks.
	 */
	public void tanchuang() {
		ZhifuMimaView view = new ZhifuMimaView(this);
		ZhifuMimaViewVM vm = new ZhifuMimaViewVM();
		vm.jine = jiage;
		view.bind(vm);
		view.setListener(this);
		L.dialog.overlayContent(view, -1, -1, 0, null);
	}

	public Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
		}
	};

	@Override
	public void zhifu_quxiao(View v) {
		// Cancelling the password dialog counts as abandoning the payment.
		L.dialog.closeDialog();
		quxiaofukuan();
	}

	@Override
	public void zhifu_queding(View v, String m) {
		// The entered password m goes straight to chuzhika.
		L.dialog.closeDialog();
		chuzhika(m);
	}

	private void selectPayMethod(View v) {
		// Choosing the card turns the invoice off and forces the "no" and "personal" buttons.
		// Those setChecked calls fire the radio listeners only if the checked button changes, so
		// fapiaoType can end up 1 or 0; kaiguan is 0 either way, so submitBiaodan ignores
		// fapiaoType and sends an empty title.
		if (v.getId() == chuzhikaLinearLayout.getId()) {
			chuzhikaImagView.setImageResource(R.drawable.zhifuxuanzhong);
			zhifubaoImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			yinlianImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			huodaofukuanImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			isfapiao = 0;

			kaiguan = 0;
			fapiaoType = 1;
			guanRradio.setChecked(true);
			gerenRadio.setChecked(true);
			fapiaoLinearLayout.setVisibility(View.GONE);
			fapiaoView.setVisibility(View.GONE);
			fapaioleixingLinearLayout.setVisibility(View.GONE);
			fapiaoleixingView.setVisibility(View.GONE);
			fapiaotaitouRelativeLayout.setVisibility(View.GONE);
			taitouView.setVisibility(View.GONE);
			isfapiao(isfapiao);
		} else if (v.getId() == zhifubaoLinearLayout.getId()) {
			chuzhikaImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			zhifubaoImagView.setImageResource(R.drawable.zhifuxuanzhong);
			yinlianImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			huodaofukuanImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			// Alipay only reveals the yes/no invoice row and keeps any invoice choices already
			// made.
			isfapiao = 1;
			isfapiao(isfapiao);
		}
	}

	// 发票是否显示
	private void isfapiao(int j) {
		// 0 hides the invoice row and title; any other value only shows the yes/no row, leaving
		// the type and title rows as the radio listeners last set them.
		if (j == 0) {
			fapiaoLinearLayout.setVisibility(View.GONE);
			fapiaoView.setVisibility(View.GONE);
			fapiaotaitouRelativeLayout.setVisibility(View.GONE);
			taitouView.setVisibility(View.GONE);

		} else {
			fapiaoLinearLayout.setVisibility(View.VISIBLE);
			fapiaoView.setVisibility(View.VISIBLE);
		}

	}

	// 是否需要开发票
	RadioOnCheckedChangeListener fapiaolistener = new RadioOnCheckedChangeListener();

	/**
	 * Turning the invoice on shows the type row and resets fapiaoType to personal (0). Turning it
	 * off also checks the personal button and hides the type and title rows, so a later "yes"
	 * starts from personal.
	 */
	class RadioOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			if (checkedId == kaiRadio.getId()) {
				kaiguan = 1;
				fapiaoType = 0;
				fapaioleixingLinearLayout.setVisibility(View.VISIBLE);
				fapiaoleixingView.setVisibility(View.VISIBLE);
			}
			if (checkedId == guanRradio.getId()) {
				kaiguan = 0;
				fapiaoType = 0;
				gerenRadio.setChecked(true);
				fapaioleixingLinearLayout.setVisibility(View.GONE);
				fapiaoleixingView.setVisibility(View.GONE);
				fapiaotaitouRelativeLayout.setVisibility(View.GONE);
				taitouView.setVisibility(View.GONE);

			}
		}
	}

	// 选择发票类型
	RadioOnCheckedChangeListener1 fapiaoleixingListener = new RadioOnCheckedChangeListener1();

	/**
	 * Company (fapiaoType 1) shows the title input, which submitBiaodan then requires; personal
	 * (0) hides it.
	 */
	class RadioOnCheckedChangeListener1 implements RadioGroup.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			if (checkedId == gerenRadio.getId()) {
				fapiaoType = 0;
				fapiaotaitouRelativeLayout.setVisibility(View.GONE);
				taitouView.setVisibility(View.GONE);
			}
			if (checkedId == gongsiRradio.getId()) {
				fapiaoType = 1;
				fapiaotaitouRelativeLayout.setVisibility(View.VISIBLE);
				taitouView.setVisibility(View.VISIBLE);
			}
		}
	}

	// 二次校验
	private void ercijiaoyan(String ccc) {
		// Second digest: the uppercased Md5(canshuheji), prefixed with a literal and hashed again.
		// ccc is the message from submitBiaodan's reply, forwarded unchanged.
		String ercanshuheji = Md5Tools.Md5("life"
				+ Md5Tools.Md5(canshuheji).toUpperCase());
		ServiceShell.canyinChongzhiZhifu(AppStore.user_phone,
				AppStore.user_key, dingdankey, geshihua_jiage, zhifufangshi,
				kaiguan, fapiaotaitou, gongyao, ercanshuheji, ccc,
				new DataCallback<ResultSM>() {
					@Override
					public void run(ServiceContext ctx, ResultSM result) {
						if (ctx.isSucceeded()) {
							if (null != result) {
								// exSegment from this reply is the key that jiesuan stores and
								// pays against.
								jiesuan(zhifufangshi, result.exSegment);
							}
						}
					}
				});
	}

	// 支付宝
	private void jiesuan(int x, String ddh) {
		// Overwriting dingdankey here means chuzhika, which runs later from the dialog, uses the
		// server's key; an x other than 1 or 2 does nothing.
		dingdankey = ddh;
		if (x == 1) {
			tanchuang();
		} else if (x == 2) {
			PayTools.zhifubao(ddh, this, new Handler() {
				@Override
				public void handleMessage(Message msg) {
					// The Alipay result comes as a string in msg.obj with what 1. "9000" sets both
					// flags to 1 and opens the success screen, "8000" leaves the screen as it is,
					// and every other status, including "6001", goes through quxiaofukuan.
					switch (msg.what) {
					case 1: {
						PayResult payResult = new PayResult((String) msg.obj);
						payResult.getResult();

						String resultStatus = payResult.getResultStatus();

						// 判断resultStatus 为“9000”则代表支付成功
						if (TextUtils.equals(resultStatus, "9000")) {
							AppStore.dingdan_zhuangtai = 1;
							AppStore.fukuan_zhuangtai = 1;
							UI.push(DingCanchenggongActivity.class);// 支付成功
							UI.pop();
						} else {
							// “8000”代表支付结果还在等待确认，不做处理
							if (TextUtils.equals(resultStatus, "8000")) {

							} else if (TextUtils.equals(resultStatus, "6001")) {// 中途取消支付
								quxiaofukuan();
							} else {
								// 其他值判断为支付失败
								quxiaofukuan();
							}
						}
						break;
					}

					}
				}

			});

		}

	}

	// 储值卡
	private void chuzhika(String n) {
		// Sends the order's contact phone, not AppStore.user_phone, together with the password n.
		ServiceShell.canyinChuzhikaZhifu(AppStore.fukuan.lianxidianhua,
				AppStore.user_key, dingdankey, geshihua_jiage, n,
				new DataCallback<ResultSM>() {
					@Override
					public void run(ServiceContext ctx, ResultSM result) {
						if (ctx.isSucceeded() && null != result) {
							// Each check accepts either the exact message text or the state code
							// (-2, -3, -1). A reply that matches none of them, for example state 0
							// with some other message, falls through to the success branch.
							if ("您的支付密码错误，请重新输入".equals(result.message)
									|| result.state == -2) {
								UI.showMessage("您的支付密码错误，请重新输入",
										new Runnable() {
											@Override
											public void run() {
												// A wrong password reopens the dialog once the
												// message is dismissed, so the user can retry
												// without resubmitting the order.
												tanchuang();
											}
										});

							} else {
								if ("您当前账户余额不足，请充值后再付款".equals(result.message)
										|| result.state == -3) {
									UI.showMessage("您当前账户余额不足，请充值后再付款",
											new Runnable() {
												@Override
												public void run() {
													// Insufficient balance and an unset password both
													// clear only dingdan_zhuangtai and leave
													// fukuan_zhuangtai as it was.
													AppStore.dingdan_zhuangtai = 0;
													UI.push(FukuanchenggongActivity.class);
													UI.pop();
												}
											});
								} else {
									if ("您当前未设置储值账户密码，请进入“我的钱包”进行储值账户密码设置！".equals(result.message)
											|| result.state == -1) {
										UI.showMessage(
												"尊敬的用户，您的储值账户密码和登录密码一致，请立即重置您的储值卡密码并在60分钟内进入“我的订单”完成支付!",
												new Runnable() {
													@Override
													public void run() {
														AppStore.dingdan_zhuangtai = 0;
														UI.push(FukuanchenggongActivity.class);
														UI.pop();
													}
												});

									} else {// 成功
										AppStore.dingdan_zhuangtai = 1;
										AppStore.fukuan_zhuangtai = 1;
										UI.push(DingCanchenggongActivity.class);// 支付成功
										UI.pop();
									}
								}
							}
						} else {
							// The failure dialog appears only for a successful call with a null
							// result or a failed call that has an error message; a failed call
							// with no error message shows nothing.
							if (ctx.isSucceeded() || ctx.getErrorMessage() != null) {
								UI.showMessage(
										"尊敬的用户,您的订单支付失败,请在60分钟内进入“我的订单”完成支付!",
										new Runnable() {
											@Override
											public void run() {
												AppStore.dingdan_zhuangtai = 0;
												AppStore.fukuan_zhuangtai = 0;
												UI.push(FukuanchenggongActivity.class);
												UI.pop();
											}
										});
							}

						}
					}
				});

	}

	protected void onStop() {
		super.onStop();
		// Only the field is reset; the invoice views keep their visibility until selectPayMethod
		// runs again.
		isfapiao = 0;
	}

	@Override
	public void quxiaozhifu() {
		// The QuxiaoZhifuListener cancel path takes the same exit as an Alipay failure or a
		// cancelled password dialog.
		quxiaofukuan();
	}

	private void quxiaofukuan() {
		// Closes any open dialog first, then clears both order and payment flags before going to
		// the result screen.
		L.dialog.closeDialog();
		AppStore.dingdan_zhuangtai = 0;
		AppStore.fukuan_zhuangtai = 0;
		UI.push(FukuanchenggongActivity.class);
		UI.pop();
	}

}
