/*
 * Shows the user's delivery addresses and lets a tap choose the default: tapping a non-default
 * address asks ServiceShell to make it default and goes back once that succeeds, while tapping the
 * current default goes straight back. The list loads in onCreate and reloads in onResume only when
 * the shared AppStore.go_back flag is set, after which the flag is cleared. The title bar's right
 * button pushes the add-address screen.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.adapter.DizhiAdapter;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.servicemodel.YonghuShouhuoDizhiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

/**
 * 我的收货地址
 *
 */
public class WodeshouhuodizhiActivity extends JichuActivity implements TitlebarListener {

	// 标题栏
	private TitlebarUI		titlebarUI;

	// 收货地址的列表
	private ListView dizhiListView;
	private View footerView;
	private LinearLayout xinzengLinearLayout;


	// ---------- 重写 ----------
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wodeshouhuodizhi);
		initTitleBar();	// 初始化标题栏
		initView();		// 初始化UI控件
		initData();		// 初始化数据
	}

	// ---------- 初始化数据 ----------
	private void initData(){
		ServiceShell.huoquYonghuShouhuoDizhi(AppStore.user_key, new DataCallback<ArrayList<YonghuShouhuoDizhiSM>>() {

			@Override
			public void run(ServiceContext context, ArrayList<YonghuShouhuoDizhiSM> addresses) {
				if(context.isSucceeded()){
					// Each success builds a new adapter from the returned list and replaces the
					// old one; a failed request leaves the previous list showing.
					DizhiAdapter adapter = new DizhiAdapter(WodeshouhuodizhiActivity.this, addresses);
					dizhiListView.setAdapter(adapter);
				}
			}
		});
	}

	// ---------- 初始化UI控件 ----------
	private void initView() {
		dizhiListView = (ListView) findViewById(R.id.dizhiListView);

		// 点击列表事件
		dizhiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Read through the parent's adapter, which is the DizhiAdapter set in initData, so
				// the cast relies on its items being YonghuShouhuoDizhiSM.
				YonghuShouhuoDizhiSM sm = (YonghuShouhuoDizhiSM) parent.getAdapter().getItem(position);
				if (sm.shifouMoren == 0) {	// 非默认地址，设置为默认地址
					ServiceShell.shezhiMorenYonghuShouhuoDizhi(AppStore.user_key, sm.key, new DataCallback<ResultSM>() {

						@Override
						public void run(ServiceContext context, ResultSM result) {
							// If setting the default fails the screen stays open and nothing is
							// shown.
							if(context.isSucceeded()){
								// 后退
								UI.pop();
							}
						}
					});
				} else {	// 默认地址
					// 后退
					UI.pop();
				}
			}
		});

	}

	// ---------- 初始化标题栏 ----------
	private void initTitleBar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("我的收货地址");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setRightText("新增");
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
		// 从其他页面返回时重新加载
		if (AppStore.go_back) {
			initData();
			AppStore.go_back = false;
		}
	}

	// 新增地址按钮
	@Override
	public void youbian(View v) {
		UI.push(XinzengdizhiActivity.class);
	}

}
