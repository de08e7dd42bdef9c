/*
 * Lists meeting rooms. onCreate sets up the titlebar and a ListBox of HuiyishiyuyueCellView cells,
 * then calls initData. initData asks ServiceShell.huoquHuiyishi for the rooms of
 * AppStore.user_suozaiXiangmuKey and wraps each HuiyishiSM in its own cell view model. onResume
 * reruns initData only while the shared flag AppStore.yuyue_fanhui is 1, so another screen has to
 * set it before returning here.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;

import com.prilevex.controls.ListBox;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.HuiyishiyuyueCellView;
import com.fenvevo.cellviewmodel.HuiyishiyuyueCellViewVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.HuiyishiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

/**
 * 会议服务: the meeting rooms of the user's project. A free room's cell opens the booking screen;
 * after a booking (AppStore.yuyue_fanhui == 1) the list is reloaded on return.
 */
public class HuiyishiyuyueActivity extends JichuActivity implements TitlebarListener {

	private ListBox huiyishiyudingListBox;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_huiyishiyuding);
		TitlebarUI titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("会议服务");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
		huiyishiyudingListBox = (ListBox) findViewById(R.id.huiyishiyudingListBox);
		huiyishiyudingListBox.setCellViewTypes(HuiyishiyuyueCellView.class);
		initData();
	}

	private void initData() {
		ServiceShell.huoquHuiyishi(AppStore.user_suozaiXiangmuKey, 1, 100, new DataCallback<ArrayList<HuiyishiSM>>() {
			@Override
			public void run(ServiceContext context, ArrayList<HuiyishiSM> result) {
				// If the call fails, the list keeps its previous items. On success, setItems
				// replaces them with one cell per room, in the order the server sent.
				if (context.isSucceeded()) {
					ArrayList<HuiyishiyuyueCellViewVM> list = new ArrayList<HuiyishiyuyueCellViewVM>();
					for (HuiyishiSM sm : result) {
						list.add(new HuiyishiyuyueCellViewVM(sm));
					}
					huiyishiyudingListBox.setItems(list);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (AppStore.yuyue_fanhui == 1) {
			initData();
			// The flag is cleared right after the reload starts, so a later resume without a new
			// booking does not fetch again.
			AppStore.yuyue_fanhui = 0;
		}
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
