/*
 * Shows coupon details through YouhuiquanxiangqingUI. Its shifouLingqu check runs only when
 * AppStore.user_key is non-empty.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.ui.YouhuiquanxiangqingUI;

public class YouhuiquanxiangqingActivity extends JichuActivity implements TitlebarListener{
	private TitlebarUI titlebarUI;
	private YouhuiquanxiangqingUI youhuiquanxiangqingUI;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_youhuiquanxiangqing);
		initTitlebar();
		// The view must be looked up before the guarded call below and before onResume uses it.
		youhuiquanxiangqingUI=(YouhuiquanxiangqingUI) findViewById(R.id.youhuiquanxiangqingUI);
		// Without a login key the check is skipped and the view is left as laid out.
		if(!TextUtils.isEmpty(AppStore.user_key))
		youhuiquanxiangqingUI.shifouLingqu();
	}
	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("优惠券详情");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Android calls onResume right after onCreate on first start, so a logged-in user triggers
		// shifouLingqu twice when the screen opens, and again on each return to it.
		if (!TextUtils.isEmpty(AppStore.user_key))
		youhuiquanxiangqingUI.shifouLingqu();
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
}
