/*
 * Lists the JigouXinxiSM records fetched for AppStore.user_suozaiXiangmuKey. When nothing is
 * added, it hides the list and shows a fallback layout instead. onCreate binds the title bar,
 * finds both views in init, and then requests the data. The callback wraps each record in a
 * LipinListBoxCellVM and shows the list, then checks whether the list is still empty.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.prilevex.controls.ListBox;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.LipinListBoxCell;
import com.fenvevo.cellviewmodel.LipinListBoxCellVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.JigouXinxiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class LipinActivity extends JichuActivity implements TitlebarListener {

	private ListBox listbox;
	private TitlebarUI titlebarUI;
	private ArrayList<LipinListBoxCellVM> lipinList;
	/**
	 * This fallback layout is made visible only by the callback, when no rows were added.
	 */
	private RelativeLayout wushujuLinearLayout;
	 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lipin);
		initTitlebar();
		init();
		// initDate runs after init, because its callback uses both listbox and
		// wushujuLinearLayout.
		initDate();
	}

	private void init() {
		wushujuLinearLayout=(RelativeLayout) findViewById(R.id.wushujuLinearLayout);
		listbox = (ListBox) findViewById(R.id.lipinListBox);
		listbox.removeLine();
		listbox.setCellViewTypes(LipinListBoxCell.class);
	}

	private void initDate() {
		lipinList = new ArrayList<LipinListBoxCellVM>();
		ServiceShell.huoquSuoyouLipinShangjia(AppStore.user_suozaiXiangmuKey,
				new DataCallback<ArrayList<JigouXinxiSM>>() {

					@Override
					public void run(ServiceContext context,
							ArrayList<JigouXinxiSM> items) {
						if (context.isSucceeded() && items != null && items.size() > 0) {
							for (JigouXinxiSM sm : items) {
								LipinListBoxCellVM vm = new LipinListBoxCellVM(sm);
								lipinList.add(vm);
							}
							listbox.setItems(lipinList);
						}  
						// This check runs after the fill step on every callback. A failed call,
						// null items or an empty result all hide the list and reveal the fallback
						// layout. For example, two returned items give a size of 2, so this block
						// is skipped.
						if(lipinList==null||lipinList.size()==0){
							listbox.setVisibility(View.GONE);
							// Logged under the "info" tag each time the fallback is shown.
							Log.i("info", "------------" + "无数据");
							wushujuLinearLayout.setVisibility(View.VISIBLE);
						}  
						
					}
				});
	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);

		Intent it = getIntent();
		// The title is null if the starting intent has no "fuwu" extra.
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
