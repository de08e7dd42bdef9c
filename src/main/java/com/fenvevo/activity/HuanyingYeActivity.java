/*
 * Runs a five-page welcome guide in a PageScrollView with a DotControl holding one dot per page.
 * Each page cell reports taps to dianji, which moves one page forward; a tap on the last page
 * stores "isfirst" as false in shared preferences, pushes MainActivity and pops this screen.
 * initData fetches the project location with empty arguments and, on success, stores the returned
 * project key as "user_xiangmu_key".
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;

import com.prilevex.controls.DotControl;
import com.prilevex.controls.PageScrollView;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.HY_DotControlCell;
import com.fenvevo.cellview.HY_PageSrollCell;
import com.fenvevo.cellviewmodel.HY_PageSrollCellVM;
import com.fenvevo.listener.HY_PageSrollCellListener;
import com.fenvevo.servicemodel.XiangmuChengshiSummarySM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.tools.SharedPreferencesTool;

import java.util.ArrayList;

public class HuanyingYeActivity extends JichuActivity implements HY_PageSrollCellListener {
	/**
	 * 引导图片信息
	 */
	private PageScrollView tuPageScrollView;
	private DotControl tuDotControl;
	/**
	 * Filled in initPageScrollData with one dot cell per page, so its size must match the page
	 * count.
	 */
	private ArrayList<HY_DotControlCell> tupianArrayList = new ArrayList<HY_DotControlCell>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_huanyingye);
		init();
		initPageScrollData();
	}
	private void initData(){
		// Only context success is checked before reading result.xiangmu.key.
		ServiceShell.huoquXiangmuChengshiDingwei("", "", new DataCallback<XiangmuChengshiSummarySM>() {
			@Override
			public void run(ServiceContext context, XiangmuChengshiSummarySM result) {
				if(context.isSucceeded()){
					SharedPreferencesTool.putString(HuanyingYeActivity.this.getApplicationContext(), "user_xiangmu_key", result.xiangmu.key);
				}
			}
		});
	}
	private void init(){
		tuPageScrollView = (PageScrollView)this.findViewById(R.id.tupianPageScrollView);
		tuPageScrollView.setCanScrollBack(true);
		tuDotControl = (DotControl) findViewById(R.id.tupianDotControl);
		// Attached before pages are added, so the dots and pages are built against the same
		// control.
		tuPageScrollView.setDotControl(tuDotControl);
	}
	public void initPageScrollData() {
		// The count of 5 must match the highest index handled in dianji (4); vm.select carries
		// each page's index 0 to 4 into its cell.
		for (int i = 0; i < 5; i++) {
			HY_PageSrollCellVM vm = new HY_PageSrollCellVM();
			vm.select = i;
			HY_PageSrollCell pagesrollview = new HY_PageSrollCell(this);
			pagesrollview.setListener(this);
			HY_DotControlCell dotview = new HY_DotControlCell(this);
			// The cell is added to the scroll view before bind gives it its model.
			tuPageScrollView.addView(pagesrollview);
			pagesrollview.bind(vm);
			tupianArrayList.add(dotview);
		}
		tuDotControl.setItems(tupianArrayList);
	}
	@Override
	public void dianji(View v) {
		// Indices 0 to 3 step forward by one. Index 4 is the last page: the guide is marked as seen,
		// MainActivity is pushed and then this screen is popped.
		if(tuPageScrollView.getSelectedIndex() == 0){
			tuPageScrollView.setSelectedIndex(1);
		}else if(tuPageScrollView.getSelectedIndex() == 1){
			tuPageScrollView.setSelectedIndex(2);
		}else if(tuPageScrollView.getSelectedIndex() == 2){
			tuPageScrollView.setSelectedIndex(3);
		}else if(tuPageScrollView.getSelectedIndex() == 3){
			tuPageScrollView.setSelectedIndex(4);
		}else if(tuPageScrollView.getSelectedIndex() == 4){
			// The flag is written before MainActivity is pushed, so it is saved even if the push
			// fails.
			SharedPreferencesTool.putBoolean(getApplicationContext(), "isfirst", false);
			UI.push(MainActivity.class);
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
