/*
 * Lists the items returned by ServiceShell.huoquSuoyouGaojiZhengcanShangjia for
 * AppStore.user_suozaiXiangmuKey. It follows the same order as the other list screens: title bar
 * from the "fuwu" extra, then the ListBox set up with ZhengcanListBoxCell, then the request. Each
 * JigouXinxiSM becomes a ZhengcanListBoxCellVM. Only a successful response with no records
 * switches to shibaiLinearLayout.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.prilevex.controls.ListBox;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.ZhengcanListBoxCell;
import com.fenvevo.cellviewmodel.ZhengcanListBoxCellVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.JigouXinxiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class ZhengcanActivity extends JichuActivity implements TitlebarListener{
	private ArrayList<ZhengcanListBoxCellVM> zhengcanList;
	private ListBox listbox;
	private TitlebarUI titlebarUI;
	private LinearLayout shibaiLinearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhengcan);
		initTitlebar();
		init();
		initDate();
	}

	private void init() {
		shibaiLinearLayout=(LinearLayout) findViewById(R.id.shibaiLinearLayout);
		listbox=(ListBox) findViewById(R.id.zhengcanListBox);
		listbox.removeLine();
		listbox.setCellViewTypes(ZhengcanListBoxCell.class);
	}
	
	private void initDate() {
		// Created before the request so the callback can append to it and pass it to setItems.
		zhengcanList=new ArrayList<ZhengcanListBoxCellVM>();
		
		ServiceShell.huoquSuoyouGaojiZhengcanShangjia(AppStore.user_suozaiXiangmuKey, new DataCallback<ArrayList<JigouXinxiSM>>() {
			
			@Override
			public void run(ServiceContext context, ArrayList<JigouXinxiSM> result) {
				// When the request fails, nothing changes: the list keeps its current visibility
				// and shibaiLinearLayout is not touched.
				if(context.isSucceeded()){

					// A null or empty result in a successful response counts as no data.
					if(result!=null&&result.size()>0){
						for(JigouXinxiSM shinagjia:result){
							ZhengcanListBoxCellVM vm=new ZhengcanListBoxCellVM(shinagjia);
							zhengcanList.add(vm);
						}
					}else{
						shibaiLinearLayout.setVisibility(View.VISIBLE);
						listbox.setVisibility(View.GONE);
					}
					// Runs in both branches. In the no-data case it hands an empty list to the
					// ListBox that was just hidden.
					listbox.setItems(zhengcanList);
				}
				
			}
		});
		
	}

	private void initTitlebar() {
		titlebarUI=(TitlebarUI) findViewById(R.id.titlebarUI);
		Intent intent=getIntent();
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
