/*
 * Shows the user's delivery addresses fetched by user key, each wrapped in a ShouhuodizhiVM cell.
 * The list reloads on every resume and whenever a cell calls back through DizhiListener.shuaxin.
 * An empty result hides the list and shows a placeholder. The add button sets the shared mode to
 * "xinzeng" before opening the address form.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.controls.ListBox;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.ShouhuodizhiCellView;
import com.fenvevo.cellviewmodel.ShouhuodizhiVM;
import com.fenvevo.listener.DizhiListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.YonghuShouhuoDizhiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class ShouhuodizhiliebiaoActivity extends JichuActivity implements TitlebarListener,DizhiListener {
	private TitlebarUI titlebar;
	private ListBox shouhuodizhiListBox;
	private TextView xinzeng;
	/**
	 * Cleared at the start of every reload, so repeated refreshes do not duplicate rows.
	 */
	private ArrayList<ShouhuodizhiVM> list=new ArrayList<>();
	private LinearLayout wushujuLinearLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shouhuodizhiliebiao);
		initTitleBar();
		wushujuLinearLayout=(LinearLayout) findViewById(R.id.wushujuLinearLayout);
		shouhuodizhiListBox=(ListBox) findViewById(R.id.shouhuodizhiListBox);
		shouhuodizhiListBox.setCellViewTypes(ShouhuodizhiCellView.class);
		xinzeng=(TextView) findViewById(R.id.xinzengTextView);
		xinzeng.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Must be set before the push, because the form reads the mode in its onCreate.
				AppStore.shouhuo_weizhi="xinzeng";
				UI.push(ShouhuodizhiguanliActivity.class);
		}
		});
	}
	
	private void initData() {
		list.clear();
		ServiceShell.huoquYonghuShouhuoDizhi(AppStore.user_key, new DataCallback<ArrayList<YonghuShouhuoDizhiSM>>() {
			
			@Override
			public void run(ServiceContext context, ArrayList<YonghuShouhuoDizhiSM> result) {
				if (context.isSucceeded()) {
					// A null or empty result hides the list and shows the placeholder; setItems
					// still runs, so stale rows are replaced by the now-empty list.
					if (result != null && result.size() > 0) {
							for (int i = 0; i < result.size(); i++) {
								ShouhuodizhiVM vm=new ShouhuodizhiVM(result.get(i));
								// Each cell model gets this activity as its listener, so an action
								// inside a row can trigger shuaxin.
								vm.setDizhiListener(ShouhuodizhiliebiaoActivity.this);
								list.add(vm);
							}
							shouhuodizhiListBox.setVisibility(View.VISIBLE);
							wushujuLinearLayout.setVisibility(View.GONE);
					}else{
						shouhuodizhiListBox.setVisibility(View.GONE);
						wushujuLinearLayout.setVisibility(View.VISIBLE);
					}
					shouhuodizhiListBox.setItems(list);
				}
				
			}
		});
		
		
	}

	private void initTitleBar() {
		titlebar = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebar.setTitle("收货地址管理");
		titlebar.setLeftImage(R.drawable.fanhui);
		titlebar.setListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loading here and not in onCreate means that returning from the address form shows the
		// current addresses.
		initData();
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

	@Override
	public void shuaxin() {
		// Called by a cell model after a change to reload the whole list from the service.
		initData();
		
	}
}
