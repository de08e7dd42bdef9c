/*
 * Real-name editor. The 完成 button trims the text and writes it to AppStore.ws_xingming only when
 * it is non-empty and passes CommonTool.isfeifa, the back button closes without saving, and an
 * inline button clears the field.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.ui.TitlebarUI;

public class WanShan_XingmingActivity extends JichuActivity implements TitlebarListener {
	private EditText xingmingEditView;
	private ImageView xingmingImageView;
	private TitlebarUI titlebarUI;
	private String xingming;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wanshan_xingming);

		initTitlebar();
		init();
	}

	/**
	 * 初始化输入框及清空按钮
	 */
	private void init() {
		// Sets the shared flag that WanShan_ChengshiActivity.onResume treats as a request to close
		// itself.
		AppStore.ws_xiangmu_fanhui = 1;
		xingmingEditView = (EditText) findViewById(R.id.xingmingEditView);
		xingmingImageView = (ImageView) findViewById(R.id.xingmingImageView);
		xingmingEditView.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The clear button is visible only while the field is non-empty; before the first
				// edit, its visibility comes from the layout.
				int num = s.length();
				if (num > 0) {
					xingmingImageView.setVisibility(View.VISIBLE);
				} else {
					xingmingImageView.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		xingmingImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				xingmingEditView.setText("");
			}
		});
	}

	/**
	 * 初始化标题
	 */
	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("真实姓名");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setRightText("完成");
		titlebarUI.setListener(this);
	}

	@Override
	public void zuobian(View v) {
		UI.pop();
	}

	@Override
	public void zhongjian(View v) {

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

	/**
	 * Unlike the nickname screen, empty input is rejected with a message. Whitespace-only input
	 * such as "   " trims to empty and also gets 姓名不能为空. The screen closes only in the branch that
	 * stores the value.
	 */
	@Override
	public void youbian(View v) {
		xingming = xingmingEditView.getText().toString().trim().replace("", "");
		if (!TextUtils.isEmpty(xingming)) {
			if (CommonTool.isfeifa(xingming)) {
				AppStore.ws_xingming = xingming;
				UI.pop();
			} else {
				UI.showMessage("含有非法字符");
			}

		} else {
			UI.showMessage("姓名不能为空");
		}
	}
}
