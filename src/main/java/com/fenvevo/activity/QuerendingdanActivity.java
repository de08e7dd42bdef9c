/*
 * Confirms a food order, takes payment and hands off to the order-result screen. onCreate binds
 * the views in init, then initData builds the order lines and base totals from the shared cart in
 * AppStore; init must run first because initData writes into the views it finds. Each onResume
 * reloads the default address and reapplies the chosen voucher, which sets haixuzhifu, the amount
 * actually charged. Tapping the submit view validates the form and creates the order; its callback
 * calls zhiFu, which branches on zhifufangshi to card payment (password dialog, then chuzhika),
 * the PayTools handler path, or cash on delivery. Every finishing path clears AppStore.caidanMap,
 * sets dingdan_zhuangtai and dc_fanhui, and swaps this screen for DingCanchenggongActivity.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.CaidanListBoxVM;
import com.fenvevo.cellviewmodel.CanyinGuigeVM;
import com.fenvevo.listener.QuxiaoZhifuListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.listener.ZhifuListener;
import com.fenvevo.servicemodel.DingdanShangpinChuanruCanshuSM;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.servicemodel.YonghuShouhuoDizhiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.tools.PayResult;
import com.fenvevo.tools.PayTools;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.ZhifuMimaView;
import com.fenvevo.viewmodel.ZhifuMimaViewVM;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Serves as its own click, title bar, password dialog and cancel-payment listener, so all user
 * input on this screen comes back to this instance.
 */
public class QuerendingdanActivity extends JichuActivity implements TitlebarListener,View.OnClickListener,ZhifuListener,QuxiaoZhifuListener{
	private TitlebarUI titlebarUI;
	private TextView shouhuorenTextView,shouhuorendianhuaTextView,shouhuorendizhiTextView;
	private RelativeLayout dizhiRelativeLayout;
	private LinearLayout youDizhiLinearLayout,songcanshjianLinearLayout,diyongquanLinearLayout,
	chuzhikaLinearLayout,zhifubaoLinearLayout,yinlianLinearLayout,huodaofukuanLinearLayout;
	private TextView wuDizhiTextView,songcanshijianTextView,diyongquanTextView,canheFeiTextView,peisongFeiTextView,youhuiJiageTextView,
	shangpinZongjiaTextView,fenshuTextView,zongjiaTextView,quxiadanTextView,shuomingTextView;
	private ImageView fapiaokaiguan,chuzhika_icon,zhifubao_icon,yinlian_icon,huodaofukuan_icon;
	private EditText fapiaoEditText,beizhuEditText;
	
	/**
	 * Set in onResume from the selected voucher; dingdankey is filled by the order-creation
	 * callback and reused later by card payment.
	 */
	private String youhuiquankey,dingdankey;
	private float youhuijine,haixuzhifu;
	/**
	 * Filled once in initData, which runs only from onCreate, so the lines are built a single time
	 * per screen instance.
	 */
	private ArrayList<DingdanShangpinChuanruCanshuSM> dingdanList=new ArrayList<DingdanShangpinChuanruCanshuSM>();
	private int fenshu=0;
	/**
	 * Running sums built up in initData; onResume reads shangpinZongjia, canhefei and peisongfei
	 * to work out voucher discounts.
	 */
	private float canhefei=0,peisongfei=0,shangpinZongjia=0,dingdanZongjia=0;
	/**
	 * Money is always shown with two decimals, e.g. 3.5 becomes "3.50" and 12 becomes "12.00".
	 */
	private DecimalFormat two=new DecimalFormat("##0.00");
	private int flag=0;//是否要开发票.0:不要;1:要
	private int zhifufangshi=4;//1:储值卡;2:支付宝;4:货到付款
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_querendingdan);
		initTitleBar();
		init();
		initData();
	}
	
	private void initDizhi()
	{
		// Asynchronous lookup of the default address. Only a succeeded call changes the views, so
		// on failure the previous text stays in place. Running it on every resume picks up changes
		// made on the address screen.
		ServiceShell.huoquMorenYonghuShouhuoDizhi(AppStore.user_key, new DataCallback<YonghuShouhuoDizhiSM>() {

            @Override
            public void run(ServiceContext context,YonghuShouhuoDizhiSM result) {
                if(context.isSucceeded()){
                	// The address block is shown only when address, contact and phone are all
                	// non-empty; otherwise the three fields are blanked.
                	if(!TextUtils.isEmpty(result.dizhi)&&!TextUtils.isEmpty(result.lianxiren)
                			&&!TextUtils.isEmpty(result.yonghuShoujihao))
                	{
                		shouhuorenTextView.setText(result.lianxiren);
                		shouhuorendianhuaTextView.setText(result.yonghuShoujihao);
                		// A null menpaihao becomes an empty string; the joining space is removed
                		// again when the order is submitted.
                		shouhuorendizhiTextView.setText(result.dizhi+" "+(result.menpaihao!=null?result.menpaihao:""));
                		youDizhiLinearLayout.setVisibility(View.VISIBLE);
                        wuDizhiTextView.setVisibility(View.INVISIBLE);
                	}
                	else
                	{
                		// Blanking matters because submission reads these TextViews back and
                		// rejects empty contact, phone or address.
                		shouhuorenTextView.setText("");
                		shouhuorendianhuaTextView.setText("");
                		shouhuorendizhiTextView.setText("");
                		youDizhiLinearLayout.setVisibility(View.INVISIBLE);
                        wuDizhiTextView.setVisibility(View.VISIBLE);
                	}
                	
                }
            }

        });
	}
	
	private void initData()
	{
		// Items with kexuanguige 1 add one order line per spec in guigeMap; all other items add
		// one line with an empty spec key and name.
		for(CaidanListBoxVM vm:AppStore.caidanMap.values())
		{
			if(vm.kexuanguige==1)
			{
				for(CanyinGuigeVM gvm:vm.guigeMap.values())
				{
					// Example: a spec priced 12.5 with quantity 2 and an item box fee of 1 adds 25
					// to the goods total, 2 to the box fee and 2 to the portion count.
					shangpinZongjia+=gvm.guigeJiage*gvm.shuliang;
					canhefei+=vm.canhefei*gvm.shuliang;
					fenshu+=gvm.shuliang;
					DingdanShangpinChuanruCanshuSM dingdanVM=new DingdanShangpinChuanruCanshuSM();
					dingdanVM.guigeKey=gvm.guigekey;
					dingdanVM.guigeMingcheng=gvm.guige;
					dingdanVM.shangpinDanjia=(float)gvm.guigeJiage;
					dingdanVM.shangpinGeshu=gvm.shuliang;
					dingdanVM.shangpinKey=vm.key;
					dingdanVM.shangpinMingcheng=vm.mingcheng;
					dingdanVM.shangpinXiaoji=(float)gvm.guigeJiage*gvm.shuliang;
					dingdanList.add(dingdanVM);
				}
			}
			else
			{
				shangpinZongjia+=vm.danjia*vm.shuliang;
				canhefei+=vm.canhefei*vm.shuliang;
				fenshu+=vm.shuliang;
				DingdanShangpinChuanruCanshuSM dingdanVM=new DingdanShangpinChuanruCanshuSM();
				dingdanVM.guigeKey="";
				dingdanVM.guigeMingcheng="";
				dingdanVM.shangpinDanjia=(float)vm.danjia;
				dingdanVM.shangpinGeshu=vm.shuliang;
				dingdanVM.shangpinKey=vm.key;
				dingdanVM.shangpinMingcheng=vm.mingcheng;
				dingdanVM.shangpinXiaoji=(float)vm.danjia*vm.shuliang;
				dingdanList.add(dingdanVM);
			}
		}
		// The delivery-time label is fixed; submission sends the current clock time instead.
		songcanshijianTextView.setText("立即送餐");
		fenshuTextView.setText(fenshu+"份");
		peisongfei=(float)AppStore.canyinpeisongfei;
		// Base total with no voucher, e.g. goods 25 + box 2 + delivery 5 = 32; the discounted
		// amount is kept separately in haixuzhifu.
		dingdanZongjia=shangpinZongjia+canhefei+peisongfei;
		canheFeiTextView.setText("￥"+two.format(canhefei));
		peisongFeiTextView.setText("￥"+two.format(peisongfei));
		shangpinZongjiaTextView.setText("￥"+two.format(shangpinZongjia));
		zongjiaTextView.setText("￥"+two.format(dingdanZongjia));
	}
	
	private void init()
	{
		shouhuorenTextView=(TextView)findViewById(R.id.shouhuorenTextView);
		shouhuorendianhuaTextView=(TextView)findViewById(R.id.shouhuorendianhuaTextView);
		shouhuorendizhiTextView=(TextView)findViewById(R.id.shouhuodizhiTextView);
		dizhiRelativeLayout=(RelativeLayout)findViewById(R.id.dizhiRelativeLayout);
		dizhiRelativeLayout.setOnClickListener(this);
		youDizhiLinearLayout=(LinearLayout)findViewById(R.id.youDizhiLinearLayout);
		wuDizhiTextView=(TextView)findViewById(R.id.wuDizhiTextView);
		songcanshijianTextView=(TextView)findViewById(R.id.songcanshijianTextView);
		songcanshjianLinearLayout=(LinearLayout)findViewById(R.id.songcanshijianLinearLayout);
		songcanshjianLinearLayout.setOnClickListener(this);
		fapiaokaiguan=(ImageView)findViewById(R.id.fapiaokaiguan);
		fapiaokaiguan.setOnClickListener(this);
		fapiaoEditText=(EditText)findViewById(R.id.fapiaotaitouEditText);
		beizhuEditText=(EditText)findViewById(R.id.beizhuEditText);
		diyongquanTextView=(TextView)findViewById(R.id.diyongquanTextView);
		diyongquanLinearLayout=(LinearLayout)findViewById(R.id.diyongquanLinearLayout);
		diyongquanLinearLayout.setOnClickListener(this);
		chuzhika_icon=(ImageView)findViewById(R.id.chuzhikaRadioButton);
		zhifubao_icon=(ImageView)findViewById(R.id.zhifubaoRadioButton);
		yinlian_icon=(ImageView)findViewById(R.id.yinlianRadioButton);
		huodaofukuan_icon=(ImageView)findViewById(R.id.huodaofukuanRadioButton);
		chuzhikaLinearLayout=(LinearLayout)findViewById(R.id.chuzhikaLinearLayout);
		chuzhikaLinearLayout.setOnClickListener(this);
		zhifubaoLinearLayout=(LinearLayout)findViewById(R.id.zhifubaoLinearLayout);
		zhifubaoLinearLayout.setOnClickListener(this);
		yinlianLinearLayout=(LinearLayout)findViewById(R.id.yinlianLinearLayout);
		yinlianLinearLayout.setOnClickListener(this);
		huodaofukuanLinearLayout=(LinearLayout)findViewById(R.id.huodaofukuanLinearLayout);
		huodaofukuanLinearLayout.setOnClickListener(this);
		peisongFeiTextView=(TextView)findViewById(R.id.peisongFeiTextView);
		canheFeiTextView=(TextView)findViewById(R.id.canheFeiTextView);
		youhuiJiageTextView=(TextView)findViewById(R.id.youhuiJiageTextView);
		shangpinZongjiaTextView=(TextView)findViewById(R.id.shangpinZongjiaTextView);
		shuomingTextView=(TextView)findViewById(R.id.shuomingTextView);
		fenshuTextView=(TextView)findViewById(R.id.fenshuTextView);
		zongjiaTextView=(TextView)findViewById(R.id.zongjiaTextView);
		quxiadanTextView=(TextView)findViewById(R.id.quxiadanTextView);
		quxiadanTextView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dizhiRelativeLayout:
			UI.push(WodeshouhuodizhiActivity.class);
			break;
		case R.id.chuzhikaLinearLayout:
			// Each payment option marks its own icon as selected and resets the other three.
			zhifufangshi=1;
			// The stored-value card gives no invoice, so invoicing is switched off.
			flag=0;
			fapiaokaiguan.setImageResource(R.drawable.fapiao_guan);
			fapiaoEditText.setVisibility(View.GONE);
			chuzhika_icon.setImageResource(R.drawable.xuan);
			zhifubao_icon.setImageResource(R.drawable.weixuan);
			yinlian_icon.setImageResource(R.drawable.weixuan);
			huodaofukuan_icon.setImageResource(R.drawable.weixuan);
			break;
		case R.id.zhifubaoLinearLayout:
			zhifufangshi=2;
			chuzhika_icon.setImageResource(R.drawable.weixuan);
			zhifubao_icon.setImageResource(R.drawable.xuan);
			yinlian_icon.setImageResource(R.drawable.weixuan);
			huodaofukuan_icon.setImageResource(R.drawable.weixuan);
			break;
		case R.id.huodaofukuanLinearLayout:
			zhifufangshi=4;
			chuzhika_icon.setImageResource(R.drawable.weixuan);
			zhifubao_icon.setImageResource(R.drawable.weixuan);
			yinlian_icon.setImageResource(R.drawable.weixuan);
			huodaofukuan_icon.setImageResource(R.drawable.xuan);
			break;
		case R.id.quxiadanTextView:
			// Submit path: every failed check shows a message and breaks out without sending
			// anything.
			String fapiaotaitou="";
			String beizhu=beizhuEditText.getText().toString();
			Time t=new Time();
			t.setToNow();
			// Hour and minute are not zero-padded, so 9:05 is sent as "9:5".
			final String songcanshijian= t.hour+":"+t.minute;
			String lianxiren= shouhuorenTextView.getText().toString();
			String lianxidianhua= shouhuorendianhuaTextView.getText().toString();
			String songcandizhi= shouhuorendizhiTextView.getText().toString().replace(" ", "");
			// An invoice title is required only while the invoice switch is on.
			if(flag==1)
			{
				fapiaotaitou=fapiaoEditText.getText().toString();
				if(TextUtils.isEmpty(fapiaotaitou))
				{
					UI.showMessage("发票抬头不能为空");
					break;
				}
			}
			if(zhifufangshi==0)
			{
				UI.showMessage("请选择支付方式");
				break;
			}
			if(TextUtils.isEmpty(lianxiren)||TextUtils.isEmpty(lianxidianhua)||TextUtils.isEmpty(songcandizhi))
			{
				UI.showMessage("请填写收件地址");
				break;
			}
			// A false result from CommonTool.isfeifa on the space-stripped address stops
			// submission with a format message.
			if (!CommonTool.isfeifa(songcandizhi.trim().replace(" ", ""))) {
				UI.showMessage("送餐地址格式错误,只能是英文,数字或中文!");
				break;
			}
			// Sends the undiscounted total together with the voucher key, the discount and the
			// amount due, all as last set by onResume; the literal 2 is passed as given.
			ServiceShell.tijiaoDingdanInCanyinRest(AppStore.user_key, AppStore.canyinkey,beizhu ,songcanshijian, lianxiren,
					lianxidianhua, songcandizhi, 2, fenshu, dingdanZongjia, dingdanList, youhuiquankey,
					zhifufangshi, flag,fapiaotaitou,youhuijine,haixuzhifu, new DataCallback<ResultSM>()
					{
						@Override
						public void run(ServiceContext context, ResultSM val) {
							if (context.isSucceeded()) {
								// exSegment is kept as the order key because the card path needs
								// it later, after the password dialog.
								dingdankey=val.exSegment;
								zhiFu(dingdankey);
							}
						}
					});
			break;
		case R.id.fapiaokaiguan:
			// Switching the invoice on needs merchant support (canyinfapiao non-zero) and a
			// payment method other than the card; an early return here behaves like break since
			// nothing follows the switch.
			if(flag==0)
			{
				if(AppStore.canyinfapiao==0)
				{
					UI.showMessage("该商家不支持开发票");
					return;
				}
				if(zhifufangshi==1)
				{
					UI.showMessage("储值卡不支持开发票");
					return;
				}
				fapiaokaiguan.setImageResource(R.drawable.fapiao_kai);
				fapiaoEditText.setVisibility(View.VISIBLE);
				flag=1;
			}
			else
			{
				fapiaokaiguan.setImageResource(R.drawable.fapiao_guan);
				fapiaoEditText.setVisibility(View.GONE);
				flag=0;
			}
			break;
		case R.id.diyongquanLinearLayout:
			// Hands the order total to the voucher screen through AppStore in cents, rounded, e.g.
			// 32.0 becomes 3200.
			AppStore.dingdanZongjia=(int) Math.round(dingdanZongjia*100);
			UI.push(DiyongjuanActivity.class);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Runs only after the order has been created on the server, with the returned order key.
	 */
	private void zhiFu(String dingdankey)
	{
		if(zhifufangshi==1){
			tanchuang();
		}
		else if(zhifufangshi==2){
			// PayTools reports back through this Handler; message 1 carries the raw result string
			// parsed by PayResult.
			PayTools.zhifubao(dingdankey,QuerendingdanActivity.this, new Handler(){

				@Override
				public void handleMessage(Message msg) {
					switch (msg.what) {
					case 1:
						PayResult payResult = new PayResult((String) msg.obj);
						String resultStatus = payResult.getResultStatus();
						// 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
						if (TextUtils.equals(resultStatus, "9000")) {
							// 生成订单成功则清空购物车(caidanMap) 置状态为已下单1
								AppStore.caidanMap.clear();
								// dc_fanhui 1 makes onResume pop this screen should it become
								// visible again.
								AppStore.dingdan_zhuangtai = 1;
								AppStore.dc_fanhui = 1;
							UI.push(DingCanchenggongActivity.class);
							UI.pop();
						} else {
							// 判断resultStatus 为非“9000”则代表可能支付失败
							// “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
							if (TextUtils.equals(resultStatus, "8000")) {
								// While the result is pending, the screen and the cart are left
								// unchanged.
								UI.showToast("支付结果确认中");

							} else {
								if (TextUtils.equals(resultStatus, "6001")) {//代表了用户取消了支付
									// The cancel status and every other status both go through
									// quxiaofukuan, which records the order as unpaid.
									quxiaofukuan();
								}
								else{
									quxiaofukuan();
								}
							}
						}
						break;
					default:
						break;
					}
				}
				
			});
		}
		//货到付款
		else if(zhifufangshi==4)
		{
			// Cash on delivery needs no further payment step, so the order counts as placed right
			// away.
			AppStore.caidanMap.clear();
			AppStore.dingdan_zhuangtai = 1;
			AppStore.dc_fanhui = 1;
			// Pushing the result screen and then popping this one leaves the result screen on top.
			UI.push(DingCanchenggongActivity.class);
			UI.pop();
		}
		
	}

	private void initTitleBar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("确认订单");
		titlebarUI.setLeftImage(R.drawable.fanhui);/* 设置左边按钮图片 */
		titlebarUI.setListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		initDizhi();
		// The voucher is reapplied from the stored totals on each resume. A discount only reduces
		// the goods total; box and delivery fees are always paid.
		if(AppStore.diyongjuan!=null)
		{
			diyongquanTextView.setText(AppStore.diyongjuan.biaoti);
			if(AppStore.diyongjuan.zhekoufangshi==1)
			{
				youhuiquankey= AppStore.diyongjuan.key;
				// Type 1 treats zhekoubili as an amount, capped at the goods total. Example with
				// goods 25 and fees 7: a 30 voucher gives discount 25 and 7 due; a 10 voucher
				// gives 15 + 7 = 22 due.
				youhuijine=(float)Double.parseDouble(AppStore.diyongjuan.zhekoubili);
				if(youhuijine>shangpinZongjia)
				{
					haixuzhifu=canhefei+peisongfei;
					youhuijine=shangpinZongjia;
				}
				else
				{
					haixuzhifu=shangpinZongjia-youhuijine+canhefei+peisongfei;
				}
				youhuiJiageTextView.setText("￥"+two.format(youhuijine));
				zongjiaTextView.setText("￥"+two.format(haixuzhifu));
				shuomingTextView.setText("示例商家优惠￥"+two.format(youhuijine));
			}
			else if(AppStore.diyongjuan.zhekoufangshi==2)
			{
				youhuiquankey= AppStore.diyongjuan.key;
				// Type 2 treats zhekoubili as a multiplier. With goods 25, a 0.8 ratio gives 20,
				// so the discount is 5 and 20 + 7 = 27 is due; a negative product counts as the
				// whole goods total off.
				double dazheJiage=shangpinZongjia*Double.parseDouble(AppStore.diyongjuan.zhekoubili);
				if(dazheJiage<0)
				{
					youhuijine=shangpinZongjia;
					haixuzhifu=canhefei+peisongfei;
				}
				else
				{
					youhuijine=shangpinZongjia-(float)dazheJiage;
					haixuzhifu=(float)(canhefei+dazheJiage+peisongfei);
				}
				youhuiJiageTextView.setText("￥"+two.format(youhuijine));
				zongjiaTextView.setText("￥"+two.format(haixuzhifu));
				shuomingTextView.setText("示例商家优惠￥"+two.format(youhuijine));
			}
		}else{
			diyongquanTextView.setText("请选择优惠券");
			youhuiquankey="";
			youhuijine=0;
			haixuzhifu=dingdanZongjia;
			youhuiJiageTextView.setText("￥"+two.format(youhuijine));
			zongjiaTextView.setText("￥"+two.format(dingdanZongjia));
			shuomingTextView.setText("");
		}
		// Pops this screen when it resumes after an order has finished here; dingdan_fanhui 1 pops
		// it too.
		if(AppStore.dc_fanhui==1)//下单成功后返回时
        {
        	UI.pop();
        }
		if(AppStore.dingdan_fanhui==1)
        {
        	UI.pop();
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
	/**
	 * Opens the payment password overlay showing the amount due, with this activity receiving
	 * confirm and cancel. It is reopened after a wrong password.
	 */
	public void tanchuang()
	{
		ZhifuMimaView zhifumimaView=new ZhifuMimaView(this);
		ZhifuMimaViewVM vm=new ZhifuMimaViewVM();
		vm.jine=haixuzhifu;
		zhifumimaView.bind(vm);
		zhifumimaView.setListener(this);
		L.dialog.overlayContent(zhifumimaView, -1, -1, 0, null);
	}
	
	/**
	 * Cancelling payment still clears the cart and shows the result screen, but with
	 * dingdan_zhuangtai 0 instead of 1.
	 */
	private void quxiaofukuan()
	{
		L.dialog.closeDialog();
        AppStore.caidanMap.clear();
		AppStore.dingdan_zhuangtai = 0;
		AppStore.dc_fanhui = 1;
		UI.push(DingCanchenggongActivity.class);
		UI.pop();
	}

	@Override
	public void quxiaozhifu() {
		quxiaofukuan();
	}

	/**
	 * Same outcome as quxiaofukuan except that no dialog is closed first.
	 */
	@Override
	public void zhifu_quxiao(View v) {
		AppStore.caidanMap.clear();
		AppStore.dingdan_zhuangtai = 0;
		AppStore.dc_fanhui = 1;
		UI.push(DingCanchenggongActivity.class);
		UI.pop();
	}

	/**
	 * Confirming the password dialog starts the card payment with the entered password.
	 */
	@Override
	public void zhifu_queding(View v, String mima) {
		chuzhika(mima);
	}
	
	private void chuzhika(String mima) {
		String shoujihao=shouhuorendianhuaTextView.getText().toString();
		// The amount goes in cents, rounded (22.0 becomes 2200), and the phone is read from the
		// shown address.
		ServiceShell.canyinChuzhikaZhifu(shoujihao,
				AppStore.user_key, dingdankey,(int) Math.round(haixuzhifu*100), mima,
				new DataCallback<ResultSM>() {
					@Override
					public void run(ServiceContext context, ResultSM val) {
						if (context.isSucceeded()) {
							// The reply is matched on either its message text or its state code:
							// -2 reopens the password dialog, -3 and -1 end as an unpaid order
							// once the message is dismissed, and "操作成功" marks the order placed.
							// Any other reply leaves the screen unchanged.
							if(val==null)
							{
								return;
							}
							if("您的支付密码错误，请重新输入".equals(val.message)||val.state==-2)
							{
								UI.showMessage("您的支付密码错误，请重新输入", new Runnable() {
									
									@Override
									public void run() {
										tanchuang();
									}
								});
								return;
							}
							if("您当前账户余额不足，请充值后再付款".equals(val.message)||val.state==-3)
							{
								UI.showMessage("您当前账户余额不足，请充值后再付款", new Runnable() {
									
									@Override
									public void run() {
										AppStore.caidanMap.clear();
										AppStore.dingdan_zhuangtai = 0;
										AppStore.dc_fanhui = 1;
										UI.push(DingCanchenggongActivity.class);
										UI.pop();
									}
								});
								return;
							}
							if("您当前未设置储值账户密码，请进入“我的钱包”进行储值账户密码设置！".equals(val.message)||val.state==-1)
							{
								UI.showMessage("尊敬的用户，您的储值账户密码与登录密码一致不能付款，请进入“我的钱包”进行储值账户密码设置！", new Runnable() {
									
									@Override
									public void run() {
										AppStore.caidanMap.clear();
										AppStore.dingdan_zhuangtai = 0;
										AppStore.dc_fanhui = 1;
										UI.push(DingCanchenggongActivity.class);
										UI.pop();
									}
								});
								return;
							}
							if("操作成功".equals(val.message))
							{
								// 生成订单成功则清空购物车(caidanMap) 置状态为已下单1
								AppStore.dingdan_zhuangtai = 1;
								AppStore.caidanMap.clear();
								AppStore.dc_fanhui = 1;
								UI.push(DingCanchenggongActivity.class);
								UI.pop();
							}
						}
						else if(context.getErrorMessage()!=null)
						{
							UI.showMessage("支付失败！您的订单已保存，请在60分钟内支付完成订单提交，如在该时间内未付款将撤销您的订单", new Runnable() {
								
								@Override
								public void run() {
									AppStore.caidanMap.clear();
									AppStore.dingdan_zhuangtai = 0;
									AppStore.dc_fanhui = 1;
									UI.push(DingCanchenggongActivity.class);
									UI.pop();
								}
							});
						}
					}
				});
	}
}
