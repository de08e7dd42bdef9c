/*
 * Enterprise list with search. onCreate sets the title from the "fuwu" intent extra and loads
 * every enterprise through ServiceShell for the user's project key; each search calls initData
 * again with the typed name. Results are wrapped in RuzhuqiyeListBoxVM and sorted by pinyin. An
 * empty query groups them under one title row per distinct pinyin value, while a non-empty query
 * shows the flat sorted list. The three list fields are shared by all requests and rebuilt each
 * time, and requestSeq lets only the newest response fill them.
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
import com.fenvevo.cellview.RuzhuqiyeListBoxCell;
import com.fenvevo.cellviewmodel.FenleiTitleVM;
import com.fenvevo.cellviewmodel.QiyeWithTitleVM;
import com.fenvevo.cellviewmodel.RuzhuqiyeListBoxVM;
import com.fenvevo.listener.SousuoListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.JigouXinxiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.SousuoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RuzhuqiyeActivity extends JichuActivity implements TitlebarListener, SousuoListener   {

	private ListBox ruzhuqiyeListBox;
	private TitlebarUI titlebarUI;
	private SousuoView sousuoView;
	
	private ArrayList<RuzhuqiyeListBoxVM> list = new ArrayList<RuzhuqiyeListBoxVM>();
	private ArrayList<String> listTitle = new ArrayList<String>();
	private ArrayList<QiyeWithTitleVM> lstdata_with_title = new ArrayList<QiyeWithTitleVM>();
	/**
	 * Counter raised by each initData call; each callback compares its own captured copy against
	 * it.
	 */
	private int requestSeq = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_ruzhuqiye);
		
		initTitleBar();
		init();
		initData("");
	}
	
	/**
	 * 方法作用：描述初始化titlebar
	 */
	private void initTitleBar() {
		
		titlebarUI = (TitlebarUI) this.findViewById(R.id.titlebarUI);
		Intent intent = getIntent();
		titlebarUI.setTitle(intent.getStringExtra("fuwu"));
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
		
	}
	
	/**
	 * 方法作用：描述初始化界面
	 */
	private void init() {
		
		sousuoView = (SousuoView) this.findViewById(R.id.sousuoView);
		sousuoView.setHint("搜索企业");
		sousuoView.setSousuoListener(this);
		
		ruzhuqiyeListBox = (ListBox) this.findViewById(R.id.ruzhuqiyeListBox);
		ruzhuqiyeListBox.setCellViewTypes(RuzhuqiyeListBoxCell.class);
		
	}
	
	/**
	 * 方法作用：描述http请求
	 */
	private void initData(final String name) {
		
		// The lists are emptied as soon as a new request starts, before its response arrives.
		list.clear();
		listTitle.clear();
		lstdata_with_title.clear();
		final int seq = ++requestSeq;
		
		ServiceShell.huoquSuoyouRuzhuQiyeEx2Louyu(name, AppStore.user_suozaiXiangmuKey, new DataCallback<ArrayList<JigouXinxiSM>>() {

			@Override
			public void run(ServiceContext context, ArrayList<JigouXinxiSM> result) {
				
				// Only the response to the latest request is used.
				if (seq != requestSeq) {
					return;
				}
				
				// On failure setItems is not called, so the ListBox keeps whatever it was last
				// given.
				if(context.isSucceeded()){
					
					if(result != null && result.size() > 0){
						
						for (int i = 0; i < result.size(); i++) {
							
							RuzhuqiyeListBoxVM vm = new RuzhuqiyeListBoxVM(result.get(i));
							list.add(vm);
							
						}
						
						// Sorting makes equal pinyin values adjacent, and the grouping loop below
						// relies on that.
						Collections.sort(list, new Comparator<RuzhuqiyeListBoxVM>() {
							
							@Override
							public int compare(RuzhuqiyeListBoxVM a, RuzhuqiyeListBoxVM b) {
								
								return a.pinyin.compareTo(b.pinyin);
							}
						});
						
						for(int i = 0; i < list.size(); i++){
							
							String s = list.get(i).pinyin;
							// contains keeps only the first occurrence, so titles come out sorted
							// and without duplicates; for example pinyin A, A, B gives titles A,
							// B.
							if (!listTitle.contains(s)) {
								listTitle.add(s);
							}
							
						}
						
						// m marks the first item not yet grouped. With A, A, B the A group takes
						// items 0 and 1 and leaves m at 2, and the B group starts scanning at
						// index 2 and stops at the first mismatch.
						int m = 0;
						for(int i = 0; i < listTitle.size(); i++){
							
							QiyeWithTitleVM fwtv = new QiyeWithTitleVM();
							
							FenleiTitleVM tvm = new FenleiTitleVM();
							tvm.setTitle(listTitle.get(i));
							fwtv.title_vm = tvm;
							
							for(int k = m; k < list.size(); k++){
								
								if(list.get(k).pinyin.equals(listTitle.get(i))){
									
									fwtv.getItems().add(list.get(k));
									m++;
									
								}else{
									break;
								}
							}

							lstdata_with_title.add(fwtv);
						}
						
						
					}
					
					// An empty query shows the grouped rows and a search shows the flat list; an
					// empty result still reaches here and sets an empty list.
					if(name.equals("")){
						
						ruzhuqiyeListBox.setItems(lstdata_with_title);
						
					}else{
						
						ruzhuqiyeListBox.setItems(list);
					}
					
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
	public void sousuo(String name) {
		
		initData(name);
		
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
