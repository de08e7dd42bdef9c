/*
 * A recharge form view: the user enters an amount, picks a payment method and can fill in invoice
 * details. Tapping the recharge row validates the input and starts a two-step server exchange. The
 * prepare call sends the order fields with an MD5 of them. On success, its callback derives a
 * second hash and stores it, with the returned message, in fields. chuzhikachongzhizhifu then
 * sends the same fields plus those two values. Its response message goes to PayTools together with
 * mHandler, which later receives the payment outcome as message 1. The order fields are instance
 * state shared by the click handler and both callbacks.
 */
package com.fenvevo.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilevex.AppContext;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.ChongzhijieguoActivity;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.tools.Md5Tools;
import com.fenvevo.tools.PayResult;
import com.fenvevo.tools.PayTools;
import com.fenvevo.tools.SharedPreferencesTool;

/**
 * 充值卡充值界面
 */
public class ChongzhikachongzhiUI extends FrameLayout implements View.OnClickListener{
	/**
	 * Clickable option rows and their tick icons; each tick switches between the zhifuyixuanzhong
	 * and zhifuweixuanzhong drawables to show which option is selected.
	 */
	private LinearLayout chongzhiLinearLayout,zhifubaoliLinearLayout,yinlianLinearLayout,kaifapiaoLinearLayout,kaifapiaoLinearLayout2,bukaiLinearLayout;
	private ImageView zhifubaoImageView,yinlianImageView,kaifapiaoImageView,bukaiImageView;
	private EditText chonghzijineEditText,fapiaotaitouEditText,dizhiEditText,dianhuaEditText,xingmingEditText;
	
	/**
	 * Created on the thread that builds the view, so payment results posted through PayTools are
	 * handled there; only what == 1 is acted on, and msg.obj carries the raw result string that
	 * PayResult parses.
	 */
	public Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: {
				PayResult payResult = new PayResult((String) msg.obj);
				// 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
				String resultInfo = payResult.getResult();// 同步返回需要验证的信息
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
					UI.push(ChongzhijieguoActivity.class);
					UI.pop();
					UI.showToast("支付成功");
				} else {
					// 判断resultStatus 为非"9000"则代表可能支付失败
					// "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
					if (TextUtils.equals(resultStatus, "8000")) {
						UI.showToast("支付结果确认中");
					} else if (TextUtils.equals(resultStatus, "6001")) {
						UI.showToast("支付已取消");
					} else {
						// 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
						UI.showToast("支付失败");
					}
				}
				break;
			}
			default:
				break;
			}
		};
	};
private int zhifufangshi=0;//支付方式   支付宝  银联 支付宝是1  银联是2

private int shifoukaifapiao=0;//是否开发票    0不开发票  1开发票
private String fapiaotaitou="";//发票抬头
private String fapiaoyoujidizhi="";//发票邮寄地址
private String shoujianrendianhua="";//收件人电话
private String shoujianrenxingming="";//收件人姓名
/**
 * gongyao is sent as a plain parameter and is also part of the hashed string; the prefix and
 * suffix fields appear only inside the hash input, as its q and h parts.
 */
private String gongyao="YOUR_GONGYAO";
private String signKeyPrefix="YOUR_SIGN_KEY_PREFIX";
private String signKeySuffix="YOUR_SIGN_KEY_SUFFIX";
private String shoujihao; //手机号
private int jinegeshihua;  //金额的 单位是 分
/**
 * Set only by the prepare callback and read by chuzhikachongzhizhifu, so both hold values from the
 * latest successful prepare call and stay null until one succeeds.
 */
private String canhejiMd5;
private String message;
	/**
	 * 充值卡充值界面
	 *
	 * @param context
	 * @param attrs
	 */
		public ChongzhikachongzhiUI(Context context, AttributeSet attrs) {
			super(context, attrs);
			// The layout must be inflated before initView, because every findViewById there
			// searches inside it.
			ViewExtensions.loadLayout(this, R.layout.ui_chongzhikachongzhi2);
			initView();
		}
		
		/**
		 * 初始化控件
		 */
		private void initView(){
			chonghzijineEditText=(EditText) findViewById(R.id.chongzhijineeditText);
			dizhiEditText=(EditText) findViewById(R.id.youjidizhieditText);
			xingmingEditText=(EditText) findViewById(R.id.shoujianxingmingeditText);
			dianhuaEditText=(EditText) findViewById(R.id.shoujiandianhuaeditText);
			fapiaotaitouEditText=(EditText) findViewById(R.id.fapiaotaitoueditText);
			zhifubaoImageView=(ImageView)findViewById(R.id.zhifubaoimageView);
			yinlianImageView=(ImageView)findViewById(R.id.yinlianimageView);
			kaifapiaoImageView=(ImageView)findViewById(R.id.kaifapiaoimageView);
			bukaiImageView=(ImageView)findViewById(R.id.bukaiimageView);
			kaifapiaoLinearLayout=(LinearLayout)findViewById(R.id.kaifapiaolinearlayout);
			zhifubaoliLinearLayout=(LinearLayout)findViewById(R.id.zhifubaoLineaylayout);
			yinlianLinearLayout=(LinearLayout)findViewById(R.id.yinlianLineaylayout);
			kaifapiaoLinearLayout2=(LinearLayout)findViewById(R.id.kaifapiaoLineaylayout);
			bukaiLinearLayout=(LinearLayout)findViewById(R.id.bukaifapiaoLineaylayout);
			chongzhiLinearLayout=(LinearLayout)findViewById(R.id.chongzhiLinearLayout);
			zhifubaoliLinearLayout.setOnClickListener(this);
			kaifapiaoLinearLayout2.setOnClickListener(this);
			bukaiLinearLayout.setOnClickListener(this);
			chongzhiLinearLayout.setOnClickListener(this);
			bukaiImageView.setBackgroundResource(R.drawable.zhifuyixuanzhong);
			yinlianLinearLayout.setOnClickListener(this);
			zhifubaoImageView.setBackgroundResource(R.drawable.zhifuyixuanzhong);
			yinlianImageView.setBackgroundResource(R.drawable.zhifuweixuanzhong);
			// The icons and zhifufangshi start on method 1 with no invoice, so a user who taps
			// nothing goes straight to the no-invoice path.
			zhifufangshi=1;
		}

		@Override
		public void onClick(View v) {
			switch(v.getId()){
			case R.id.zhifubaoLineaylayout:
				//支付宝
				if(zhifufangshi==0||zhifufangshi==2){
					zhifubaoImageView.setBackgroundResource(R.drawable.zhifuyixuanzhong);
					yinlianImageView.setBackgroundResource(R.drawable.zhifuweixuanzhong);
					zhifufangshi=1;
				}
				break;
			case R.id.yinlianLineaylayout:
				//银联
				if(zhifufangshi==0||zhifufangshi==1){
					yinlianImageView.setBackgroundResource(R.drawable.zhifuyixuanzhong);
					zhifubaoImageView.setBackgroundResource(R.drawable.zhifuweixuanzhong);
					zhifufangshi=2;
				}
				break;
			case R.id.kaifapiaoLineaylayout:
				//开发票
				if(shifoukaifapiao==0){
					kaifapiaoImageView.setBackgroundResource(R.drawable.zhifuyixuanzhong);
					bukaiImageView.setBackgroundResource(R.drawable.zhifuweixuanzhong);
					shifoukaifapiao=1;
				}
				// The invoice detail section is shown on every tap, even when the invoice option
				// was already selected.
				kaifapiaoLinearLayout.setVisibility(View.VISIBLE);
				break;
			case R.id.bukaifapiaoLineaylayout:
				//不开发票
				if(shifoukaifapiao==1){
					bukaiImageView.setBackgroundResource(R.drawable.zhifuyixuanzhong);
					kaifapiaoImageView.setBackgroundResource(R.drawable.zhifuweixuanzhong);
					shifoukaifapiao=0;
				}
				// Likewise, the section is hidden on every tap of the no-invoice row.
				kaifapiaoLinearLayout.setVisibility(View.GONE);
				break;
			case R.id.chongzhiLinearLayout:
				//充值
				String jine=chonghzijineEditText.getText().toString();
				// Empty input stops here, and text such as "abc" fails parsing below; both cases
				// break out of the switch before any server call.
				if(TextUtils.isEmpty(jine)){
					UI.showToast("充值金额不能为空");
					break;
				}
				double jinedouble;
				try{
					jinedouble=Double.parseDouble(jine);
				}catch(NumberFormatException e){
					UI.showToast("充值金额格式不正确");
					break;
				}
				// An amount that parses to exactly zero is refused; any other parsed value goes on
				// to the invoice branch.
				if(jinedouble==0){
					UI.showToast("充值金额不能为0");
				}else{
				// With an invoice, all four text fields must be non-empty and must then pass
				// CommonTool's character and phone checks; each check runs in turn, so only the
				// first problem is reported.
				if(shifoukaifapiao==1){
					fapiaotaitou=fapiaotaitouEditText.getText().toString();
					fapiaoyoujidizhi=dizhiEditText.getText().toString();
					shoujianrendianhua=dianhuaEditText.getText().toString();
					shoujianrenxingming=xingmingEditText.getText().toString();
					if(TextUtils.isEmpty(fapiaotaitou)){
						UI.showToast("发票抬头不能为空");
					}else if(TextUtils.isEmpty(fapiaoyoujidizhi)){
						UI.showToast("邮寄地址不能为空");
					}else if(TextUtils.isEmpty(shoujianrendianhua)){
						UI.showToast("收件人电话不能为空");
					}else if(TextUtils.isEmpty(shoujianrenxingming)){
						UI.showToast("收件人姓名不能为空");
					}else{
						if (!CommonTool.isfeifa(fapiaotaitou)) {
							UI.showMessage("发票抬头含非法字符,请重新输入");
						}else if (!CommonTool.isfeifa(fapiaoyoujidizhi)) {
							UI.showMessage("邮寄地址含非法字符,请重新输入");
						}else if(!CommonTool.isPhone(shoujianrendianhua)){
							UI.showMessage("电话格式不正确");
						}else if(!CommonTool.isfeifa(shoujianrenxingming)){
							UI.showMessage("收件人姓名含非法字符,请重新输入");
						}else{
					if(TextUtils.isEmpty(jine)){
						UI.showToast("充值金额不能为空");
					}else if(zhifufangshi==0){
						UI.showToast("请选择支付方式");
					}else if(zhifufangshi==2){
						UI.showToast("暂不支持银联支付");
					}else{
						shoujihao=SharedPreferencesTool.getString(getContext(), "shoujihao", "");
						// The amount is converted to whole cents with rounding: "0.29" gives
						// 0.29*100 = 28.999999999999996, which Math.round turns into 29, whereas a
						// plain int cast would give 28.
						jinegeshihua=(int) Math.round(Double.parseDouble(jine)*100);
						// Joins key=value pairs with '*' in a fixed order, framed by the q prefix
						// and h suffix, using the same values that are passed to the call below;
						// its MD5 goes with the request.
						String canshuheji="q="+signKeyPrefix+"*shoujihao="+shoujihao+"*yonghukey="+AppStore.user_key+"*jinegeshihua="+jinegeshihua+"*zhifufangshi="+zhifufangshi+
								"*shifoukaifapiao="+shifoukaifapiao+"*fapiaotaitou="+fapiaotaitou+"*fapiaoyoujidizhi="+fapiaoyoujidizhi+"*shoujianrendianhua="+shoujianrendianhua+
								"*shoujianrenxingming="+shoujianrenxingming+"*gongyao="+gongyao+"*h="+signKeySuffix;
						final String canshuhejim=Md5Tools.Md5(canshuheji);
						ServiceShell.chuzhikaChongzhiZhunbeiZhifu(shoujihao, AppStore.user_key, jinegeshihua, zhifufangshi, shifoukaifapiao, fapiaotaitou,
								fapiaoyoujidizhi, shoujianrendianhua, shoujianrenxingming, gongyao,canshuhejim , new DataCallback<ResultSM>() {
							@Override
							public void run(ServiceContext serviceContext, ResultSM response) {
								if(serviceContext.isSucceeded()){
									// The second hash is the MD5 of "life" followed by the
									// upper-cased first hash; canshuhejim is final so the callback
									// can read it.
									String chanshuhejiMd5=Md5Tools.Md5("life"+canshuhejim.toUpperCase());
									canhejiMd5=chanshuhejiMd5;
									message=response.message;
									// The pay request starts only after the prepare call succeeds;
									// on failure nothing is shown and nothing more is sent.
									chuzhikachongzhizhifu();
								}
							}
						});
					}	
				}
		            }
					
				}else{
					// The invoice fields are cleared so that text captured by an earlier invoice
					// attempt is not sent or hashed with a no-invoice order.
					fapiaotaitou="";
					fapiaoyoujidizhi="";
					shoujianrendianhua="";
					shoujianrenxingming="";
					if(TextUtils.isEmpty(jine)){
						UI.showToast("充值金额不能为空");
					}else if(zhifufangshi==0){
						UI.showToast("请选择支付方式");
					}else if(zhifufangshi==2){
						UI.showToast("暂不支持银联支付");
					}else{
					
								// Same hash and prepare sequence as the invoice branch, here with
								// the four invoice fields empty.
								shoujihao=SharedPreferencesTool.getString(getContext(), "shoujihao", "");
								jinegeshihua=(int) Math.round(Double.parseDouble(jine)*100);
								String canshuheji="q="+signKeyPrefix+"*shoujihao="+shoujihao+"*yonghukey="+AppStore.user_key+"*jinegeshihua="+jinegeshihua+"*zhifufangshi="+zhifufangshi+
										"*shifoukaifapiao="+shifoukaifapiao+"*fapiaotaitou="+fapiaotaitou+"*fapiaoyoujidizhi="+fapiaoyoujidizhi+"*shoujianrendianhua="+shoujianrendianhua+
										"*shoujianrenxingming="+shoujianrenxingming+"*gongyao="+gongyao+"*h="+signKeySuffix;
								final String canshuhejim=Md5Tools.Md5(canshuheji);
								ServiceShell.chuzhikaChongzhiZhunbeiZhifu(shoujihao, AppStore.user_key, jinegeshihua, zhifufangshi, shifoukaifapiao, fapiaotaitou,
										fapiaoyoujidizhi, shoujianrendianhua, shoujianrenxingming, gongyao,canshuhejim , new DataCallback<ResultSM>() {
									@Override
									public void run(ServiceContext serviceContext, ResultSM response) {
										if(serviceContext.isSucceeded()){
											String chanshuhejiMd5=Md5Tools.Md5("life"+canshuhejim.toUpperCase());
											canhejiMd5=chanshuhejiMd5;
											message=response.message;
											chuzhikachongzhizhifu();
										}
									}
								});
							
						}
					}
				}
				break;
			}
		}
		public void chuzhikachongzhizhifu(){
			// Reuses the order fields from the click handler together with canhejiMd5 and message,
			// so it must run only after the prepare callback has set them.
			ServiceShell.chuzhikaChongzhiZhifu(shoujihao, AppStore.user_key, jinegeshihua, zhifufangshi, shifoukaifapiao, fapiaotaitou,
					fapiaoyoujidizhi, shoujianrendianhua, shoujianrenxingming, gongyao, canhejiMd5, message, new DataCallback<ResultSM>() {
				@Override
				public void run(ServiceContext serviceContext, ResultSM response) {
					// On success, response.message is passed to PayTools with mHandler, which
					// receives the outcome later; a failed call gives no feedback here.
					if(serviceContext.isSucceeded()){
						//支付宝支付
						PayTools.zhifubao(response.message, AppContext.getCurrentActivity(), mHandler);
					}
				}
			});
		}
	
}
