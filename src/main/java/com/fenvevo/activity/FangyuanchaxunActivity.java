/*
 * Lists the listings of the user's current project (AppStore.user_suozaiXiangmuKey), fetched once
 * in onCreate through ServiceShell.huoquSuoyouFangyuan and shown as FangyuanchaxunCellView rows.
 * The screen title comes from the "fuwu" intent extra, the left title bar button pops, and each
 * onResume resets AppStore.tianjin to 0.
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
import com.fenvevo.cellview.FangyuanchaxunCellView;
import com.fenvevo.cellviewmodel.FangyuanchaxunCellViewVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.FangyuanSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class FangyuanchaxunActivity extends JichuActivity implements TitlebarListener{
	private TitlebarUI titlebarUI;
	private ListBox listbox;
	private ArrayList<FangyuanchaxunCellViewVM> fangyuanlist;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fangyuanchaxun);
		initTitlebar();
		initView();
		initDate();
	}
	private void initTitlebar(){
		titlebarUI = (TitlebarUI) this.findViewById(R.id.titlebarUI);
		Intent intent = this.getIntent();
		titlebarUI.setTitle(intent.getStringExtra("fuwu"));
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
	}
	private void initView(){
		listbox = (ListBox) this.findViewById(R.id.huiyishiyudingListBox);
		listbox.removeLine();
		listbox.setCellViewTypes(FangyuanchaxunCellView.class);
	}
	private void initDate(){
		// A fresh list each onCreate; the async callback fills it and hands it to the ListBox in
		// one setItems call.
		fangyuanlist = new ArrayList<>();
		ServiceShell.huoquSuoyouFangyuan(AppStore.user_suozaiXiangmuKey, new DataCallback<ArrayList<FangyuanSM>>() {
			@Override
			public void run(ServiceContext context, ArrayList<FangyuanSM> result) {
				// A failed call, a null result or an empty list all leave the ListBox without
				// items and show no message.
				if(context.isSucceeded() && result != null && result.size()>0){
					for(FangyuanSM fangyuanSM: result){
						// Each FangyuanSM is wrapped in its own cell view model, keeping the
						// server order.
						FangyuanchaxunCellViewVM fangyuanvm = new FangyuanchaxunCellViewVM(fangyuanSM);
						fangyuanlist.add(fangyuanvm);
					}
					listbox.setItems(fangyuanlist);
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
		// Reset on every return to the foreground, not only on first display.
		AppStore.tianjin=0;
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
