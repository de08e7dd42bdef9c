/*
 * Checkout screen for the order held in AppStore.o: it shows the price, applies a voucher picked
 * on another screen, collects the payment method and invoice choices, submits the order and then
 * runs the chosen payment. init fills the view fields and sets the full price, and onResume
 * recomputes the discount from AppStore.diyongjuan each time the screen returns. submitBiaodan
 * sends everything through ServiceShell and, on a non-null result, stores the server's order key
 * in dingdankey and calls tiaozhuan to start payment. Every finishing path clears AppStore.goods,
 * sets AppStore.dingdan_zhuangtai to 1 on payment or 0 otherwise, sets AppStore.dc_fanhui to 1 and
 * calls UI.pop.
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
import com.fenvevo.entity.Order;
import com.fenvevo.listener.QuxiaoZhifuListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.listener.ZhifuListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.PayResult;
import com.fenvevo.tools.PayTools;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.ZhifuMimaView;
import com.fenvevo.viewmodel.ZhifuMimaViewVM;

public class Dingdan_JiesuanActivity extends JichuActivity implements
		TitlebarListener, View.OnClickListener,ZhifuListener,QuxiaoZhifuListener{
	private TitlebarUI titlebarUI;
	private TextView submitTextView,
			youhuijiaTextView, //优惠价
			jiageTextView; //价格
	private LinearLayout zhifubaoLinearLayout,chuzhikaLinearLayout,yinlianLinearLayout,huodaofukuanLinearLayout; //支付宝 储值卡 银联 货到付款
	private ImageView zhifubaoImagView,chuzhikaImagView,yinlianImagView,huodaofukuanImagView; //支付宝 储值卡 银联 货到付款 选中 未选中
	private LinearLayout fapiaoLinearLayout,fapaioleixingLinearLayout; //发票
	private EditText diyongjuanEditText,fapiaotaitouEditText;
	private RelativeLayout diyongjuanRelativeLayout,fapiaotaitouRelativeLayout; //抵用券 发票抬头
	//是否开发票
	private RadioGroup isfapiaoRadioGroup; //开 关
	private RadioButton  kaiRadio,guanRradio;
	//发票类型(抬头)
	private RadioGroup taitouRadioGroup; //个人 公司
	private RadioButton gerenRadio,gongsiRradio;
	private View fapiaoView,taitouView,fapiaoleixingView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dingdan_jiesuan);
		init();
	}
	private Order order;
	/**
	 * isfapiao, kaiguan and fapiaoType are 0/1 flags; zhifufangshi starts at 4, so the invoice row
	 * is shown before any payment row is tapped.
	 */
	private int isfapiao=0,
				fapiaoType=0,
				kaiguan=0,
				zhifufangshi=4; //默认支付方式为货到付款
	/**
	 * youhuijia is the voucher discount in yuan and haixuzhifu the amount still to pay; both are
	 * sent with the order, and haixuzhifu is also the stored-value charge.
	 */
	private float youhuijia=0,
				  haixuzhifu=0;
	private void init() {
		initTitleBar();
		order = AppStore.o;
		findView();
		jiesuanxinxi();
		
	}
	/**
	 * Starts with no voucher, so the amount due is the full order price.
	 */
	private void jiesuanxinxi(){
		diyongjuanEditText.setText("");
		youhuijiaTextView.setText("");
		haixuzhifu=order.price;
		jiageTextView.setText(haixuzhifu+" 元");
	}
	private void findView(){
		diyongjuanRelativeLayout=(RelativeLayout)findViewById(R.id.diyongjuanRelativeLayout);
		diyongjuanRelativeLayout.setOnClickListener(this);
		diyongjuanEditText=(EditText)findViewById(R.id.diyongjuanEditText);
		youhuijiaTextView=(TextView)findViewById(R.id.youhuijiaTextView);
		jiageTextView=(TextView)findViewById(R.id.jiageTextView);
		
		chuzhikaLinearLayout=(LinearLayout)findViewById(R.id.chuzhikaLinearLayout);
		chuzhikaLinearLayout.setOnClickListener(this);
		chuzhikaImagView=(ImageView)findViewById(R.id.chuzhikaImagView);
		
		zhifubaoLinearLayout=(LinearLayout)findViewById(R.id.zhifubaoLinearLayout);
		zhifubaoLinearLayout.setOnClickListener(this);
		zhifubaoImagView=(ImageView)findViewById(R.id.zhifubaoImagView);
		
		yinlianLinearLayout=(LinearLayout)findViewById(R.id.yinlianLinearLayout);
		yinlianLinearLayout.setOnClickListener(this);
		yinlianImagView=(ImageView)findViewById(R.id.yinlianImagView);
		
		huodaofukuanLinearLayout=(LinearLayout)findViewById(R.id.huodaofukuanLinearLayout);
		huodaofukuanLinearLayout.setOnClickListener(this);
		huodaofukuanImagView=(ImageView)findViewById(R.id.huodaofukuanImagView);
		
		fapiaoLinearLayout=(LinearLayout)findViewById(R.id.fapiaoLinearLayout);
		fapaioleixingLinearLayout=(LinearLayout)findViewById(R.id.fapaioleixingLinearLayout);
		fapiaotaitouRelativeLayout=(RelativeLayout)findViewById(R.id.fapiaotaitouRelativeLayout);
		
		isfapiaoRadioGroup=(RadioGroup)findViewById(R.id.isfapiaoRadioGroup);
		kaiRadio=(RadioButton)findViewById(R.id.kaiRadio);
		guanRradio=(RadioButton)findViewById(R.id.guanRradio);
		isfapiaoRadioGroup.setOnCheckedChangeListener(fapiaolistener);
		
		taitouRadioGroup=(RadioGroup)findViewById(R.id.taitouRadioGroup);
		gerenRadio=(RadioButton)findViewById(R.id.gerenRadio);
		gongsiRradio=(RadioButton)findViewById(R.id.gongsiRradio);
		taitouRadioGroup.setOnCheckedChangeListener(fapiaoleixingListener);
		
		fapiaotaitouEditText=(EditText)findViewById(R.id.fapiaotaitouEditText);
		
		fapiaoView=(View)findViewById(R.id.fapiaoView);
		taitouView=(View)findViewById(R.id.taitouView);
		fapiaoleixingView=(View)findViewById(R.id.fapiaoleixingView);
		
		// zhifufangshi is 4 here, a non-zero value, so this shows the invoice row and its divider.
		isfapiao(zhifufangshi);
		
		submitTextView=(TextView)findViewById(R.id.submitTextView);
		submitTextView.setOnClickListener(this);
		
	}
	private void initTitleBar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("订单结算");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so this branch sets the starting voucher text
		// as well as refreshing it after the voucher screen.
		if(AppStore.diyongjuan!=null){
			diyongjuanEditText.setText(AppStore.diyongjuan.biaoti);
	  		if(AppStore.diyongjuan.zhekoufangshi==1){ //恒定值
	  			constantValue();
	  		}else if(AppStore.diyongjuan.zhekoufangshi==2){ //折扣  折扣比例
	  			discountTan();
	  		}
		}else{
			diyongjuanEditText.setText("请选择");
			youhuijiaTextView.setText("");
			jiageTextView.setText(order.price+" 元");
			diyongjuanKey="";
			 youhuijia=0;
	    	 haixuzhifu=order.price;
		}
		 // dc_fanhui is set to 1 on each finishing path, so coming back to this screen after one
		 // of them runs UI.pop at once.
		 if(AppStore.dc_fanhui==1){
			 UI.pop();
		 }
		 if(AppStore.dingdan_fanhui==1){
			 UI.pop();
		 }
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	private String diyongjuanKey="";
	/**
	 * Fixed-amount voucher: zhekoubili holds an amount in yuan, parsed with Double.parseDouble,
	 * which throws on null or non-numeric text. For a 30 yuan order and "5" the amount due is 25
	 * and the discount 5; with "40" the difference of -10 is clamped to 0 and "0 元" is shown.
	 */
	private void constantValue() {
    	//抵用券有效  恒定值
    	//代表  折扣方式1：恒定值    2：折扣比例
    	// 原价 - 恒定值 = 总价（小于等于0时总价为0）
    	    	haixuzhifu=(float) (AppStore.o.price-Double.parseDouble(AppStore.diyongjuan.zhekoubili));
    	    	// Storing the key here is what ties this voucher to the submitted order; without a
    	    	// voucher it stays empty.
    	    	this.diyongjuanKey=AppStore.diyongjuan.key;
    	    	youhuijiaTextView.setText(Double.parseDouble(AppStore.diyongjuan.zhekoubili)+" 元");
    	    	youhuijia=(float) Double.parseDouble(AppStore.diyongjuan.zhekoubili);
    	    	if(haixuzhifu<=0){
    	    		haixuzhifu=0;
    	    		jiageTextView.setText("0"+" 元");
    	    	}else{
    	    		jiageTextView.setText(haixuzhifu+" 元");
    	    	}
	}
    //折扣比例
    private void discountTan(){
    	// 原价 * 折扣比例 = 总价
    	// 原价 - 总价 = 优惠价
    	double discountAmount=AppStore.o.price*Double.parseDouble(AppStore.diyongjuan.zhekoubili);
    	this.diyongjuanKey=AppStore.diyongjuan.key;
    	youhuijia=AppStore.o.price-(float)discountAmount;
    	youhuijiaTextView.setText(youhuijia+" 元");
    	this.haixuzhifu=(float)discountAmount;
    	if(haixuzhifu<0){
    		jiageTextView.setText("0"+" 元");
    	}else{
    		jiageTextView.setText(haixuzhifu+" 元");
    	}
    }
    
	@Override
	public void zuobian(View v) {
		// 点击返回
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
		case R.id.submitTextView: //提交订单
			submitBiaodan();
			break;
		case R.id.diyongjuanRelativeLayout: //抵用券
			AppStore.canyinkey = order.merchantKey;
			// The voucher screen gets the total in cents, rounded: 25.5 yuan becomes 2550.
			AppStore.dingdanZongjia=(int) Math.round(order.price*100);
			UI.push(DiyongjuanActivity.class);
			break;
		case R.id.chuzhikaLinearLayout: //选择储值卡
			zhifufangshi=1;
			selectPaymentType(v);
			break;
		case R.id.zhifubaoLinearLayout: //支付宝
			zhifufangshi=2;
			selectPaymentType(v);
			break;
		case R.id.yinlianLinearLayout:
			UI.showMessage("暂未开通");
			break;
		case R.id.huodaofukuanLinearLayout:
			zhifufangshi=4;
			selectPaymentType(v);
			break;
		default:
			break;
		}
	}
	/**
	 * Works out the invoice title, then submits the order; nothing else happens until the server
	 * reply arrives.
	 */
	private void submitBiaodan(){
		// Invoice on: a company invoice needs a non-empty trimmed title, otherwise a message is
		// shown and nothing is submitted; a personal invoice uses the fixed title "个人". Invoice
		// off sends an empty title.
		if(kaiguan==1){ //开发票
			if(fapiaoType==1){ //公司
				fapiaotaitou=fapiaotaitouEditText.getText().toString().trim().replace("", "");
				if(TextUtils.isEmpty(fapiaotaitou)){
					UI.showMessage("请输入公司名称");
					return;
				}
			}
			if(fapiaoType==0){ //个人
				fapiaotaitou="个人";
			}
		}else{
			fapiaotaitou="";
		}
		//提交订单
		ServiceShell.tijiaoDingdanInCanyinRest(AppStore.user_key, order.merchantKey, order.remarks, 
				order.deliveryTime, order.contact, order.telephone, order.deliveryAddress, order.deliveryType, order.count, order.price,
				AppStore.goods,diyongjuanKey,zhifufangshi,kaiguan,fapiaotaitou,youhuijia,haixuzhifu,
				new DataCallback<ResultSM>() {
					@Override
					public void run(ServiceContext context, ResultSM result) {
						// A failed call or a null result does nothing here, so the user stays on
						// this screen and can submit again.
						if(context.isSucceeded()){
							if(result==null){
								return;
							}
							// dingdankey must be set before payment, because the stored-value
							// payment in chuzhika sends it to the server.
							dingdankey=result.exSegment;
							tiaozhuan(dingdankey);
						}
					}
				});
		
	}
	private String dingdankey=""; 
/***
 * 支付参数如下：
 * zhifufangshi  1.储值卡  2.支付宝  3.银联   4.货到付款
 * kaiguan   0.不开  1.开
 * fapiaoType 0. 个人 1.公司
 */
	public void tiaozhuan(String outTradeNo){        
		// Picks the payment flow from zhifufangshi: stored-value card opens the password dialog,
		// Alipay starts PayTools.zhifubao with this order key, and cash on delivery goes straight
		// to the completion screen with the order marked paid.
		if(zhifufangshi==1){ //储值卡
			tanchuang();
		}else if(zhifufangshi==2){ //支付宝 
			PayTools.zhifubao(outTradeNo, this, new Handler(){
				@Override
				public void handleMessage(Message msg) {
					 switch (msg.what) {  
                       // What case 1 gets is parsed as a PayResult: "9000" counts as paid, "8000"
                       // only shows a pending toast and stays here, and every other status, cancel
                       // included, ends through quxiaofukuan with the order marked unpaid.
                       case 1: {
                           PayResult payResult = new PayResult((String) msg.obj);  
                           payResult.getResult();
                           String resultStatus = payResult.getResultStatus();  
                           if (TextUtils.equals(resultStatus, "9000")){//支付成功,跳入完成页面
                        	   // Clearing the goods and setting the flags before UI.pop means the
                        	   // next screens see a finished order; dingdan_zhuangtai 1 marks it
                        	   // as paid.
                        	   AppStore.goods.clear();
           					AppStore.dingdan_zhuangtai=1;
           					UI.push(DingCanchenggongActivity.class);
           					AppStore.dc_fanhui=1;
           					UI.pop();
                               
                           } else {  
                               // "8000"代表支付结果还在等待确认
                               if (TextUtils.equals(resultStatus, "8000")) { 
                                   UI.showToast("支付结果确认中");  
                               } else {  
                                   // 其他值就判断为支付失败，包括用户主动取消支付
                            	   if (TextUtils.equals(resultStatus, "6001")) {//手动返回
                                       quxiaofukuan();  
                                   }else{ //其他原因，默认为支付失败
                                	   quxiaofukuan();  
                                   }
                               }  
                           }  
                           break;  
                       }  
               		default:
               			break;  
                       }  
				}
			});
		}else if(zhifufangshi==3){ //银联
			
		}else if(zhifufangshi==4){ //货到付款
			AppStore.goods.clear();
			AppStore.dingdan_zhuangtai=1;
			UI.push(DingCanchenggongActivity.class);
			AppStore.dc_fanhui=1;
			UI.pop();
		}
	}
	
	/**
	 * Opens the password view with the amount due shown, and registers this activity as its
	 * listener, so the entered password comes back through zhifu_queding and cancelling comes back
	 * through zhifu_quxiao.
	 */
	public void tanchuang(){
		ZhifuMimaView view = new ZhifuMimaView(this);
		ZhifuMimaViewVM vm = new ZhifuMimaViewVM();
		vm.jine=haixuzhifu;
		view.bind(vm);
		view.setListener(this);
		L.dialog.overlayContent(view, -1, -1, 0, null);
	}
	
	/***
	 * 取消输入密码，跳转完成页面
	 */
	@Override
	public void zhifu_quxiao(View v) {
		// Cancelling the password step still ends checkout: the order was already submitted, so it
		// goes to the completion screen marked unpaid.
		L.dialog.closeDialog();
		AppStore.goods.clear();
		UI.push(DingCanchenggongActivity.class);
		AppStore.dingdan_zhuangtai=0;
		AppStore.dc_fanhui=1;
		UI.pop();
	}
	@Override
	public void zhifu_queding(View v, String mima) {
		// The dialog is closed before the server call; a wrong-password reply reopens it through
		// tanchuang.
		L.dialog.closeDialog();
		chuzhika(mima);
	}
	//储值卡支付
	private void chuzhika(String mima){ 
		/***
		 * 根据返回结果   给用户提示，成功支付后关闭activity
		 */
		ServiceShell.canyinChuzhikaZhifu(order.telephone, AppStore.user_key, dingdankey,(int) Math.round(haixuzhifu*100), mima, new DataCallback<ResultSM>() {
			// The amount above goes to the server in cents, rounded: 12.5 yuan is sent as 1250 and
			// 19.99 as 1999.
			@Override
			public void run(ServiceContext context, ResultSM result) {
					  // A reply is matched by its message text or by its state code: -2 wrong
					  // password, -3 balance too low, -1 no password set; "操作成功" is matched only
					  // by text. A successful reply that matches none of these does nothing.
					  if(context.isSucceeded()){
						  if(result==null){
							  return;
						  }
						  // Only a wrong password keeps the user on this screen, and it asks for
						  // the password again after the message; the other refusals finish
						  // checkout marked unpaid.
						  if("您的支付密码错误，请重新输入".equals(result.message)||result.state==-2){ //支付密码错误，重新弹出密码框
							  UI.showMessage("您的支付密码错误，请重新输入", new Runnable() {
									@Override
									public void run() {
										//重新输入密码	    		  
										tanchuang();
									}
								});
						  }
							else if("您当前账户余额不足，请充值后再付款".equals(result.message)||result.state==-3){ //储值卡余额不足，跳转完成页面
								 UI.showMessage("您当前账户余额不足，请充值后再付款", new Runnable() {
									@Override
									public void run() {
										AppStore.goods.clear();
										UI.push(DingCanchenggongActivity.class);
										AppStore.dingdan_zhuangtai=0;
										AppStore.dc_fanhui=1;
										UI.pop();
									}
								});}
							else if("您当前未设置储值账户密码，请进入“我的钱包”进行储值账户密码设置！".equals(result.message)||result.state==-1){ //未设置储值卡密码，跳转完成页面
								  UI.showMessage("您当前未设置储值账户密码，请进入“我的钱包”进行储值账户密码设置！", new Runnable() {
										@Override
										public void run() {
											AppStore.goods.clear();
											UI.push(DingCanchenggongActivity.class);
											AppStore.dingdan_zhuangtai=0;
											AppStore.dc_fanhui=1;
											UI.pop();
										}
									});
							}
							else if ("操作成功".equals(result.message)) {
									 AppStore.dingdan_zhuangtai=1;
									 AppStore.goods.clear();
					      			 UI.push(DingCanchenggongActivity.class);
					      			 AppStore.dc_fanhui=1;
					      			 UI.pop();
			    			}
					    }else if(context.getErrorMessage()!=null){
					    		UI.showMessage("尊敬的用户,您的订单支付失败,请在60分钟内进入“我的订单”完成支付!", new Runnable() {
									@Override
									public void run() {
										AppStore.goods.clear();
										UI.push(DingCanchenggongActivity.class);
										AppStore.dingdan_zhuangtai=0;
										AppStore.dc_fanhui=1;
										UI.pop();
									}
								});
					    }
			}
		});
		
	}
	/**
	 * Updates the selected icons, then the invoice section: the stored-value card turns invoicing
	 * off, resets the type to personal and hides every invoice row, while the other methods show
	 * the invoice on/off row again.
	 */
	private void selectPaymentType(View v){
		if(v.getId()==chuzhikaLinearLayout.getId()){
			chuzhikaImagView.setImageResource(R.drawable.zhifuxuanzhong);
			zhifubaoImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			yinlianImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			huodaofukuanImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			isfapiao=0;
			kaiguan=0;
			fapiaoType=0;
			// Checking these buttons also fires the two group listeners when the check changes,
			// which keep kaiguan and fapiaoType in step with the radios.
			guanRradio.setChecked(true);
			gerenRadio.setChecked(true);
			fapiaoLinearLayout.setVisibility(View.GONE);
			fapiaoView.setVisibility(View.GONE);
			fapaioleixingLinearLayout.setVisibility(View.GONE);
			fapiaoleixingView.setVisibility(View.GONE);
			fapiaotaitouRelativeLayout.setVisibility(View.GONE);
			taitouView.setVisibility(View.GONE);
		}
		else if(v.getId()==zhifubaoLinearLayout.getId()){
			chuzhikaImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			zhifubaoImagView.setImageResource(R.drawable.zhifuxuanzhong);
			yinlianImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			huodaofukuanImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			isfapiao=1;
			isfapiao(isfapiao);
		}else if(v.getId()==yinlianLinearLayout.getId()){
			chuzhikaImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			zhifubaoImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			yinlianImagView.setImageResource(R.drawable.zhifuxuanzhong);
			huodaofukuanImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			isfapiao=1;
			isfapiao(isfapiao);
		}else if(v.getId()==huodaofukuanLinearLayout.getId()){
			chuzhikaImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			zhifubaoImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			yinlianImagView.setImageResource(R.drawable.zhifuweixuanzhong);
			huodaofukuanImagView.setImageResource(R.drawable.zhifuxuanzhong);
			isfapiao=1;
			isfapiao(isfapiao);
		}
	}
	private String fapiaotaitou; 
	/**
	 * Invoice on shows the type row; invoice off resets the type to personal and hides the type
	 * and title rows, so a later submit sends no title.
	 */
	RadioGroup.OnCheckedChangeListener fapiaolistener=new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup arg0, int arg1) {
			if(arg1==kaiRadio.getId()){ //开
				kaiguan=1;
				fapaioleixingLinearLayout.setVisibility(View.VISIBLE);
				fapiaoleixingView.setVisibility(View.VISIBLE);
			}
			if(arg1==guanRradio.getId()){ //关
				kaiguan=0;
				fapiaoType=0;
				gerenRadio.setChecked(true);
				fapaioleixingLinearLayout.setVisibility(View.GONE);
				fapiaoleixingView.setVisibility(View.GONE);
				fapiaotaitouRelativeLayout.setVisibility(View.GONE);
				taitouView.setVisibility(View.GONE);
			}
		}
	};
	/**
	 * Only a company invoice shows the title input; personal hides it, and submitBiaodan then uses
	 * the fixed title.
	 */
	RadioGroup.OnCheckedChangeListener fapiaoleixingListener=new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup arg0, int arg1) {
			if(arg1==gerenRadio.getId()){ //个人
				fapiaoType=0;
				fapiaotaitouRelativeLayout.setVisibility(View.GONE);
				taitouView.setVisibility(View.GONE);
			}
			if(arg1==gongsiRradio.getId()){ //公司
				fapiaoType=1;
				fapiaotaitouRelativeLayout.setVisibility(View.VISIBLE);
				taitouView.setVisibility(View.VISIBLE);
			}
		}
	};
	/**
	 * Zero hides the invoice row and the title row; any other value shows only the invoice row and
	 * its divider, leaving the type and title rows as they were.
	 */
	private void isfapiao(int value){
		if(value==0){
			fapiaoLinearLayout.setVisibility(View.GONE);
			fapiaoView.setVisibility(View.GONE);
			fapiaotaitouRelativeLayout.setVisibility(View.GONE);
			taitouView.setVisibility(View.GONE);
		}else{
			fapiaoLinearLayout.setVisibility(View.VISIBLE);
			fapiaoView.setVisibility(View.VISIBLE);
		}
	}
	@Override
	protected void onStop() {
		super.onStop();
		// Resets the flag that selectPaymentType sets before showing the invoice row.
		isfapiao=0;
	}
	/**
	 * Cancelling payment takes the same unpaid finishing path as a failed Alipay result.
	 */
	@Override
	public void quxiaozhifu() {
		quxiaofukuan();
	}
	/**
	 * Closes any open dialog first, then finishes checkout with the order marked unpaid.
	 */
	private void quxiaofukuan(){
		L.dialog.closeDialog();
		AppStore.goods.clear();
		 AppStore.dingdan_zhuangtai=0;
		UI.push(DingCanchenggongActivity.class);
		 AppStore.dc_fanhui=1;
		 UI.pop();
	}
}
