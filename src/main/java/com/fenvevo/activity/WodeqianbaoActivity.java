/*
 * Shows the user's wallet: onCreate binds the title bar and three clickable rows, and every
 * onResume fetches the wallet summary through ServiceShell and writes the stored-value balance and
 * coupon count into two text views. Tapping a row pushes the stored-value card, coupon or bill
 * screen with UI.push, and the title bar's left icon pops this screen. The bill row also sets the
 * shared AppStore.zhangdanleibie field before pushing.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.YonghuQianbaoXinZongheSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.text.DecimalFormat;

/**
 * 我的钱包
 *
 */
public class WodeqianbaoActivity extends JichuActivity implements TitlebarListener,OnClickListener {

	// 标题栏
	private TitlebarUI titlebarUI;

	// 我的钱包
	private TextView chuzhizhanghuYue,		// 储值账户余额
	youhuiquanShuliang;	// 优惠券数量
	private RelativeLayout chuzhikaRelativeLayout,		// 储值卡
	youhuiquanRelativeLayout,		// 优惠券
	wodezhangdanRelativelayout;		// 我的账单
	/**
	 * Always prints two decimals, at least one integer digit and no grouping separators, e.g. 0.5
	 * becomes "0.50" and 1234.5 becomes "1234.50".
	 */
	private DecimalFormat two = new DecimalFormat("##0.00");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wodeqianbao);
		initTitlebar();
		// Must run before the first onResume, because initData's callback writes into the text
		// views bound here.
		initview();
	}

	// 初始化数据
	private void initData(){
		// Called from onResume rather than onCreate, so coming back from the card or coupon
		// screens shows freshly fetched figures.
		ServiceShell.huoquYonghuQianbaoXinxi(AppStore.user_key, new DataCallback<YonghuQianbaoXinZongheSM>() {

			@Override
			public void run(ServiceContext context, YonghuQianbaoXinZongheSM info) {
				chuzhizhanghuYue.setText("￥" + two.format(info.chuzhikaYue));// 储值账户余额
				youhuiquanShuliang.setText(info.youhuiquanZhangshu + "张");		// 优惠券数量
			}
		});
	}

	// 初始化UI控件
	private void initview() {
		chuzhizhanghuYue = (TextView) findViewById(R.id.chuzhizhanghuYueTextView);
		youhuiquanShuliang = (TextView) findViewById(R.id.youhuiquanShuliangTextView);
		chuzhikaRelativeLayout = (RelativeLayout) findViewById(R.id.chuzhikaRelativelayout);
		youhuiquanRelativeLayout = (RelativeLayout) findViewById(R.id.youhuiquanRelativelayout);
		wodezhangdanRelativelayout = (RelativeLayout) findViewById(R.id.wodezhangdanRelativelayout);

		chuzhikaRelativeLayout.setOnClickListener(this);
		youhuiquanRelativeLayout.setOnClickListener(this);
		wodezhangdanRelativelayout.setOnClickListener(this);
	}

	// -------------------------------------- 初始化标题栏 --------------------------------------
	// 初始化标题
	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("我的钱包");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
	}


	// 加载数据 (每次都要走这个方法)
	@Override
	protected void onResume() {
		super.onResume();
		initData();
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
		// Dispatches on the three row ids registered in initview; clicks from any other view fall
		// through and do nothing.
		switch (v.getId()) {
		case R.id.chuzhikaRelativelayout:
			UI.push(ChuzhikaActivity.class);
			break;
		case R.id.youhuiquanRelativelayout:
			UI.push(WodeyouhuiquanActivity.class);
			break;
		case R.id.wodezhangdanRelativelayout:
			AppStore.zhangdanleibie = 2;	// 设置账单为储值卡消费记录
			UI.push(ChuzhikaxiaofeijiluActivity.class);
			break;
		}
	}

}
