/*
 * Second step of the city-then-project picker. It loads the projects for the city key that
 * WanShan_ChengshiActivity left in its static field, and a tap keeps the choice in this class's
 * own static fields. A plain pick copies city and project into AppStore and closes the screen.
 * When xiangmu_tiaozhuan is 2, a QiehuanxiangmuView confirmation appears first, and confirming
 * also saves the four values through SharedPreferencesTool. Both paths set a flag that makes the
 * city picker close itself when it resumes.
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
import com.fenvevo.cellview.XiangmuListBoxCell;
import com.fenvevo.cellviewmodel.XiangMuListBoxCellVM;
import com.fenvevo.listener.QiehuanxiangmuListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.logicmodel.XiangmuLM;
import com.fenvevo.servicemodel.XiangmuSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.SharedPreferencesTool;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.QiehuanxiangmuView;
import com.fenvevo.viewmodel.QiehuanxiangmuViewVM;

import java.util.ArrayList;

public class WanShan_XiangMuActivity extends JichuActivity implements TitlebarListener, QiehuanxiangmuListener {

	private ListBox listbox;
	private ArrayList<XiangMuListBoxCellVM> list;
	private TitlebarUI titlebarUI;
	/**
	 * Hold the tapped project until it is committed; being static, they outlive this instance and
	 * keep the last tap.
	 */
	static String ws_xiangmu_ceshi = null;
	static String ws_xiangmuKey_ceshi = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_suozaixiangmu);
		initTitlebar();
		init();
		initDate();
	}

	/**
	 * 初始化小区列表，切换小区时弹窗确认
	 */
	private void init() {
		listbox = (ListBox) findViewById(R.id.xiangmuListBox);
		listbox.removeLine();
		listbox.setCellViewTypes(XiangmuListBoxCell.class);
		listbox.setOnItemClickListener(new OnListBoxItemClickListener() {

			@Override
			public void onItemClick(ListBox listBox, Object item) {
				if (item != null) {
					ws_xiangmu_ceshi = ((XiangMuListBoxCellVM) item).xiangmu;
					ws_xiangmuKey_ceshi = ((XiangMuListBoxCellVM) item).xiangmuKey;
					if (AppStore.xiangmu_tiaozhuan == 2) {
						tanchuang();
					} else {
						// ws_xiangmu_fanhui 1 makes WanShan_ChengshiActivity pop in onResume, so
						// both pickers close.
						AppStore.ws_xiangmu_fanhui = 1;
						AppStore.ws_shi = WanShan_ChengshiActivity.ws_shi_ceshi;
						AppStore.ws_shikey = WanShan_ChengshiActivity.ws_shikey_ceshi;
						AppStore.ws_xiangmu = ws_xiangmu_ceshi;
						AppStore.ws_xiangmuKey = ws_xiangmuKey_ceshi;
						UI.pop();
					}

				}

			}
		});
	}

	private void tanchuang() {
		// The overlay only shows the project name; the answer arrives through qiehuan_queding or
		// qiehuan_quxiao.
		QiehuanxiangmuView view = new QiehuanxiangmuView(this);
		view.setListener(WanShan_XiangMuActivity.this);

		QiehuanxiangmuViewVM vm = new QiehuanxiangmuViewVM();
		vm.name = ws_xiangmu_ceshi;
		view.bind(vm);

		L.dialog.overlayContent(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY, null);

	}

	/**
	 * 加载所选城市的所有小区
	 */
	private void initDate() {
		list = new ArrayList<XiangMuListBoxCellVM>();
		ServiceShell.huoquSuoyouXiangmu(WanShan_ChengshiActivity.ws_shikey_ceshi, new DataCallback<ArrayList<XiangmuSM>>() {

			@Override
			public void run(ServiceContext context, ArrayList<XiangmuSM> result) {
				// On failure or an empty result, nothing is set and the list stays empty.
				if (context.isSucceeded() && result != null && result.size() != 0) {

					for (XiangmuSM item : result) {
						XiangmuLM lm = new XiangmuLM(item);
						XiangMuListBoxCellVM vm = new XiangMuListBoxCellVM(lm);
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
	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("所在小区");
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
	public void qiehuan_quxiao(View v) {
		// Closes only the overlay; the tapped values stay in the static fields and AppStore is not
		// touched.
		L.dialog.closeDialog();
	}

	@Override
	public void qiehuan_queding(View v) {
		// Value 3 makes WanShan_ChengshiActivity pop in onResume once this screen closes. AppStore
		// is filled before the preference writes because those writes read the AppStore fields.
		AppStore.xiangmu_tiaozhuan = 3;
		AppStore.ws_shi = WanShan_ChengshiActivity.ws_shi_ceshi;
		AppStore.ws_shikey = WanShan_ChengshiActivity.ws_shikey_ceshi;
		AppStore.ws_xiangmu = ws_xiangmu_ceshi;
		AppStore.ws_xiangmuKey = ws_xiangmuKey_ceshi;

		SharedPreferencesTool.putString(this, "user_city", AppStore.ws_shi);
		SharedPreferencesTool.putString(this, "user_city_key", AppStore.ws_shikey);
		SharedPreferencesTool.putString(this, "user_xiangmu", AppStore.ws_xiangmu);
		SharedPreferencesTool.putString(this, "user_xiangmu_key", AppStore.ws_xiangmuKey);
		L.dialog.closeDialog();

		UI.pop();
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
