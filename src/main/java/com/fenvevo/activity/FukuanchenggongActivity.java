/*
 * Shows the order and payment outcome from two shared flags: AppStore.dingdan_zhuangtai picks the
 * icon, note and title, and AppStore.fukuan_zhuangtai equal to 1 then overrides them. Tapping
 * chakanTextView sets the static fukuan_fanhui to 1 and pops, and onPause zeroes
 * AppStore.fukuan_shibai_zhuangtai.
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

public class FukuanchenggongActivity extends JichuActivity implements TitlebarListener,View.OnClickListener {
	private TitlebarUI titlebarUI;
	private TextView chakanTextView, zhuangtaiTextView;
	private ImageView tubiao;
	/**
	 * Package-visible and static, so it outlives this screen; it is set to 1 here and never reset
	 * in this class.
	 */
	static int  fukuan_fanhui= 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fukuanchenggong);
		initTitlebar();
		initView();
	}	
	private void initView(){
		chakanTextView = (TextView) FukuanchenggongActivity.this.findViewById(R.id.chakanTextView);
		tubiao = (ImageView) FukuanchenggongActivity.this.findViewById(R.id.tubiao);
		chakanTextView.setOnClickListener(this);
		zhuangtaiTextView = (TextView) FukuanchenggongActivity.this.findViewById(R.id.zhuangtaiTextView);
		// Status 1 shows the success icon and the no-cancel note; any other value shows the cross
		// icon and the pay-within-60-minutes note, also stored in AppStore.error_log.
		if(AppStore.dingdan_zhuangtai==1){
			tubiao.setImageResource(R.drawable.chenggongtubiao);
			zhuangtaiTextView.setText("该订单在商户接单后将不能取消。");;
		}else{
			AppStore.error_log = "尊敬的用户,您的订单已保存,请在60分钟内完成支付";
			tubiao.setImageResource(R.drawable.cuohao);
			zhuangtaiTextView.setText("尊敬的用户,您的订单已保存,请在60分钟内完成支付");
		}
		// Runs after the branch above, so with dingdan_zhuangtai 0 and fukuan_zhuangtai 1 the
		// screen ends with the success icon and the delayed-delivery note.
		if(AppStore.fukuan_zhuangtai ==1){
			tubiao.setImageResource(R.drawable.chenggongtubiao);
			zhuangtaiTextView.setText("您的订单因支付延误，可能延迟送达，请您耐心等待！");;
		}
	}
	private void initTitlebar(){
		titlebarUI = (TitlebarUI) FukuanchenggongActivity.this.findViewById(R.id.titlebarUI);
		// Same precedence as initView: fukuan_zhuangtai 1 forces the completed title whatever the
		// order status.
		if(AppStore.dingdan_zhuangtai==1){
			titlebarUI.setTitle("订单完成");
		}else{
			titlebarUI.setTitle("订单生成");
		}
		if(AppStore.fukuan_zhuangtai ==1){
			titlebarUI.setTitle("订单完成");
		}
		titlebarUI.setListener(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
		AppStore.fukuan_shibai_zhuangtai=0;
	}
	/**
	 * Title bar buttons do nothing, so chakanTextView is the way out handled here.
	 */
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
			fukuan_fanhui = 1;
			UI.pop();
			break;
		}
	}
}
