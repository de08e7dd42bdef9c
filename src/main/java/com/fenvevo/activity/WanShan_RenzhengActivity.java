/*
 * Lets the user pick a certifying unit from the companies returned for the current project key
 * (AppStore.ws_xiangmuKey), with a search box that reloads the list by name. A pick is written to
 * AppStore.ws_renzheng and ws_renzhengKey, and then the screen closes. When user_shifourenzheng is
 * not 0, the pick first goes through a XiugairenzhengView overlay, whose callback xiugai does the
 * same write. Each search starts a fresh request, and only the newest one may fill the list.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;
import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.RenZhengListBoxCell;
import com.fenvevo.cellviewmodel.RenZhengListBoxCellVM;
import com.fenvevo.listener.SousuoListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.listener.XiugairenzhengListener;
import com.fenvevo.logicmodel.RenZhengListBoxCellLM;
import com.fenvevo.servicemodel.JigouXinxiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.SousuoView;
import com.fenvevo.view.XiugairenzhengView;

import java.util.ArrayList;

public class WanShan_RenzhengActivity extends JichuActivity implements TitlebarListener, SousuoListener,
		XiugairenzhengListener {
	private TitlebarUI titlebarUI;
	private ListBox listbox;
	private ArrayList<RenZhengListBoxCellVM> list;
	private SousuoView sousuoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_renzhengdanwei);

		initTitlebar();
		init();
		initData("");
	}

	private void init() {
		// Same shared flag the nickname and name screens set; the city picker's onResume closes
		// itself when it is 1.
		AppStore.ws_xiangmu_fanhui = 1;
		sousuoView = (SousuoView) findViewById(R.id.sousuoView);
		sousuoView.setSousuoListener(this);
		listbox = (ListBox) findViewById(R.id.renzhengListBox);

		listbox.setCellViewTypes(RenZhengListBoxCell.class);
		listbox.setOnItemClickListener(new OnListBoxItemClickListener() {

			@Override
			public void onItemClick(ListBox listBox, Object item) {
				if (item != null) {
					// 未认证时直接选中，已认证时弹窗确认修改
					if (AppStore.user_shifourenzheng == 0) {
						RenZhengListBoxCellVM vm = (RenZhengListBoxCellVM) item;
						AppStore.ws_renzheng = vm.renzheng;
						AppStore.ws_renzhengKey = vm.renzhengKey;
						UI.pop();
					} else {
						RenZhengListBoxCellVM vm = (RenZhengListBoxCellVM) item;
						// The overlay is built with the application context and reports a
						// confirmed change back through xiugai.
						XiugairenzhengView view = new XiugairenzhengView(
								WanShan_RenzhengActivity.this.getApplicationContext(), vm.renzheng, vm.renzhengKey);
						view.setListener(WanShan_RenzhengActivity.this);
						L.dialog.overlayContent(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
								Gravity.NO_GRAVITY, null);
					}
				}
			}
		});
	}

	private void initData(String name) {
		// Each call gets its own list and publishes it in the field. The callback compares the
		// field with its own list, so a reply from an older search is dropped. Searching "a" then
		// "ab" leaves list pointing at the second list, so the reply for "a" fails the check.
		final ArrayList<RenZhengListBoxCellVM> items = new ArrayList<RenZhengListBoxCellVM>();
		list = items;
		ServiceShell.huoquSuoyouRuzhuQiye(name, AppStore.ws_xiangmuKey, new DataCallback<ArrayList<JigouXinxiSM>>() {

			@Override
			public void run(ServiceContext context, ArrayList<JigouXinxiSM> result) {
				if (context.isSucceeded() && list == items) {
					if (result != null && result.size() > 0) {
						for (JigouXinxiSM item : result) {
							RenZhengListBoxCellLM lm = new RenZhengListBoxCellLM(item);
							RenZhengListBoxCellVM vm = new RenZhengListBoxCellVM(lm);
							items.add(vm);
						}
					}
					// Called even for a null or empty result, so a search with no matches clears
					// the shown list.
					listbox.setItems(items);
				}

			}
		});

	}

	/**
	 * 初始化标题
	 */
	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("认证单位");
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

	/**
	 * Called by SousuoView with the entered name; onCreate uses an empty name for the initial
	 * load.
	 */
	@Override
	public void sousuo(String name) {
		this.initData(name);
	}

	@Override
	public void xiugai(String renzheng, String renzhengkey) {
		AppStore.ws_renzheng = renzheng;
		AppStore.ws_renzhengKey = renzhengkey;
		UI.pop();
	}

}
