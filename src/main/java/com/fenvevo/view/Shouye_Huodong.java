/*
 * Shows an activities screen with a fixed title, a popular list, a paged grid with one dot per
 * page and a latest list. All three are filled from one getActivitySvms request keyed by the user,
 * city and project held in AppStore. The constructor loads view_huodong, sets the title and binds
 * views, then calls init, which fetches a located city and project first only when neither key is
 * cached. Taps on the two "more" labels store a request path in AppStore.huodongjingtaiye.
 */
package com.fenvevo.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.controls.DotControl;
import com.prilevex.controls.PageScrollView;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellview.DotControlCell;
import com.fenvevo.cellview.HuodongCellView;
import com.fenvevo.cellview.ShouyeDaohangView;
import com.fenvevo.cellviewmodel.HuodongVM;
import com.fenvevo.cellviewmodel.ShouyeGridVM;
import com.fenvevo.servicemodel.ReturntActivitySvmSM;
import com.fenvevo.servicemodel.XiangmuChengshiSummarySM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.SharedPreferencesTool;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class Shouye_Huodong extends FrameLayout implements View.OnClickListener {

	private TitlebarUI titlebarUI;

	private LinearLayout remenLinearLayout;
	private LinearLayout zuixinLinearLayout;

	private TextView temenGengduo;
	private TextView zuixinGengduo;

	private PageScrollView huodongPageScrollView;
	private DotControl dotControl;
	private ArrayList<DotControlCell> dotList;
	private int count;

	public Shouye_Huodong(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_huodong);
		initTitlebar();
		initView();
		init();
	}

	// 判断项目是否有
	public void init() {
		// The check reads the preferences, but the request uses AppStore: when either cached key
		// is present, initData runs with whatever the AppStore keys already hold. A located result
		// sets only the two AppStore keys and persists nothing, and a failed request leaves the
		// screen unfilled.
		if (TextUtils.isEmpty(SharedPreferencesTool.getString(getContext(),
				"user_xiangmu_key", ""))
				&& TextUtils.isEmpty(SharedPreferencesTool.getString(
						getContext(), "user_city_key", ""))) {
			ServiceShell.huoquXiangmuChengshiDingwei("", "",
					new DataCallback<XiangmuChengshiSummarySM>() {
						@Override
						public void run(ServiceContext serviceContext,
								XiangmuChengshiSummarySM summary) {
							if (serviceContext.isSucceeded()) {
								AppStore.user_suozaiXiangmuKey = summary.xiangmu.key;
								AppStore.user_City_Key = summary.chengshi.key;
								initData();
							}
						}
					});
		} else {
			initData();
		}

	}

	// 获取数据
	public void initData() {
		// All three sections and the dot list are emptied before the request, so calling initData
		// again rebuilds them rather than appending.
		huodongPageScrollView.clearPages();
		remenLinearLayout.removeAllViews();
		zuixinLinearLayout.removeAllViews();
		dotList = new ArrayList<DotControlCell>();

		ServiceShell.getActivitySvms(AppStore.user_key, AppStore.user_City_Key,
				AppStore.user_suozaiXiangmuKey,
				new DataCallback<ReturntActivitySvmSM>() {
					@Override
					public void run(ServiceContext serviceContext,
							ReturntActivitySvmSM result) {
						if (serviceContext.isSucceeded()) {
							for (int i = 0; i < result.popularActivities.size(); i++) {
								HuodongVM vm = new HuodongVM(
										result.popularActivities.get(i));
								HuodongCellView view = new HuodongCellView(
										getContext());
								view.bind(vm);
								remenLinearLayout.addView(view);
							}

							// 每6项分为一页
							count = result.activitiesSection.size();
							// shouyeItem gets a new list at each index that is a multiple of 6. A
							// page and its dot are made when i + 1 is a multiple of 6 or i is the
							// last index. With count 14, lists start at 0, 6 and 12 and pages
							// close at 5, 11 and 13, giving three pages and three dots. With count
							// 0 no page is made and setItems gets an empty list.
							ArrayList<ShouyeGridVM> shouyeItem = null;
							for (int i = 0; i < count; i++) {
								if (i % 6 == 0) {
									shouyeItem = new ArrayList<ShouyeGridVM>();
								} else if (i / 6 > 0
										&& (count - i) == count % 6) {
									shouyeItem = new ArrayList<ShouyeGridVM>();
								}
								if ((i + 1) % 6 == 0 && i != 0) {
									ShouyeDaohangView view = new ShouyeDaohangView(
											getContext(), shouyeItem);
									view.bind(shouyeItem);
									huodongPageScrollView.addView(view);
									DotControlCell dotview = new DotControlCell(
											getContext());
									dotList.add(dotview);
								} else if (i == (count - 1)) {
									ShouyeDaohangView view = new ShouyeDaohangView(
											getContext(), shouyeItem);
									view.bind(shouyeItem);
									huodongPageScrollView.addView(view);
									DotControlCell dotview = new DotControlCell(
											getContext());
									dotList.add(dotview);
								}
							}
							dotControl.setItems(dotList);

							for (int i = 0; i < result.latestActivities.size(); i++) {
								HuodongVM vm = new HuodongVM(
										result.latestActivities.get(i));

								HuodongCellView view = new HuodongCellView(
										getContext());
								view.bind(vm);
								zuixinLinearLayout.addView(view);
							}
						}
					}
				});

	}

	// 初始化纯数据的控件
	public void initView() {
		remenLinearLayout = (LinearLayout) findViewById(R.id.remenLinearLayout);
		zuixinLinearLayout = (LinearLayout) findViewById(R.id.zuixinLinearLayout);
		huodongPageScrollView = (PageScrollView) findViewById(R.id.huodongPageScrollView);
		// Back scrolling is enabled and dotControl is attached before any pages exist; initData
		// fills both.
		huodongPageScrollView.setCanScrollBack(true);
		dotControl = (DotControl) findViewById(R.id.dotControl);
		huodongPageScrollView.setDotControl(dotControl);

		// temenGengduo is bound to R.id.remenGengduo, the id that onClick matches for the popular
		// section.
		temenGengduo = (TextView) findViewById(R.id.remenGengduo);
		zuixinGengduo = (TextView) findViewById(R.id.zuixinGengduo);

		temenGengduo.setOnClickListener(this);
		zuixinGengduo.setOnClickListener(this);
	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("悦享活动");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Both cases build the same path and differ only in type: 0 for popular, 1 for latest.
		// Keys are read from AppStore at tap time, and the path is only stored here.
		case R.id.remenGengduo:
			AppStore.huodongjingtaiye = "/QiantaiHuodong/GetActivity?cityKey="+ AppStore.user_City_Key + "&projectKey="+ AppStore.user_suozaiXiangmuKey + "&type=0&userKey="+ AppStore.user_key ;

			break;
		case R.id.zuixinGengduo:
			AppStore.huodongjingtaiye = "/QiantaiHuodong/GetActivity?cityKey="+ AppStore.user_City_Key + "&projectKey="+ AppStore.user_suozaiXiangmuKey + "&type=1&userKey="+ AppStore.user_key;

			break;

		}
	}
}
