/*
 * Lists the JigouXinxiSM records fetched for AppStore.user_suozaiXiangmuKey, titled from the
 * intent's "fuwu" extra. onCreate binds the title bar, then init sets up the list without
 * separator lines, then initDate requests the data. The callback wraps each record in a
 * LifuListBoxCellVM and shows the list. The left title action pops the screen; the middle and
 * right ones do nothing.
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
import com.fenvevo.cellview.LifuListBoxCell;
import com.fenvevo.cellviewmodel.LifuListBoxCellVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.JigouXinxiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class LifuActivity extends JichuActivity implements TitlebarListener {

	private ListBox listbox;
	private TitlebarUI titlebarUI;
	private ArrayList<LifuListBoxCellVM> lifuList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lifu);
		initTitlebar();
		init();
		// initDate must follow init, because its callback uses listbox.
		initDate();
	}

	private void init() {
		listbox = (ListBox) findViewById(R.id.lifuListBox);
		listbox.removeLine();
		listbox.setCellViewTypes(LifuListBoxCell.class);
	}

	private void initDate() {
		// The list is rebuilt on each call, so rows from an earlier load are not kept.
		lifuList = new ArrayList<LifuListBoxCellVM>();
		ServiceShell.huoquSuoyouLifuShangjia(AppStore.user_suozaiXiangmuKey,
				new DataCallback<ArrayList<JigouXinxiSM>>() {

					@Override
					public void run(ServiceContext context,
							ArrayList<JigouXinxiSM> items) {

						// Nothing happens on failure or an empty result, so the list stays blank
						// with no notice.
						if (context.isSucceeded() && items != null && items.size() > 0) {
							for (JigouXinxiSM sm : items) {
								LifuListBoxCellVM vm = new LifuListBoxCellVM(sm);
								lifuList.add(vm);
							}
							listbox.setItems(lifuList);
						} 
					}
				});
	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);

		Intent it = getIntent();
		// The title is null if the starting intent carries no "fuwu" extra.
		titlebarUI.setTitle(it.getStringExtra("fuwu"));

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
		UI.pop();
	}

	@Override
	public void zhongjian(View v) {

	}

	@Override
	public void youbian(View v) {

	}
}
