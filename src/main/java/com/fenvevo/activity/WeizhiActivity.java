/*
 * Shows the current user's project-location and company-location pictures. onCreate sets up the
 * title bar with a back arrow, looks up the two ImageBoxes and caps their image size, then asks
 * ServiceShell for the location model keyed by AppStore.user_key. The asynchronous callback loads
 * both thumbnail URLs into the boxes. The back arrow pops the screen; the other two title-bar
 * callbacks do nothing.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;

import com.prilevex.controls.ImageBox;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.WodeWeizhiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.ui.TitlebarUI;

public class WeizhiActivity extends JichuActivity implements TitlebarListener {

	private TitlebarUI titlebarUI;
	// 项目位置图片ImageBox
	private ImageBox xiangmuweizhiImageBox;
	// 企业位置图片ImageBox
	private ImageBox qiyeweizhiImageBox;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weizhi);
		// init must run before initData, because the service callback writes into the ImageBoxes
		// that init looks up.
		initTitlebar();
		init();
		initData();
	}
	
	/**
	 * 初始化控件
	 */
	private void init(){
		
		// 初始化项目位置图片ImageBox
		xiangmuweizhiImageBox = (ImageBox) findViewById(R.id.xiangmuweizhiImageBox);
		// 初始化企业位置图片ImageBox
		qiyeweizhiImageBox = (ImageBox) findViewById(R.id.qiyeweizhiImageBox);
		
		// 图片大小上限 3MB
		xiangmuweizhiImageBox.getSource().setLimitSize(3145728);
		// 3145728 is 3 × 1024 × 1024, the 3MB named above, applied to both boxes.
		qiyeweizhiImageBox.getSource().setLimitSize(3145728);
	}
	
	/**
	 * 初始化数据
	 */
	private void initData(){
		// 获取我的位置
		ServiceShell.huoquWodeWeizhi(AppStore.user_key, new DataCallback<WodeWeizhiSM>() {

			@Override
			public void run(ServiceContext context, WodeWeizhiSM model) {

				// On a failed call or a null model nothing is loaded, and both boxes keep what
				// they showed before.
				if (context.isSucceeded() && model != null) {
					// 项目位置图片
					xiangmuweizhiImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.xiangmuSuozaiWeizhiTupianSuoluetu) , null);
					// 企业位置图片
					qiyeweizhiImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.qiyeSuozaiWeizhiTupianSuoluetu) , null);
				}
			}

		});
	}

	/**
	 * 初始化titlebar
	 */
	private void initTitlebar() {

		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("我的位置");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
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
		// Left title-bar button: leave this screen.
		UI.pop();
	}

	@Override
	public void zhongjian(View v) {

	}

	@Override
	public void youbian(View v) {

	}
}
