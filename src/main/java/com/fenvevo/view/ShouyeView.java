/*
 * Resolves which city and project the user is in, then fills a rotating top banner, a strip of
 * bottom images and a notification badge from one service call, and routes tile taps to other
 * activities. The constructor binds the views, starts the banner rotation and then runs
 * getMorenxiangmu. That method either restores a cached selection through getbendi or asks the
 * service through getdingweimoren, and every path ends in initData (the service paths only on
 * success). State is shared through static AppStore fields and five preference keys, which the
 * service paths write and getbendi reads back.
 */
package com.fenvevo.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.controls.DotControl;
import com.prilevex.controls.PageScrollView;
import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.CanyinActivity;
import com.fenvevo.activity.DengluActivity;
import com.fenvevo.activity.FangyuanchaxunActivity;
import com.fenvevo.activity.HuiyishiyuyueActivity;
import com.fenvevo.activity.RuzhuqiyeActivity;
import com.fenvevo.activity.Tianjinwutu_tongyongActivity;
import com.fenvevo.activity.TongzhigonggaoActivity;
import com.fenvevo.activity.XiangmujieshaoActivity;
import com.fenvevo.activity.YouhuiquanActivity;
import com.fenvevo.cellview.DotControlCell;
import com.fenvevo.cellview.GuanggaoCellView;
import com.fenvevo.cellviewmodel.GuanggaoVM;
import com.fenvevo.servicemodel.ShouyeSummarySM;
import com.fenvevo.servicemodel.XiangmuChengshiSummarySM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.SharedPreferencesTool;
import com.fenvevo.viewmodel.TupianViewVM;

import java.util.ArrayList;

public class ShouyeView extends FrameLayout implements View.OnClickListener {

	private ImageView qiehuanImageView;
	private TextView xiangmuTextView;

	private LinearLayout canyinLinearLayout;
	private LinearLayout tongzhiLinearLayout;
	private LinearLayout youhuiLinearLayout;
	private LinearLayout qiyeLinearLayout;
	private LinearLayout dibuguanggaoLinearLayout;
	private LinearLayout zidingyiLinearLayout;
	private LinearLayout xingzhengLinearLayout;
	private LinearLayout luntanLinearLayout;
	private LinearLayout huiyiLinearLayout;
	private LinearLayout fangyuanLinearLayout;

	private PageScrollView tuPageScrollView;
	private DotControl tuDotControl;
	private ArrayList<DotControlCell> dotArrayList;
	private TextView tongzhicountTextView;

	/**
	 * index is the next banner page the rotation selects, and size is the number of top banner
	 * pages; initData resets both to 0 before new pages arrive.
	 */
	private int index = 0;
	private int size;
	private String userkey;
	private String xiangmukey;

	/**
	 * Order matters: views are looked up only after the layout is loaded, and the rotation
	 * runnable reads tuPageScrollView, so initPageScrollView comes before jishiqi. getMorenxiangmu
	 * goes last because its paths call initData, which uses every bound view.
	 */
	public ShouyeView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_shouye);
		init();
		initPageScrollView();
		jishiqi();
		getMorenxiangmu();
	}

	// 初始化控件
	private void init() {
		// Only tiles given this view as listener reach onClick; dibuguanggaoLinearLayout and
		// zidingyiLinearLayout get none, while canyin, tongzhi, youhui and qiye also get a fixed
		// background drawable.
		qiehuanImageView = (ImageView) findViewById(R.id.qiehuanImageView);
		xiangmuTextView = (TextView) findViewById(R.id.xiangmuTextView);
		qiehuanImageView.setOnClickListener(this);
		canyinLinearLayout = (LinearLayout) findViewById(R.id.canyinLinearLayout);
		canyinLinearLayout.setBackgroundResource(R.drawable.shouye_canyin_bg);
		canyinLinearLayout.setOnClickListener(this);
		tongzhiLinearLayout = (LinearLayout) findViewById(R.id.tongzhiLinearLayout);
		tongzhiLinearLayout.setBackgroundResource(R.drawable.shouye_tongzhi_bg);
		tongzhiLinearLayout.setOnClickListener(this);
		tongzhicountTextView = (TextView) findViewById(R.id.tongzhicountTextView);
		youhuiLinearLayout = (LinearLayout) findViewById(R.id.youhuiLinearLayout);
		youhuiLinearLayout.setBackgroundResource(R.drawable.shouye_youhui_bg);
		youhuiLinearLayout.setOnClickListener(this);
		qiyeLinearLayout = (LinearLayout) findViewById(R.id.qiyeLinearLayout);
		qiyeLinearLayout.setBackgroundResource(R.drawable.shouye_qiye_bg);
		qiyeLinearLayout.setOnClickListener(this);
		dibuguanggaoLinearLayout = (LinearLayout) findViewById(R.id.dibuguanggaoLinearLayout);
		zidingyiLinearLayout = (LinearLayout) findViewById(R.id.zidingyiLinearLayout);
		xingzhengLinearLayout = (LinearLayout) findViewById(R.id.xingzhengLinearLayout);
		xingzhengLinearLayout.setOnClickListener(this);
		luntanLinearLayout = (LinearLayout) findViewById(R.id.luntanLinearLayout);
		luntanLinearLayout.setOnClickListener(this);
		huiyiLinearLayout = (LinearLayout) findViewById(R.id.huiyiLinearLayout);
		huiyiLinearLayout.setOnClickListener(this);
		fangyuanLinearLayout = (LinearLayout) findViewById(R.id.fangyuanLinearLayout);
		fangyuanLinearLayout.setOnClickListener(this);
	}

	// 初始化pagescroll和dotcontrol
	public void initPageScrollView() {
		tuPageScrollView = (PageScrollView) findViewById(R.id.tuPageScrollView);
		// Back scrolling is enabled and tuDotControl is handed to the scroll view before any pages
		// exist; initData later adds one dot cell per banner page.
		tuPageScrollView.setCanScrollBack(true);
		tuDotControl = (DotControl) findViewById(R.id.tuDotControl);
		tuPageScrollView.setDotControl(tuDotControl);
	}

	// 计时器
	public void jishiqi() {
		// The runnable wraps index before using it, so while size is positive it stays in
		// 0..size-1: with size 3 it selects pages 0, 1, 2, 0, 1 and so on. While size is 0, index
		// > -1 always holds, so index is reset to 0 and page 0 is requested on every tick.
		L.timer.ui("timer", 3.0, new Runnable() {

			@Override
			public void run() {
				if (index > size - 1) {
					index = 0;
				}
				tuPageScrollView.setSelectedIndex(index);
				index++;
			}
		});
		L.timer.start("timer");

	}

	// 点击监听
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.qiehuanImageView:
			// index is rewound and the "timer" name registered in jishiqi is stopped before
			// XiangmujieshaoActivity is handed to UI.push.
			index = 0;
			L.timer.stop("timer");
			UI.push(XiangmujieshaoActivity.class);
			break;
		case R.id.canyinLinearLayout:
			UI.push(CanyinActivity.class);
			break;
		case R.id.tongzhiLinearLayout:
			// A null or empty user_key sends the tap to DengluActivity; otherwise AppStore.wenjuan
			// is set to 1 before TongzhigonggaoActivity is pushed.
			if (TextUtils.isEmpty(AppStore.user_key)) {
				UI.push(DengluActivity.class);
			} else {
				AppStore.wenjuan=1;
				UI.push(TongzhigonggaoActivity.class);
			}

			break;
		case R.id.youhuiLinearLayout:
			UI.push(YouhuiquanActivity.class);
			break;
		case R.id.qiyeLinearLayout:
			UI.push(RuzhuqiyeActivity.class);
			break;
		case R.id.xingzhengLinearLayout:
			// tianjin_type is stored before the push, so the shared value is already set when
			// Tianjinwutu_tongyongActivity is handed to UI.push.
			AppStore.tianjin_type=18;
			UI.push(Tianjinwutu_tongyongActivity.class);
			break;
		case R.id.luntanLinearLayout:
			UI.showMessage("功能未开放");
			break;
		case R.id.huiyiLinearLayout:
			UI.push(HuiyishiyuyueActivity.class);
			break;
		case R.id.fangyuanLinearLayout:
			UI.push(FangyuanchaxunActivity.class);
			break;
		}
	}

	// 获取数据
	public void initData() {
		// Resetting index and size first keeps the rotation on page 0 while the old pages are
		// cleared and the request is pending.
		index = 0;
		size = 0;
		xiangmuTextView.setText(AppStore.user_suozaiXiangmuName);
		// zidingyiLinearLayout is shown only when the city name equals that literal exactly; any
		// other name hides it with GONE, so it takes no space.
		if (AppStore.user_City_Name.equals("天津")) {
			zidingyiLinearLayout.setVisibility(View.VISIBLE);
		} else {
			zidingyiLinearLayout.setVisibility(View.GONE);
		}

		// Old banner pages, dots and bottom images are dropped before the request, so a repeat
		// call does not stack a second copy. Because nothing is added back on failure, the
		// sections stay empty.
		tuPageScrollView.clearPages();
		dotArrayList = new ArrayList<DotControlCell>();
		dibuguanggaoLinearLayout.removeAllViews();

		// Both branches use the same project key. Only userkey differs, becoming "" when user_key
		// is null or empty, so the request never gets a null user key.
		if (TextUtils.isEmpty(AppStore.user_key)) {
			userkey = "";
			xiangmukey = AppStore.user_suozaiXiangmuKey;
		} else {
			userkey = AppStore.user_key;
			xiangmukey = AppStore.user_suozaiXiangmuKey;
		}

		ServiceShell.huoquShouyeXinxi(userkey, xiangmukey,
				new DataCallback<ShouyeSummarySM>() {
					@Override
					public void run(ServiceContext serviceContext,
							ShouyeSummarySM summary) {
						if (serviceContext.isSucceeded()) {
							// One DotControlCell is made per banner, and the whole list goes to
							// tuDotControl once after the loop, so the dot count equals size. With
							// 4 banners, size becomes 4 and the timer cycles through pages 0 to 3.
							if (summary.guanggaoDingbuLiebiao.size() > 0) {
								size = summary.guanggaoDingbuLiebiao.size();
								for (int i = 0; i < summary.guanggaoDingbuLiebiao
										.size(); i++) {
									GuanggaoCellView pagesrollview = new GuanggaoCellView(
											getContext());
									DotControlCell dotview = new DotControlCell(
											getContext());
									GuanggaoVM vm = new GuanggaoVM(
											summary.guanggaoDingbuLiebiao.get(i));
									tuPageScrollView.addView(pagesrollview);
									pagesrollview.bind(vm);
									dotArrayList.add(dotview);
								}
								tuDotControl.setItems(dotArrayList);
							}
							if (summary.guanggaoDibuLiebiao.size() > 0) {
								for (int i = 0; i < summary.guanggaoDibuLiebiao
										.size(); i++) {
									TupianView view = new TupianView(
											getContext());
									TupianViewVM vm = new TupianViewVM(
											summary.guanggaoDibuLiebiao.get(i));
									dibuguanggaoLinearLayout.addView(view);
									view.bind(vm);
								}
							}
							// Badge rule: more than 9 shows "9+", 1 to 9 shows the number, and 0
							// or less hides it with INVISIBLE, which keeps its space. For example,
							// 12 gives "9+" and 4 gives "4".
							if (summary.xinTongzhiZongshu > 0) {
								tongzhicountTextView.setVisibility(View.VISIBLE);
								if (summary.xinTongzhiZongshu > 9) {
									tongzhicountTextView.setText("9+");
								} else {
									tongzhicountTextView
											.setText(""
													+ summary.xinTongzhiZongshu);
								}
							} else {
								tongzhicountTextView.setVisibility(View.INVISIBLE);
							}
						}
					}
				});
	}

	// 对比定位城市与本地缓存城市，决定重新定位还是读取缓存
	private void getMorenxiangmu() {
		// Four cases come from the located city in AppStore.city and the cached "city" preference.
		// Neither present asks the service with empty arguments, and located only re-locates.
		// Cached only restores the cache, and both present restore the cache when they match and
		// re-locate when they differ.
		String city = SharedPreferencesTool.getString(getContext(), "city", "");
		if (TextUtils.isEmpty(AppStore.city) && TextUtils.isEmpty(city)) {
			ServiceShell.huoquXiangmuChengshiDingwei("", "",
					new DataCallback<XiangmuChengshiSummarySM>() {
						@Override
						public void run(ServiceContext serviceContext,
								XiangmuChengshiSummarySM summary) {
							if (serviceContext.isSucceeded()) {
							
								// The result becomes the current city and project and is saved
								// under the keys getbendi reads. Only then is initData called,
								// since initData reads these AppStore fields.
								AppStore.user_City_Name=summary.chengshi.mingcheng;
								AppStore.user_City_Key=summary.chengshi.key;
								AppStore.user_suozaiXiangmuName=summary.xiangmu.xiangmuMingcheng;
								AppStore.user_suozaiXiangmuKey=summary.xiangmu.key;
								
								SharedPreferencesTool.putString(getContext(), "city", AppStore.city);
								SharedPreferencesTool.putString(getContext(), "user_city", AppStore.user_City_Name);
								SharedPreferencesTool.putString(getContext(), "user_city_key", AppStore.user_City_Key);
								SharedPreferencesTool.putString(getContext(), "user_xiangmu", AppStore.user_suozaiXiangmuName);
								SharedPreferencesTool.putString(getContext(), "user_xiangmu_key", AppStore.user_suozaiXiangmuKey);
								initData();
							}
						}
					});
		} else {
			if (!TextUtils.isEmpty(AppStore.city) && TextUtils.isEmpty(city)) {
				getdingweimoren();
			} else if (TextUtils.isEmpty(AppStore.city)
					&& !TextUtils.isEmpty(city)) {
				// If a city is cached but not located, the cached selection is restored and data
				// loads right away.
				getbendi();
				initData();
			} else if (AppStore.city.equals(city)) {
				getbendi();
				initData();
			} else {
				getdingweimoren();

			}
		}
	}

	/**
	 * Copies the cached city and project into AppStore and writes a non-empty AppStore.city
	 * under "city". Missing keys read back as "".
	 */
	private void getbendi() {
		if (!TextUtils.isEmpty(AppStore.city)) {
			SharedPreferencesTool.putString(getContext(), "city", AppStore.city);
		}
		AppStore.user_City_Key = SharedPreferencesTool.getString(getContext(),
				"user_city_key", "").toString();
		AppStore.user_City_Name = SharedPreferencesTool.getString(getContext(),
				"user_city", "").toString();
		AppStore.user_suozaiXiangmuName = SharedPreferencesTool.getString(
				getContext(), "user_xiangmu", "").toString();
		AppStore.user_suozaiXiangmuKey = SharedPreferencesTool.getString(
				getContext(), "user_xiangmu_key", "").toString();
	}

	/**
	 * Asks the service for the city and project matching AppStore.city, which is non-empty on both
	 * calling paths. On success it replaces the AppStore selection, caches it with the located
	 * city and reloads through initData, so a later start at the same location takes the getbendi
	 * path. On failure nothing is stored or reloaded.
	 */
	private void getdingweimoren() {
		ServiceShell.huoquXiangmuChengshiDingwei("", AppStore.city
				+ "", new DataCallback<XiangmuChengshiSummarySM>() {
			@Override
			public void run(ServiceContext serviceContext,
					XiangmuChengshiSummarySM summary) {
				if (serviceContext.isSucceeded()) {
					AppStore.user_City_Name = summary.chengshi.mingcheng;
					AppStore.user_City_Key = summary.chengshi.key;
					AppStore.user_suozaiXiangmuName = summary.xiangmu.xiangmuMingcheng;
					AppStore.user_suozaiXiangmuKey = summary.xiangmu.key;

					SharedPreferencesTool.putString(getContext(), "city",
							AppStore.city);
					SharedPreferencesTool.putString(getContext(), "user_city",
							AppStore.user_City_Name);
					SharedPreferencesTool.putString(getContext(),
							"user_city_key", AppStore.user_City_Key);
					SharedPreferencesTool.putString(getContext(),
							"user_xiangmu", AppStore.user_suozaiXiangmuName);
					SharedPreferencesTool.putString(getContext(),
							"user_xiangmu_key", AppStore.user_suozaiXiangmuKey);
					initData();
				}
			}
		});
	}
}
