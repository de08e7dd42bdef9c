/*
 * Lists the KuaidiFuwuKuaidiyuanSM records fetched for AppStore.user_suozaiXiangmuKey, with a
 * right-hand image action in the title bar. onCreate binds the title bar, sets the list's cell
 * type, and then requests the data. Each record passes through a KuaidiListBoxLM into a
 * KuaidiListBoxVM before the whole list is shown. Pressing the right image writes a string into
 * the shared AppStore.webview and pushes WebView_Yuyue_Activity.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prilevex.controls.ListBox;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.KuaidiListBoxCell;
import com.fenvevo.cellviewmodel.KuaidiListBoxVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.logicmodel.KuaidiListBoxLM;
import com.fenvevo.servicemodel.KuaidiFuwuKuaidiyuanSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class KuaidiActivity extends JichuActivity implements TitlebarListener {

	private TitlebarUI kuaidiUI;
	private ListBox kuaidiListBox;
	private ArrayList<KuaidiListBoxVM> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kuaidi);

		initTitleBar();
		initListBox();
		// initListBox has to run first, because the callback writes into kuaidiListBox.
		initData();
	}

	/** 初始化ListBox */
	private void initListBox() {
		kuaidiListBox = (ListBox) findViewById(R.id.kuaidiListBox);
		// Unlike the other list screens here, removeLine is not called, so the list keeps its
		// separator lines.
		kuaidiListBox.setCellViewTypes(KuaidiListBoxCell.class);		
	}

	private void initData() {
		list = new ArrayList<KuaidiListBoxVM>();
		// The key is passed as is, without the toString call used by the other screens.
		ServiceShell.huoquSuoyouKuaidi(AppStore.user_suozaiXiangmuKey,
				new DataCallback<ArrayList<KuaidiFuwuKuaidiyuanSM>>() {

					@Override
					public void run(ServiceContext context,
							ArrayList<KuaidiFuwuKuaidiyuanSM> items) {

						// A failed, null or empty response leaves the list unset and blank.
						if (context.isSucceeded() && items != null
								&& items.size() > 0) {
							for (KuaidiFuwuKuaidiyuanSM sm : items) {
								// Each record is converted in two steps, service model to
								// KuaidiListBoxLM and then to KuaidiListBoxVM, which is the type
								// the list holds.
								KuaidiListBoxLM lm = new KuaidiListBoxLM(sm);
								KuaidiListBoxVM vm = new KuaidiListBoxVM(lm);
								list.add(vm);
							}
							kuaidiListBox.setItems(list);
						}
					}
				});
	}

	/** 初始化TitleBar */
	private void initTitleBar() {
		kuaidiUI = (TitlebarUI) findViewById(R.id.titlebarUI);

		Intent it = getIntent();
		kuaidiUI.setTitle(it.getStringExtra("fuwu"));

		kuaidiUI.setLeftImage(R.drawable.fanhui);
		kuaidiUI.setRightImage(R.drawable.sousuo);
		kuaidiUI.setListener(this);
	}

	@Override
	public void zuobian(View v) {
		UI.pop();
	}

	@Override
	public void zhongjian(View v) {

	}

	// 搜索
	@Override
	public void youbian(View v) {
		// This writes shared state before the push. Any reader of AppStore.webview sees this value
		// until something overwrites it.
		AppStore.webview="快递";
		UI.push(WebView_Yuyue_Activity.class);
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
