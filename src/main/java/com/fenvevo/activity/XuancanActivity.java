/*
 * Shows the products of the merchant held in AppStore.canyin as a two-column waterfall grid, and
 * checks login and the order list before moving on. onCreate sets up the title bar and grid, then
 * requests every product for AppStore.canyin.key through ServiceShell and wraps each one in a
 * XuancanCellViewVM. The callback uses views assigned in init and initxiyibu, so they must be set
 * by the time it runs. onResume reads the shared AppStore flags dc_fanhui, dingdan_fanhui and
 * shuju to decide whether to call UI.pop or reload the grid.
 */
package com.fenvevo.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.itemsbox.ItemsBox;
import com.prilevex.itemsbox.WaterfallLayout;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.XuancanCellViewVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.CanyinShangpinSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

/*****
 * 点餐页面
 * 
 */
public class XuancanActivity extends JichuActivity implements
		TitlebarListener {

	private TitlebarUI titlebarUI;
	private ItemsBox itemsbox;
	/**
	 * Points at the list built by the latest initItemsBoxData call; each reload swaps in a new
	 * list instead of adding to the old one.
	 */
	private ArrayList<XuancanCellViewVM> xuancanlist;
	private LinearLayout gundongLinearLayout,xiayibuLinearLayout;
	private TextView gundongTextView;
	/**
	 * Uses the layout id wushujuLinearLayout even though the view is a RelativeLayout; it is made
	 * visible only when a load ends with no items.
	 */
	private RelativeLayout wushujuRelativeLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xuancan);
		// The title bar and grid are set up before the request, so itemsbox and gundongTextView
		// exist when the callback uses them.
		initTitlebar();
		init();
		initItemsBoxData();
		initxiyibu();
	}

	private void initxiyibu() {
		wushujuRelativeLayout = (RelativeLayout) findViewById(R.id.wushujuLinearLayout);
		xiayibuLinearLayout = (LinearLayout) findViewById(R.id.xiayibuLinearLayout);
		// Login is checked first: an empty user_key sends to DengluActivity whatever the order
		// holds. Only a logged-in user with at least one entry in canyin_dingdanList reaches
		// DingdanActivity; otherwise a message is shown.
		xiayibuLinearLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(!TextUtils.isEmpty(AppStore.user_key)){
					if(AppStore.canyin_dingdanList.size()>0){
						UI.push(DingdanActivity.class);
					}else{
						UI.showMessage("请选择商品");
					}
					
				}else{
					UI.push(DengluActivity.class);
				}
				
			}
		});
		
	}

	private void init() {
		gundongLinearLayout = (LinearLayout) findViewById(R.id.gundongLinearLayout);
		gundongTextView = (TextView) findViewById(R.id.gundongTextView);
		itemsbox = (ItemsBox) findViewById(R.id.xuancanItemsBox);
		// With pagination off, the whole product list is handed over in one setItems call.
		itemsbox.setIsPaginatable(false);
		itemsbox.getStyle(0).setBorderColor(Color.TRANSPARENT);
		WaterfallLayout layout = (WaterfallLayout) itemsbox.getLayout();
		layout.setColumnCount(2);
		// An empty guangGao hides the scrolling bar; the callback still writes the text into it.
		if (TextUtils.isEmpty(AppStore.canyin.guangGao)) {
			gundongLinearLayout.setVisibility(View.GONE);
		}
	}

	

	private void initItemsBoxData() {
		// The list is final so the anonymous callback can capture it and fill it after the request
		// returns.
		final ArrayList<XuancanCellViewVM> list = new ArrayList<XuancanCellViewVM>();
		xuancanlist = list;
		ServiceShell.huoquSuoyouCanyinShangpin(AppStore.canyin.key,
				new DataCallback<ArrayList<CanyinShangpinSM>>() {

					@Override
					public void run(ServiceContext context,
							ArrayList<CanyinShangpinSM> sms) {
						// On failure nothing is added, so the list stays at size 0 and the
						// empty-state branch below still runs.
						if (context.isSucceeded()) {
							if (sms != null && sms.size() > 0) {
								for (int i = 0; i < sms.size(); i++) {
									XuancanCellViewVM vm = new XuancanCellViewVM(
											sms.get(i));
									list.add(vm);

								}
							}
							// setItems is called even with an empty list after a successful
							// request.
							itemsbox.setItems(list);
							gundongTextView.setText(AppStore.canyin.guangGao);
						}
						// Runs on success and failure alike. For example, a success with 0
						// products or any failed request leaves size 0, which hides the grid and
						// the button and shows the empty-state view.
						if(list==null||list.size()==0){
							itemsbox.setVisibility(View.GONE);
							xiayibuLinearLayout.setVisibility(View.GONE);
							Log.i("info", "------------无数据");
							wushujuRelativeLayout.setVisibility(View.VISIBLE);
						}
					}
				});

	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle(AppStore.canyin.shangjiaMingcheng);
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setRightText("商家详情");
		titlebarUI.setListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// dingdan_fanhui is only read here and not cleared, while dc_fanhui is reset to 0 before
		// UI.pop so it takes effect once.
		if(AppStore.dingdan_fanhui==1){
			UI.pop();
		}
		if(AppStore.dc_fanhui==1){
			AppStore.dc_fanhui=0;
			UI.pop();
		}
		if(AppStore.shuju==1){
			// The reload builds a fresh list, and the flag is cleared only after the request has
			// been started.
			initItemsBoxData();
			AppStore.shuju=0;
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

	// ----------标题栏点击---------
	@Override
	public void zuobian(View v) {
		UI.pop();
	}

	@Override
	public void zhongjian(View v) {

	}

	@Override
	public void youbian(View v) {
		// Passes ShangjiaxiangqingActivity.class to UI.push, for the right-side title bar
		// callback.
		UI.push(ShangjiaxiangqingActivity.class);
	}
}
