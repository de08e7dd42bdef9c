/*
 * Lists the items returned by ServiceShell.huoquSuoyouXicheShangjia for
 * AppStore.user_suozaiXiangmuKey. onCreate sets up the title bar from the "fuwu" intent extra and
 * prepares the ListBox, then starts the request. The callback wraps each JigouXinxiSM in a view
 * model and shows them, or shows the empty layout instead. It shares AppStore.dingdan_fanhui with
 * YuyuechenggongActivity: onCreate clears it, and onResume pops this screen when it finds 1.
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
import com.fenvevo.cellview.XicheListBoxCell;
import com.fenvevo.cellviewmodel.XicheListBoxCellVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.JigouXinxiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class YuyueXicheActivity extends JichuActivity implements
		TitlebarListener {
	private ArrayList<XicheListBoxCellVM> xicheList;
	private ListBox listbox;
	private TitlebarUI titlebarUI;
	private RelativeLayout wushujuLinearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xiche);
		// Cleared first so a 1 left over from an earlier flow cannot pop this screen on the
		// onResume that follows onCreate.
		AppStore.dingdan_fanhui = 0;
		initTitlebar();
		init();
		initDate();
	}

	private void init() {
		wushujuLinearLayout = (RelativeLayout) findViewById(R.id.wushujuLinearLayout);
		listbox = (ListBox) findViewById(R.id.xicheListBox);
		listbox.removeLine();
		listbox.setCellViewTypes(XicheListBoxCell.class);
	}

	private void initDate() {
		// Created before the request so the callback has a list to append to.
		xicheList = new ArrayList<XicheListBoxCellVM>();

		ServiceShell.huoquSuoyouXicheShangjia(AppStore.user_suozaiXiangmuKey,
				new DataCallback<ArrayList<JigouXinxiSM>>() {
					@Override
					public void run(ServiceContext context,
							ArrayList<JigouXinxiSM> result) {
						// Items are set only when the request succeeds with at least one record,
						// so a failure, a null result or an empty result all leave xicheList
						// empty.
						if (context.isSucceeded() && result != null
								&& result.size() > 0) {
							for (JigouXinxiSM shinagjia : result) {
								XicheListBoxCellVM vm = new XicheListBoxCellVM(
										shinagjia);
								xicheList.add(vm);
							}
							listbox.setItems(xicheList);
						}
						// Catches every case where nothing was added; for example, a failed
						// request leaves size 0, which hides the list and shows
						// wushujuLinearLayout.
						if (xicheList == null || xicheList.size() == 0) {
							listbox.setVisibility(View.GONE);
							Log.i("info", "------------无数据");
							wushujuLinearLayout.setVisibility(View.VISIBLE);
						}
					}
				});

	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		Intent intent = getIntent();
		titlebarUI.setTitle(intent.getStringExtra("fuwu"));
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A value of 1 is written by the view-orders action on YuyuechenggongActivity.
		if (AppStore.dingdan_fanhui == 1) {
			UI.pop();
			// Cleared once used, or every later visit to this list would close at once.
			AppStore.dingdan_fanhui = 0;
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
