/*
 * Picks a city and then hands off to WanShan_XiangMuActivity to pick a project. Every city is
 * fetched once on creation and shown in a ListBox. A tap keeps the chosen name and key in
 * package-visible static fields, which the project screen reads to load and commit its list.
 * Leaving is driven by AppStore flags: the project screen sets xiangmu_tiaozhuan or
 * ws_xiangmu_fanhui and pops itself, and onResume here then pops this screen too.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;

import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.ChengshiListBoxCell;
import com.fenvevo.cellviewmodel.ChengshiListBoxCellVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.logicmodel.ShengshiLM;
import com.fenvevo.servicemodel.ShengshiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class WanShan_ChengshiActivity extends JichuActivity implements TitlebarListener{
	private ListBox listbox;
	private ArrayList<ChengshiListBoxCellVM> list;
	private TitlebarUI titlebarUI;
	/**
	 * Static and package-visible so WanShan_XiangMuActivity can read the tapped city. They outlive
	 * this instance and stay null until an item is tapped.
	 */
	static String ws_shi_ceshi = null;
	static String ws_shikey_ceshi = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_suozaichengshi);
		
		initTitlebar();
		init();
		initDate();
	}
	/**
	 * 初始化城市列表，点击后进入小区选择
	 */
	private void init(){
		listbox = (ListBox) findViewById(R.id.chengshiListBox);
		listbox.removeLine();
		listbox.setCellViewTypes(ChengshiListBoxCell.class);
		listbox.setOnItemClickListener(new OnListBoxItemClickListener() {
			
			@Override
			public void onItemClick(ListBox listBox, Object item) {
				if (item != null) {
					ws_shi_ceshi = ((ChengshiListBoxCellVM) item).shi;
					ws_shikey_ceshi = ((ChengshiListBoxCellVM) item).shikey;
					// Turns 1 into 2 before opening the project screen, which then asks for
					// confirmation instead of committing directly; other values pass unchanged.
					if(AppStore.xiangmu_tiaozhuan==1){
						AppStore.xiangmu_tiaozhuan=2;
					}
					UI.push(WanShan_XiangMuActivity.class);
					
				}
			}
		});
	}
	/**
	 * 加载所有市
	 */
	private void initDate(){
		list = new ArrayList<ChengshiListBoxCellVM>();
		ServiceShell.huoquSuoyouShi("", new DataCallback<ArrayList<ShengshiSM>>() {

			@Override
			public void run(ServiceContext context, ArrayList<ShengshiSM> result) {
				// On failure, a null result or an empty result, no items are set, so the list
				// stays empty and no message is shown.
				if(context.isSucceeded()&&result!=null&&result.size()!=0){
					for(ShengshiSM items:result){
						
						ShengshiLM lm =new ShengshiLM(items);
						ChengshiListBoxCellVM vm= new ChengshiListBoxCellVM(lm);
						
						list.add(vm);
					}
					listbox.setItems(list);
				}
					
				
			}
		});
		
	}
	/**
	 * 初始化标题
	 */
	private void initTitlebar(){
		titlebarUI=(TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("所在城市");
		titlebarUI.setLeftImage(R.drawable.fanhui);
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
	public void youbian(View v) {
		
	}
	/**
	 * Runs on every resume, including the first one after onCreate, so a flag already set on entry
	 * closes this screen at once. Value 3 comes from a confirmed switch on the project screen, and
	 * ws_xiangmu_fanhui 1 from a direct pick there.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (AppStore.xiangmu_tiaozhuan==3) {
			UI.pop();
		}
		if (AppStore.xiangmu_tiaozhuan==2) {
			
		}
		if(AppStore.ws_xiangmu_fanhui==1){
			UI.pop();
		}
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
