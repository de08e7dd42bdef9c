/*
 * Lists the records returned by ServiceShell.huoquSuoyouSongshuiShangjia for the user's current
 * project key, each wrapped in a SongshuiListBoxCellVM and shown in a ListBox without divider
 * lines. The title comes from the "fuwu" intent extra. The back image pops the screen, and the
 * other title-bar buttons do nothing.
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
import com.fenvevo.cellview.SongshuiListBoxCell;
import com.fenvevo.cellviewmodel.SongshuiListBoxCellVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.JigouXinxiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class SongshuiActivity extends JichuActivity implements TitlebarListener {

	private TitlebarUI titlebarUI;
	private ListBox listbox;
	/**
	 * Replaced with a new list on each initDate call, so models built earlier are not reused.
	 */
	private ArrayList<SongshuiListBoxCellVM> songshuiList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_songshui);
		initTitlebar();
		init();
		// Runs after init, because the callback fills listbox.
		initDate();
	}

	private void init() {
		listbox = (ListBox) findViewById(R.id.songshuiListBox);
		listbox.removeLine();
		listbox.setCellViewTypes(SongshuiListBoxCell.class);
	}

	private void initDate() {
		songshuiList = new ArrayList<>();
		ServiceShell.huoquSuoyouSongshuiShangjia(AppStore.user_suozaiXiangmuKey, new DataCallback<ArrayList<JigouXinxiSM>>() {
			@Override
			public void run(ServiceContext context, ArrayList<JigouXinxiSM> result) {
				if (context.isSucceeded()) {
					// A failed call, a null result or an empty result skips setItems, leaving the
					// ListBox as it was.
					if (result != null && result.size() > 0) {
						for (JigouXinxiSM sm : result) {
							SongshuiListBoxCellVM vm = new SongshuiListBoxCellVM(sm);
							songshuiList.add(vm);
						}
						listbox.setItems(songshuiList);
					}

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
