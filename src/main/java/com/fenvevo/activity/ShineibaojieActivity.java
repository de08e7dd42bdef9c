/*
 * Lists the providers returned by ServiceShell.huoquSuoyou4CFuwuShangjia for the user's current
 * project key, with category argument 16, as cells in a ListBox. The title comes from the "fuwu"
 * intent extra. The right title-bar button lays a DianhuaView over the screen, and when the user
 * confirms in it, the dadianhua callback opens the dialer with the number shown there.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.prilevex.controls.ListBox;
import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.BaojieListBoxCell;
import com.fenvevo.cellviewmodel.BaojieListBoxCellVM;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.JigouXinxiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.DianhuaView;

import java.util.ArrayList;

public class ShineibaojieActivity extends JichuActivity implements TitlebarListener,DadianhuaListener{

	private TitlebarUI titlebarUI;
	private ListBox baojieListBox;
	/**
	 * Cleared at the start of initData and then refilled in the callback before it is handed to
	 * the ListBox.
	 */
	private ArrayList<BaojieListBoxCellVM> list=new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shineibaojie);
		initTitlebar();
		init();
		// Must run after init, because the callback writes into baojieListBox.
		initData();
	}

	private void initData(){
		list.clear();
		ServiceShell.huoquSuoyou4CFuwuShangjia(AppStore.user_suozaiXiangmuKey, 16, new DataCallback<ArrayList<JigouXinxiSM>>() {

			@Override
			public void run(ServiceContext context, ArrayList<JigouXinxiSM> result) {
				if (context.isSucceeded()) {
					// A failed call or an empty result skips setItems, so the list keeps whatever
					// it showed before.
					if (result.size()>0) {
						for (int i = 0; i < result.size(); i++) {
							BaojieListBoxCellVM vm=new BaojieListBoxCellVM(result.get(i));
							list.add(vm);
						}
						baojieListBox.setItems(list);
					}
				}
			}
		});
	}
	
	private void init(){
		baojieListBox=(ListBox) findViewById(R.id.baojieListBox);
		baojieListBox.removeLine();
		baojieListBox.setCellViewTypes(BaojieListBoxCell.class);
	}
	
	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setLeftImage(R.drawable.fanhui);
		Intent intent=getIntent();
		titlebarUI.setTitle(intent.getStringExtra("fuwu"));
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
		DianhuaView view=new DianhuaView(this, "55501234", null,2);
		// Registers this activity so that confirming in the view calls dadianhua below.
		view.setDianhualistener(this);
		L.dialog.overlayContent(view, LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY, null);
	}

	@Override
	public void dadianhua() {
		Intent intent= new Intent();
		// ACTION_DIAL only opens the dialer with the number filled in; the user still places the
		// call.
		intent.setAction(Intent.ACTION_DIAL);
		intent.setData(Uri.parse("tel:"+"55501234"));
		startActivity(intent);
	}

}
