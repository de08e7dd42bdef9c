/*
 * Form for adding or editing one delivery address; the mode comes from the shared
 * AppStore.shouhuo_weizhi value set by the screen that opens this one. "xinzeng" gives the add
 * title, and "bianji" gives the edit title and fills the field from AppStore.Shouhuodizhi. The
 * right title-bar button checks the input, showing a message when it is empty or when
 * CommonTool.isfeifa rejects it.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.ui.TitlebarUI;

public class ShouhuodizhiguanliActivity extends JichuActivity implements TitlebarListener {
	private TitlebarUI titlebar;
	private EditText dizhi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shouhuodizhiguanli);
		initTitleBar();
		init();
	}

	private void init() {
		dizhi = (EditText) findViewById(R.id.dizhiEditText);
		// Only edit mode fills the field; in add mode it starts empty.
		if (AppStore.shouhuo_weizhi.equals("bianji")) {
			dizhi.setText(AppStore.Shouhuodizhi.dizhi);
		}
	}

	private void initTitleBar() {
		titlebar = (TitlebarUI) findViewById(R.id.titlebarUI);
		// Any mode other than these two leaves the title unset.
		if (AppStore.shouhuo_weizhi.equals("xinzeng")) {
			titlebar.setTitle("新增收货地址");
		} else if (AppStore.shouhuo_weizhi.equals("bianji")) {
			titlebar.setTitle("修改收货地址");
		}
		
		titlebar.setLeftImage(R.drawable.fanhui);
		titlebar.setRightText("完成");
		titlebar.setListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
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
		String str = dizhi.getText().toString();
		String key=null;
		// The checks run in order: empty input first, then the character check; only input that
		// passes both reaches the edit-mode key lookup.
		if (TextUtils.isEmpty(str)) {
			UI.showMessage("请输入收货地址");
		} else if (!CommonTool.isfeifa(str)) {
			UI.showMessage("输入内容含非法字符,请重新输入");
		} else {
			if (AppStore.shouhuo_weizhi.equals("bianji")) {
				 key = AppStore.Shouhuodizhi.key;
			}
		}

	}
}
