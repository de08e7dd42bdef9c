/*
 * Nickname editor. The title bar's right button (完成) validates the trimmed text and writes it to
 * AppStore.ws_nicheng before closing, the left button closes without saving, and an inline button
 * clears the field.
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

public class WanShan_NiChengActivity extends JichuActivity implements TitlebarListener{
	
	private EditText nichengEditView;
	private ImageView nichengImageView;
	private TitlebarUI titlebarUI;
	private String nicheng;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wanshan_nicheng);
		
		initTitlebar();
		init();
	}
	/**
	 * 初始化输入框及清空按钮
	 */
	private void init(){
		// Sets the shared flag that WanShan_ChengshiActivity.onResume treats as a request to close
		// itself.
		AppStore.ws_xiangmu_fanhui=1;
		nichengEditView=(EditText) findViewById(R.id.nichengEditView);
		nichengImageView=(ImageView) findViewById(R.id.nichengImageView);
		nichengImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				nichengEditView.setText("");
			}
		});
		nichengEditView.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The clear button is shown only while the field holds at least one character;
				// before the first edit, its visibility comes from the layout.
				int num=s.length();
				if(num>0){
					nichengImageView.setVisibility(View.VISIBLE);
				}else{
					nichengImageView.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
		
			}
		});
	}
	/**
	 * 初始化标题
	 */
	private void initTitlebar(){
		titlebarUI=(TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("昵称");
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
	/**
	 * Input that is empty after trimming is accepted and stores an empty nickname. Non-empty text
	 * is stored only when CommonTool.isfeifa returns true; otherwise a message is shown and the
	 * screen stays open. For example, "  ab " is trimmed to "ab" before the check.
	 */
	@Override
	public void youbian(View v) {
		
		nicheng=nichengEditView.getText().toString().trim().replace("", "");
		if(!TextUtils.isEmpty(nicheng)){
			if(CommonTool.isfeifa(nicheng)){
				AppStore.ws_nicheng=nicheng;
			}else{
				UI.showMessage("含有非法字符");
				return;
			}
		}else{
			AppStore.ws_nicheng="";
		}
		UI.pop();
		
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

}
