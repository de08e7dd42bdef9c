/*
 * Lists the surveys for the user's project, titled by the "fuwu" string passed in the starting
 * Intent. initData clears the list and requests all surveys for AppStore.user_suozaiXiangmuKey and
 * AppStore.user_key. The callback wraps each result in a WenjuanListBoxVM and hands the list to
 * the ListBox, or swaps in the empty-data layout when there are none. Tapping a row sends a user
 * with no user_key to the login screen. Otherwise it stores the chosen view model and the value 2
 * in AppStore, then pushes the detail screen.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.WenjuanListBoxCell;
import com.fenvevo.cellviewmodel.WenjuanListBoxVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.DiaochaWenjuanSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class WenjuanActivity extends JichuActivity implements TitlebarListener{
	
	private ArrayList<WenjuanListBoxVM> list = new ArrayList<WenjuanListBoxVM>();
	private TitlebarUI wenjuanTitlebar;
	private ListBox wenjuanListBox;

	// listbox数据为空布局
	private LinearLayout wushujuLinearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wenjuan);
		
		initTitleBar();
		// The list box and empty layout must be found before initData, because its callback
		// touches both.
		initListBox();
		initData();
	}

	/**
	 * 初始化titlebar
	 */
	private void initTitleBar(){
		wenjuanTitlebar = (TitlebarUI) findViewById(R.id.titlebarUI);
		Intent intent = getIntent();
		// getStringExtra returns null when the Intent carries no "fuwu" extra, so the title is
		// then set to null.
		wenjuanTitlebar.setTitle(intent.getStringExtra("fuwu"));
		wenjuanTitlebar.setLeftImage(R.drawable.fanhui);
		wenjuanTitlebar.setListener(this);
	}
	
	/**
	 * 初始化listbox
	 */
	private void initListBox(){

		// listbox数据为空布局
		wushujuLinearLayout = (LinearLayout) findViewById(R.id.wushujuLinearLayout);
		
		wenjuanListBox = (ListBox) findViewById(R.id.wenjuanListBox);
		wenjuanListBox.setCellViewTypes(WenjuanListBoxCell.class);
		wenjuanListBox.setOnItemClickListener(new OnListBoxItemClickListener() {
			
			@Override
			public void onItemClick(ListBox listBox, Object item) {
				
				if (item != null) {
					
					// Login is checked at tap time rather than at screen start, so a user who logs
					// in later can open items without reloading the list.
					if (TextUtils.isEmpty(AppStore.user_key)) {
						UI.push(DengluActivity.class);
					} else {
						WenjuanListBoxVM e = (WenjuanListBoxVM) item;
						AppStore.wenjuanVM = e;
						// Both values go into shared AppStore state before the push, so they must
						// be set first.
						AppStore.wenjuan = 2;
						UI.push(TongzhiXiangQingActivity.class);
					}
				}
			}
		});
	}
	
	/**
	 * 初始化数据
	 */
	private void initData(){
		// Cleared before the request so a reload cannot append to earlier results.
		list.clear();
		// 获取所有调查问卷
		ServiceShell.huoquSuoyouDiaochaWenjuan(AppStore.user_suozaiXiangmuKey, AppStore.user_key, new DataCallback<ArrayList<DiaochaWenjuanSM>>() {

			@Override
			public void run(ServiceContext context,
					ArrayList<DiaochaWenjuanSM> items) {

				// A failed call leaves the list box and the empty layout as they were.
				if (context.isSucceeded()) {

					// A null list and an empty list both take the empty-data branch.
					if (items != null && items.size() > 0) {

						for (DiaochaWenjuanSM e : items) {

							WenjuanListBoxVM vm = new WenjuanListBoxVM(e);
							list.add(vm);
						}
					}else {
						wenjuanListBox.setVisibility(View.GONE);
						wushujuLinearLayout.setVisibility(View.VISIBLE);
					}
						
					// Called in both branches, so an empty result still gives the ListBox an empty
					// list.
					wenjuanListBox.setItems(list);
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
