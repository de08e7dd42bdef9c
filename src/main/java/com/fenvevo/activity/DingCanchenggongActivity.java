/*
 * Shows the result of placing an order, driven by three AppStore flags. dingdan_zhuangtai chooses
 * between the success text, icon and title and the saved-but-unpaid ones. fukuan_shibai_zhuangtai
 * hides the return button. fukuan_zhuangtai is checked last and replaces the icon, text and title
 * with the delayed-payment message. fukuan_shibai_zhuangtai is reset to 0 when the screen pauses
 * or stops.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

public class DingCanchenggongActivity extends JichuActivity implements
		TitlebarListener, View.OnClickListener {

	private TitlebarUI titlebarUI;
	private TextView chakanTextView;
	private TextView fanhuiTextView;
	private TextView zhuangtaiTextView;
	private ImageView tubiao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dingcanchenggong);
		initTitlebar();
		initView();
	}

	private void initView() {
		chakanTextView = (TextView) findViewById(R.id.chakanTextView);
		fanhuiTextView = (TextView) findViewById(R.id.fanhuiTextView);
		tubiao = (ImageView) findViewById(R.id.tubiao);
		chakanTextView.setOnClickListener(this);
		fanhuiTextView.setOnClickListener(this);
		zhuangtaiTextView = (TextView) findViewById(R.id.zhuangtaiTextView);
		if (AppStore.dingdan_zhuangtai == 1) {
			tubiao.setImageResource(R.drawable.chenggongtubiao);
			zhuangtaiTextView.setText("该订单在商户接单后将不能取消。");
		} else {
			// The unpaid message is also stored in AppStore.error_log before it is shown.
			AppStore.error_log = "尊敬的用户,您的订单已保存,请在60分钟内完成支付";
			tubiao.setImageResource(R.drawable.cuohao);
			zhuangtaiTextView.setText(AppStore.error_log);
		}
		if (AppStore.fukuan_shibai_zhuangtai == 1) {
			fanhuiTextView.setVisibility(View.GONE);
		}
		// Checked after dingdan_zhuangtai, so when both are 1 this text replaces the success text
		// and the return button is hidden.
		if (AppStore.fukuan_zhuangtai == 1) {
			tubiao.setImageResource(R.drawable.chenggongtubiao);
			zhuangtaiTextView.setText("您的订单因支付延误，可能延迟送达，请您耐心等待！");
			fanhuiTextView.setVisibility(View.GONE);
		}
	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		if (AppStore.dingdan_zhuangtai == 1) {
			titlebarUI.setTitle("订单完成");
		} else {
			titlebarUI.setTitle("订单生成");
		}
		if (AppStore.fukuan_zhuangtai == 1) {
			titlebarUI.setTitle("订单完成");
		}
		// No left image is set and zuobian is empty, so the title bar gives no way back; the
		// screen is left through the two buttons.
		titlebarUI.setListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Reset on pause, and again on stop, so a hidden return button does not carry over the
		// next time this screen is built.
		AppStore.fukuan_shibai_zhuangtai = 0;
	}

	@Override
	public void zuobian(View v) {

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
		case R.id.chakanTextView:
			if (AppStore.fukuan_zhuangtai == 1) {
				UI.pop();
			} else {
				// The push comes before the flag changes and the pop. Clearing dingdan_zhuangtai
				// means the next build of this screen shows the unpaid state unless the flag is
				// set to 1 again.
				UI.push(WodedingdanActivity.class);
				AppStore.dingdan_zhuangtai = 0;
				AppStore.dingdan_fanhui = 1;
				UI.pop();
			}
			break;

		case R.id.fanhuiTextView:
			UI.pop();
			break;
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		AppStore.fukuan_shibai_zhuangtai = 0;
	}

}
