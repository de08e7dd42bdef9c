/*
 * Shows the items fetched for AppStore.shangjiakey in a two-column waterfall grid, titled with
 * AppStore.shangjianame, with a right-hand text action that pushes WebView_Zixun_Activity.
 * onCreate sets the layout, configures the title bar and then the grid, and finally starts one
 * service request picked by the shared code AppStore.shangpinliebiao. Each request's callback
 * wraps every returned item in an ItemboxCellViewVM, appends it to the list field and hands that
 * list to the grid.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;

import com.prilevex.itemsbox.ItemsBox;
import com.prilevex.itemsbox.WaterfallLayout;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.ItemboxCellViewVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.JianshenShangpinSM;
import com.fenvevo.servicemodel.LifuShangpinSM;
import com.fenvevo.servicemodel.LipinShangpinSM;
import com.fenvevo.servicemodel.ShuiguoShangpinSM;
import com.fenvevo.servicemodel.XianhuaShangpinSM;
import com.fenvevo.servicemodel.YuancanShangpinSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class ItemsBoxActivity extends JichuActivity implements TitlebarListener {

	private TitlebarUI titlebarUI;
	private ItemsBox itemsbox;
	/**
	 * Rows for the grid. It is typed as Object so view models built from any of the six service
	 * model types fit. It is recreated on each initItemsBoxData call.
	 */
	private ArrayList<Object> list;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_itemsbox);
		initTitlebar();
		initItemsbox();
		// This must follow initItemsbox, because every callback writes into itemsbox.
		initItemsBoxData();
	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		// toString is called on AppStore.shangjianame, so it must be set before this screen is
		// created or this line throws NullPointerException.
		titlebarUI.setTitle(AppStore.shangjianame.toString());
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setRightText("商家详情");
		titlebarUI.setListener(this);
	}

	private void initItemsbox() {
		itemsbox = (ItemsBox) findViewById(R.id.itemsBox);
		WaterfallLayout itemLayout = (WaterfallLayout) itemsbox.getLayout();
		// Pagination is turned off below, so the grid holds only the single list loaded in
		// initItemsBoxData.
		itemLayout.setColumnCount(2);
		itemsbox.setIsPaginatable(false);
	}

	/* 初始化itemsbox数据 */
	private void initItemsBoxData() {
		list = new ArrayList<Object>();

		// Only codes 1 to 6 start a request. Any other value leaves the list empty and never calls
		// setItems, so the grid stays blank.
		if (AppStore.shangpinliebiao==1) {// 健身 (1)

			ServiceShell.huoquSuoyouJianshenShangpin(AppStore.shangjiakey,
					new DataCallback<ArrayList<JianshenShangpinSM>>() {
						@Override
						public void run(ServiceContext context,
								ArrayList<JianshenShangpinSM> items) {
							// A failed call, a null result or an empty result changes nothing. The
							// grid keeps what it showed before, and no empty-state view exists on
							// this screen.
							if (context.isSucceeded() && items != null
									&& items.size() > 0) {
								for (JianshenShangpinSM sm : items) {
									ItemboxCellViewVM vm = new ItemboxCellViewVM(sm);
									list.add(vm);
								}
								itemsbox.setItems(list);
							}
						}
					});
			
		} else if (AppStore.shangpinliebiao==2) {// 鲜花 (2)

			ServiceShell.huoquSuoyouXianhuaShangpin(AppStore.shangjiakey,
					new DataCallback<ArrayList<XianhuaShangpinSM>>() {
						@Override
						public void run(ServiceContext context,
								ArrayList<XianhuaShangpinSM> items) {
							if (context.isSucceeded() && items != null
									&& items.size() > 0) {
								for (XianhuaShangpinSM sm : items) {
									ItemboxCellViewVM vm = new ItemboxCellViewVM(sm);
									list.add(vm);
								}
								itemsbox.setItems(list);
							}
						}
					});
			
		} else if (AppStore.shangpinliebiao==3) {// 水果 (3)

			ServiceShell.huoquSuoyouShuiguoShangpin(AppStore.shangjiakey,
					new DataCallback<ArrayList<ShuiguoShangpinSM>>() {
						@Override
						public void run(ServiceContext context,
								ArrayList<ShuiguoShangpinSM> items) {
							if (context.isSucceeded() && items != null
									&& items.size() > 0) {
								for (ShuiguoShangpinSM sm : items) {
									ItemboxCellViewVM vm = new ItemboxCellViewVM(sm);
									list.add(vm);
								}
								itemsbox.setItems(list);
							}
						}
					});
			
		} else if (AppStore.shangpinliebiao==4) {// 礼品 (4)

			ServiceShell.huoquSuoyouLipinShangpin(AppStore.shangjiakey,
					new DataCallback<ArrayList<LipinShangpinSM>>() {

						@Override
						public void run(ServiceContext context,
								ArrayList<LipinShangpinSM> items) {
							if (context.isSucceeded() && items != null && items.size() > 0) {
								for (LipinShangpinSM sm : items) {
									ItemboxCellViewVM vm = new ItemboxCellViewVM(sm);
									list.add(vm);
								}
								itemsbox.setItems(list);
							} 
						}
					});
			
		} else if (AppStore.shangpinliebiao==5) {// 理发 (5)

			ServiceShell.huoquSuoyouLifuShangpin(AppStore.shangjiakey,
					new DataCallback<ArrayList<LifuShangpinSM>>() {

						@Override
						public void run(ServiceContext context,
								ArrayList<LifuShangpinSM> items) {

							if (context.isSucceeded() && items != null && items.size() > 0) {
								for (LifuShangpinSM sm : items) {
									ItemboxCellViewVM vm = new ItemboxCellViewVM(sm);
									list.add(vm);
								}
								itemsbox.setItems(list);
							} 
						}
					});
			
		}else  if (AppStore.shangpinliebiao==6) {// 原餐 (6)

			// Unlike the other branches, this one calls the method ending in Youtu, which still
			// delivers YuancanShangpinSM items.
			ServiceShell.huoquSuoyouYuancanShangpinYoutu(AppStore.shangjiakey,
					new DataCallback<ArrayList<YuancanShangpinSM>>() {

						@Override
						public void run(ServiceContext context,
								ArrayList<YuancanShangpinSM> items) {
							if (context.isSucceeded() && items != null && items.size() > 0) {
								for (YuancanShangpinSM sm : items) {
									ItemboxCellViewVM vm = new ItemboxCellViewVM(sm);
									list.add(vm);
								}
								itemsbox.setItems(list);
							} 
						}
					});
		}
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
		// The back image set in initTitlebar leads here, and UI pops this screen.
		UI.pop();
	}

	@Override
	public void zhongjian(View v) {

	}

	// 右边是商家详情页面
	@Override
	public void youbian(View v) {
		// Triggered by the right-hand text set in initTitlebar.
		UI.push(WebView_Zixun_Activity.class);
	}

}
