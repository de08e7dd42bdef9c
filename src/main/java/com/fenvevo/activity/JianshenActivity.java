/*
 * Lists the JigouXinxiSM records fetched for AppStore.user_suozaiXiangmuKey in a ListBox, titled
 * with the "fuwu" string from the starting intent. onCreate binds the title bar, configures the
 * list without separator lines, and then requests the data. The callback turns each record into a
 * JianshenListBoxCellVM and shows the list. Only the left title bar action does anything.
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
import com.fenvevo.cellview.JianshenListBoxCell;
import com.fenvevo.cellviewmodel.JianshenListBoxCellVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.JigouXinxiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class JianshenActivity extends JichuActivity implements TitlebarListener {

	private ListBox listbox;
	private TitlebarUI titlebarUI;
	private ArrayList<JianshenListBoxCellVM> jianshenList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jianshen);
		initTitlebar();
		initView();
		initDate();
	}

	/** 初始化titlebar */
	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);

		Intent it = getIntent();
		// getStringExtra returns null when the launching intent has no "fuwu" extra, so the title
		// is then null.
		titlebarUI.setTitle(it.getStringExtra("fuwu"));

		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
	}

	private void initView() {
		listbox = (ListBox) findViewById(R.id.jianshenListBox);
		listbox.removeLine();
		// Cells are drawn with JianshenListBoxCell, which matches the JianshenListBoxCellVM items
		// set in initDate.
		listbox.setCellViewTypes(JianshenListBoxCell.class);
	}

	private void initDate() {
		jianshenList = new ArrayList<JianshenListBoxCellVM>();

		// The key has toString called on it, so it must be non-null by the time this screen opens.
		ServiceShell.huoquSuoyouJianshenShangjia(AppStore.user_suozaiXiangmuKey
				.toString(), new DataCallback<ArrayList<JigouXinxiSM>>() {
			@Override
			public void run(ServiceContext context,
					ArrayList<JigouXinxiSM> items) {
				// On failure or an empty result nothing is set, and the list stays blank.
				if (context.isSucceeded() && items != null && items.size() > 0) {
					for (JigouXinxiSM sm : items) {
						JianshenListBoxCellVM vm = new JianshenListBoxCellVM(sm);
						jianshenList.add(vm);
					}
					listbox.setItems(jianshenList);
				}
			}
		});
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
