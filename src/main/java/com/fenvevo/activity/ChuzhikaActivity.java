/*
 * Shows the user's stored-value account: the balance plus entries to recharge, view account
 * details and change the password. The balance is fetched again on every onResume, so it is
 * current after returning from any of those screens. Only the left title-bar button acts, popping
 * the screen.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.text.DecimalFormat;

/**
 * 我的储值账户
 */
public class ChuzhikaActivity extends JichuActivity implements TitlebarListener, View.OnClickListener {

	private TitlebarUI titlebarUI;
	private RelativeLayout chongzhiRelativelayout, zhangmumingxiRelativelayout, xiugaimimaRelativelayout;
	private TextView zhanghuyueTextView;
	/**
	 * Formats with two decimals and at least one integer digit, e.g. 3.5 becomes "3.50" and 0.125
	 * becomes "0.12" under the default half-even rounding.
	 */
	private DecimalFormat two = new DecimalFormat("##0.00");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chuzhika);
		initTitlebar();
		initView();
	}
	
	private void initData() {
		ServiceShell.chuzhikaYue(AppStore.user_key, new DataCallback<ResultSM>() {
			@Override
			public void run(ServiceContext arg0, ResultSM arg1) {
				if (arg0.isSucceeded()) {
					// The balance arrives as text in the result message, is parsed as a double and
					// shown with a yuan sign, e.g. "12.5" becomes "￥12.50".
					zhanghuyueTextView.setText("￥"+ two.format(Double.parseDouble(arg1.message)));
				}
			}
		});
	}

	private void initView() {
		zhanghuyueTextView = (TextView) findViewById(R.id.zhanghuyueTextView);
		chongzhiRelativelayout = (RelativeLayout) findViewById(R.id.chongzhiRelativelayout);
		zhangmumingxiRelativelayout = (RelativeLayout) findViewById(R.id.zhangmumingxiRelativelayout);
		xiugaimimaRelativelayout = (RelativeLayout) findViewById(R.id.xiugaimimaRelativeLayout);
		xiugaimimaRelativelayout.setOnClickListener(this);
		chongzhiRelativelayout.setOnClickListener(this);
		zhangmumingxiRelativelayout.setOnClickListener(this);
	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("我的储值账户");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here rather than in onCreate refreshes the balance each time the screen
		// becomes visible.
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
		switch (v.getId()) {
		case R.id.chongzhiRelativelayout:
			// 储值账户充值
			UI.push(ChuzhikachongzhiActivity.class);
			break;
		case R.id.zhangmumingxiRelativelayout:
			// 账户明细
			AppStore.zhangdanleibie = 1;
			UI.push(ChuzhikaxiaofeijiluActivity.class);
			break;
		case R.id.xiugaimimaRelativeLayout:
			// 修改密码
			UI.push(Denglu_ChuzhikaActivity.class);
			break;
		}
	}
}
