/*
 * Lists the merchants for the user's project key, AppStore.user_suozaiXiangmuKey, in a ListBox
 * with YuancanBoxCell cells. Each JigouXinxiSM from ServiceShell is wrapped in a YuancanBoxCellVM.
 * The title comes from the "fuwu" Intent extra.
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
import com.fenvevo.cellview.YuancanBoxCell;
import com.fenvevo.cellviewmodel.YuancanBoxCellVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.JigouXinxiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class YuancanActivity extends JichuActivity implements TitlebarListener{
	private TitlebarUI titlebarUI;
	private ListBox listbox;
	private ArrayList<YuancanBoxCellVM> yuancanList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yuancan);
		initTitlebar();
		init();
		initDate();
	}
	private void init() {
		listbox=(ListBox) findViewById(R.id.yuancanListBox);
		// Row divider lines are removed before the cell type is set.
		listbox.removeLine();
		listbox.setCellViewTypes(YuancanBoxCell.class);
	}
	private void initDate() {
		// A new list is made on each call, and the callback adds directly to the field.
		yuancanList=new ArrayList<YuancanBoxCellVM>();
		ServiceShell.huoquSuoyouYuancanShangjia(AppStore.user_suozaiXiangmuKey, new DataCallback<ArrayList<JigouXinxiSM>>() {

			@Override
			public void run(ServiceContext context, ArrayList<JigouXinxiSM> jigouList) {
				if(context.isSucceeded()){
					// setItems is called only with at least one merchant. After a failure or an
					// empty result the ListBox is left as it was, with no empty-state view.
					if(jigouList!=null&&jigouList.size()>0){
						for(JigouXinxiSM sm:jigouList){
							YuancanBoxCellVM vm=new YuancanBoxCellVM(sm);
							yuancanList.add(vm);
						}
						listbox.setItems(yuancanList);
						
					}
				}
			}
		});
	}
	private void initTitlebar() {
		// Looks up the id titleUI rather than the titlebarUI id the other screens use, so the
		// layout must declare it under that name.
		titlebarUI = (TitlebarUI) findViewById(R.id.titleUI);
		Intent intent = getIntent();
		titlebarUI.setTitle(intent.getStringExtra("fuwu"));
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
	// ---------标题栏--------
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
