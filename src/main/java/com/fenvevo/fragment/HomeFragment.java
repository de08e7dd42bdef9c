/*
 * Builds the home screen: it finds the user's city and project, fetches the home summary and fills
 * five sections from it. These are a paged navigation grid, an auto-advancing banner pager with
 * dot indicators, a two-column topic grid, a recommended-activity list and a paged
 * recommended-product list. onViewCreated wires the views in init, then initMoren takes the
 * project key from SharedPreferences or from a city lookup and calls initData, then initJishi
 * starts the banner timer. A pull-down resets paging and reloads everything while keeping the
 * navigation page; a pull-up fetches the next product page. Callbacks share pageindex,
 * shangpinList, refresh and refreshCurrentItem, and AppStore's static fields carry the chosen
 * project.
 */
package com.fenvevo.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.fenvevo.R;
import com.fenvevo.activity.XiangmujieshaoActivity;
import com.fenvevo.adapter.TuijianhuodongAdapter;
import com.fenvevo.adapter.TuijianshangpinAdapter;
import com.fenvevo.cellview.ShouyeDaohangView;
import com.fenvevo.cellviewmodel.ShouyeGridVM;
import com.fenvevo.cellviewmodel.TuijianhuodongVM;
import com.fenvevo.cellviewmodel.TuijianshangpinVM;
import com.fenvevo.controls.GridLayout;
import com.fenvevo.controls.JoeListView;
import com.fenvevo.servicemodel.ShouyeFuwuSummarySM;
import com.fenvevo.servicemodel.ShouyeSM;
import com.fenvevo.servicemodel.XiangmuChengshiSummarySM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.ImageTools;
import com.fenvevo.tools.Jump;
import com.fenvevo.tools.SharedPreferencesTool;
import com.fenvevo.tools.Transformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the click listener for the project-switch button, so onClick below handles
 * that button.
 */
public class HomeFragment extends BaseFragment implements OnClickListener {
	public final static String TAG = "HomeFragment";

	/**
	 * Set in onAttach, before onViewCreated runs, and used as the Context for every view,
	 * preference read and metrics lookup made in code.
	 */
	private Activity activity;
	private TextView shangquan;
	private LinearLayout qiehuan;
	private PullToRefreshScrollView scrollView;
	// 标记index
	private int pageindex = 1;

	private ViewPagerAdapter adapter;
	private DaohangViewPagerAdapter daohangAadapter;
	private ViewPager dViewPager;
	private ViewGroup daohangGroup;
	private ArrayList<View> daohangViewList;
	private ImageView daohangImageView;
	/**
	 * One indicator dot per navigation page, indexed the same way as the pages in dViewPager.
	 */
	private ImageView[] daohangImageViews;
	private ViewPager gViewPager;
	private ViewGroup guanggaoGroup;
	private ImageView guanggaoImageView;
	/**
	 * One indicator dot per banner, indexed the same way as the pages in gViewPager.
	 */
	private ImageView[] guanggaoImageViews;
	private RelativeLayout guanggaoRelativeLayout;
	private ArrayList<View> guanggaoViewList;
	private GridLayout gridLayout;
	private JoeListView tuijianHuodongListView;
	private JoeListView tuijianShangpinListView;
	/**
	 * Holds TuijianhuodongVM items and is cleared and refilled on each summary load.
	 */
	private ArrayList<Object> huodongList = new ArrayList<Object>();
	private TuijianhuodongAdapter tuijianhuodongAdapter;
	/**
	 * Holds TuijianshangpinVM items that build up across pages; it is cleared when a summary
	 * arrives and on pull-down, so page 1 replaces the list and later pages append to it.
	 */
	private ArrayList<Object> shangpinList = new ArrayList<Object>();
	private TuijianshangpinAdapter tuijianshangpinAdapter;
	private ImageTools imageTools = new ImageTools();
	private Jump jump;
	private TextView bottomTextView;
	private View bottomView;
	/**
	 * Navigation page that was showing when a pull-down began, so initDaohangData can return to it
	 * after rebuilding.
	 */
	private int refreshCurrentItem;
	/**
	 * True only between a pull-down and the next multi-page navigation rebuild, which reads it and
	 * clears it.
	 */
	private boolean refresh;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Order matters: init must assign views and adapters before initMoren can reach initData,
		// and initJishi needs gViewPager set.
		init(view);
		initMoren();
		initJishi();
	}

	// 初始化输出图片计数器
	private void initJishi() {
		gViewPager.setCurrentItem(0, true);
		// The background thread waits 4000 ms and then passes the rotation runnable to L.timer.ui
		// under the key "home" with the value 4.
		new Thread() {
			public void run() {
				try {
					Thread.sleep(4000);
					L.timer.ui("home", 4, new Runnable() {

						@Override
						public void run() {
							// 广告数据尚未加载
							if (guanggaoViewList == null) {
								return;
							}
							// Moves to the next banner and wraps after the last one; with 3
							// banners, item 2 fails 2 + 1 < 3 and goes back to 0.
							int currentItem = gViewPager.getCurrentItem();
							if ((currentItem + 1) < guanggaoViewList.size()) {
								currentItem++;
								gViewPager.setCurrentItem(currentItem, true);
							} else {
								gViewPager.setCurrentItem(0, true);
							}
						}
					});
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				super.run();
			};
		}.start();
	}

	/**
	 * If the call fails, nothing is touched and the sections keep their previous content; the
	 * title is set before the request either way.
	 */
	public void initData() {
		// 设置商圈名称
		shangquan.setText(AppStore.user_suozaiXiangmuName);
		// 拉取首页数据
		ServiceShell.huoquSuoyouShouyeFuwu(AppStore.user_suozaiXiangmuKey,//
				new DataCallback<ShouyeFuwuSummarySM>() {

					@Override
					public void run(ServiceContext context, ShouyeFuwuSummarySM summary) {
						if (context.isSucceeded()) {
							// Cleared first because initTuijianShangpinData appends, and this
							// summary's products must replace whatever pages were loaded before.
							shangpinList.clear();
							// 初始化顶部导航
							initDaohangData(summary.fuwu);
							// 初始化广告图片
							initGuanggaoData(summary.guanggao);
							// 初始化专题区
							initZhuantiData(summary.huodongZhuanti);
							// 初始化推荐活动
							initTuijianHuodongData(summary.tuijian_Huodong);
							// 初始化推荐商品
							initTuijianShangpinData(summary.tuijian_Shangpin);
						}
					}
				});
	}

	// 刷新 加载获取某项目首页推荐商品(分页)
	private void initTuijianshangpin() {
		// The counter is advanced only when a page arrives. Page 1 arrives with the home summary, so
		// the first load-more asks for page 2.
		ServiceShell.huoquShouyeTuijianShangpinFenye(AppStore.user_suozaiXiangmuKey, pageindex + 1, //
				new DataCallback<ArrayList<ShouyeSM>>() {

					@Override
					public void run(ServiceContext context, ArrayList<ShouyeSM> result) {
						// 如果成功则返回ArrayList<商品>
						if (context.isSucceeded()) {
							// Raised only on success, so a failed load-more asks for the same page
							// again on the next pull-up.
							pageindex++;

							// A page with fewer than 10 items counts as the last one: its items
							// are still appended, the end footer is shown, and pull-up is turned
							// off by switching to PULL_FROM_START until a pull-down or onResume
							// sets BOTH again.
							if (result.size() < 10) {
								initTuijianShangpinData(result);
								bottomTextView.setVisibility(View.VISIBLE);
								bottomView.setVisibility(View.VISIBLE);
								scrollView.setMode(Mode.PULL_FROM_START);
							} else {
								initTuijianShangpinData(result);
							}
						}
					}
				});

	}

	/**
	 * Appends wrapped items to shangpinList, passes the list back to the adapter and notifies it;
	 * a null list is skipped, and an empty one only re-notifies.
	 */
	private void initTuijianShangpinData(ArrayList<ShouyeSM> tuijianshangpinList) {
		if (tuijianshangpinList != null && tuijianshangpinList.size() >= 0) {
			// 初始化推荐商品集合
			for (int i = 0; i < tuijianshangpinList.size(); i++) {
				TuijianshangpinVM containerVM = new TuijianshangpinVM(tuijianshangpinList.get(i));
				shangpinList.add(containerVM);
			}
			// 对商品listView的适配器进行绑定
			tuijianshangpinAdapter.initData(shangpinList);
			tuijianshangpinAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Replaces the activity list rather than appending; it calls size() on the argument, so the
	 * list must be non-null.
	 */
	private void initTuijianHuodongData(ArrayList<ShouyeSM> tuijianhuodongList) {
		if (tuijianhuodongList.size() >= 0) {
			// 初始化推荐活动集合
			huodongList.clear();
			for (int i = 0; i < tuijianhuodongList.size(); i++) {
				TuijianhuodongVM containerVM = new TuijianhuodongVM(tuijianhuodongList.get(i));
				huodongList.add(containerVM);
			}
			// 对活动listView的适配器进行绑定
			tuijianhuodongAdapter.initData(huodongList);
			tuijianhuodongAdapter.notifyDataSetChanged();
		}
	}

	// 初始化顶部导航
	private void initDaohangData(ArrayList<ShouyeSM> topList) {

		// Splits the entries into pages of 8 grid cells, one ShouyeDaohangView per page; 19
		// entries give pages of 8, 8 and 3, created at i = 7, 15 and 18.
		if (topList.size() >= 0) {
			daohangViewList = new ArrayList<View>();
			ArrayList<ShouyeGridVM> list = null;
			for (int i = 0; i < topList.size(); i++) {
				// A new page list starts at every index that is a multiple of 8.
				if (i % 8 == 0) {
					list = new ArrayList<ShouyeGridVM>();
				} else {
					if (i / 8 > 0) {
						if (topList.size() - i == topList.size() % 8) {
							list = new ArrayList<ShouyeGridVM>();
						}
					}
				}

				ShouyeGridVM gridVM = new ShouyeGridVM(topList.get(i));
				list.add(gridVM);
				// A page is finished after every 8th item, or at the last item when the final page
				// is partly filled; when the last index ends a full page, only the first branch
				// runs, so no page is added twice.
				if ((i + 1) % 8 == 0 && i != 0) {
					ShouyeDaohangView shouyeDaohangView = new ShouyeDaohangView(activity, list);
					shouyeDaohangView.bind(list);
					daohangViewList.add(shouyeDaohangView);
				} else if (i == topList.size() - 1) {
					ShouyeDaohangView shouyeDaohangView = new ShouyeDaohangView(activity, list);
					shouyeDaohangView.bind(list);
					daohangViewList.add(shouyeDaohangView);
				}
			}
			daohangAadapter = new DaohangViewPagerAdapter(daohangViewList);
			dViewPager.setAdapter(daohangAadapter);

			// The dot array is sized to the page count, which the page-change listener relies on
			// when it takes positions modulo its length.
			daohangImageViews = new ImageView[daohangViewList.size()];

			// Old dots are removed so that reloading does not stack new ones beside them.
			daohangGroup.removeAllViews();

			// Dots appear only when the page count is not 1; a single page hides the row, and an
			// empty list leaves the row visible with no dots.
			if (daohangViewList.size() != 1) {
				daohangGroup.setVisibility(View.VISIBLE);
				for (int k = 0; k < daohangViewList.size(); k++) {
					LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					params.setMargins(15, 0, 0, 0);
					daohangImageView = new ImageView(activity);
					daohangImageView.setLayoutParams(new ViewGroup.LayoutParams(15, 15));
					daohangImageViews[k] = daohangImageView;

					// After a pull-down, the dot for the page that was showing is selected if that
					// page still exists; if not, the first dot is. Example: from page index 1 with
					// 3 new pages, dot 1 is selected.
					if (refresh) {
						if (daohangViewList.size() > refreshCurrentItem) {
							if (refreshCurrentItem == k) {
								daohangImageViews[k].setBackgroundResource(R.drawable.select);
							} else {
								daohangImageViews[k].setBackgroundResource(R.drawable.selected);
							}
						} else {
							if (k == 0) {
								daohangImageViews[k].setBackgroundResource(R.drawable.select);
							} else {
								daohangImageViews[k].setBackgroundResource(R.drawable.selected);
							}
						}
					} else {
						if (k == 0) {
							daohangImageViews[k].setBackgroundResource(R.drawable.select);
						} else {
							daohangImageViews[k].setBackgroundResource(R.drawable.selected);
						}
					}
					daohangGroup.addView(daohangImageViews[k], params);

				}

				// Attached after the dot array is filled, because the listener indexes
				// daohangImageViews.
				dViewPager.setOnPageChangeListener(new DaohangDianChangeListener());

				if (refresh) {
					Log.i("han", "refreshCurrentItem==" + refreshCurrentItem);
					Log.i("han", "dViewPager.getChildCount() ==" + dViewPager.getChildCount());
					// The pager returns to the remembered page only if the rebuilt list still has
					// it; both flags are then reset so a later load does not reuse the position.
					if (daohangViewList.size() >= (refreshCurrentItem + 1)) {
						dViewPager.setCurrentItem(refreshCurrentItem);
					}
					refresh = false;
					refreshCurrentItem = 0;
				}
			} else {
				// GONE is undone by the multi-page branch when a later load yields several pages.
				daohangGroup.setVisibility(View.GONE);

			}
		}
	}

	// 初始化广告图片
	@SuppressWarnings("deprecation")
	private void initGuanggaoData(ArrayList<ShouyeSM> middleList) {

		// Builds one clickable image per banner entry and a matching row of dots; this also
		// replaces guanggaoViewList, which the rotation timer reads.
		if (middleList.size() >= 0) {
			DisplayMetrics metric = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
			int width = metric.widthPixels; // 屏幕宽度（像素）

			guanggaoViewList = new ArrayList<View>();

			// The banner area's height is 1/2.5 of the screen width, so a 1080 px wide screen
			// gives 432 px, with 10 dp above it.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					(int) (width / 2.5));
			layoutParams.topMargin = Transformation.dip2px(activity, 10);
			guanggaoRelativeLayout.setLayoutParams(layoutParams);

			for (int i = 0; i < middleList.size(); i++) {
				ImageBox imageBox = new ImageBox(activity);
				imageBox.setScaleType(ScaleType.FIT_XY);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
						LayoutParams.FILL_PARENT);
				imageBox.setLayoutParams(params);
				imageTools.image(middleList.get(i).tupianSuoluetu, imageBox);
				// Each image carries its own ShouyeSM as its tag, so the same click logic can
				// build a Jump for whichever banner was tapped.
				imageBox.setTag(middleList.get(i));
				imageBox.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ShouyeSM shouyeSM = (ShouyeSM) v.getTag();
						jump = new Jump(shouyeSM, activity);
						jump.tiaozhuan();
					}
				});
				guanggaoViewList.add(imageBox);
			}

			adapter = new ViewPagerAdapter(guanggaoViewList);

			gViewPager.setAdapter(adapter);

			// Dot 0 starts selected, to match the first page of the new adapter.
			guanggaoImageViews = new ImageView[guanggaoViewList.size()];

			guanggaoGroup.removeAllViews();

			for (int j = 0; j < guanggaoViewList.size(); j++) {
				LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				params.setMargins(15, 0, 0, 0);
				guanggaoImageView = new ImageView(activity);
				guanggaoImageView.setLayoutParams(new ViewGroup.LayoutParams(15, 15));
				guanggaoImageViews[j] = guanggaoImageView;

				if (j == 0) {
					guanggaoImageViews[j].setBackgroundResource(R.drawable.select);
				} else {
					guanggaoImageViews[j].setBackgroundResource(R.drawable.selected);
				}
				guanggaoGroup.addView(guanggaoImageViews[j], params);

			}

			gViewPager.setOnPageChangeListener(new DianChangeListener());
		}
	}

	// 初始化专题
	@SuppressWarnings("deprecation")
	private void initZhuantiData(ArrayList<ShouyeSM> zhuantiList) {
		// Rebuilds the topic grid from scratch on each load, one full-size image per entry, and
		// each image opens its entry through Jump.
		gridLayout.removeAllViews();
		DisplayMetrics metric = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		int width = metric.widthPixels; // 屏幕宽度（像素）
		for (int i = 0; i < zhuantiList.size(); i++) {
			ImageBox imageBox = new ImageBox(activity);
			imageBox.setScaleType(ScaleType.FIT_XY);
			// Tile height is (screen width − 10 dp) / 2 / 3; for a 1080 px screen where dip2px
			// returns 30 for 10 dp, that is (1080 − 30) / 2 / 3 = 175 px.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					((width - Transformation.dip2px(activity, 10)) / 2 / 3));
			imageBox.setLayoutParams(params);
			int paddingButtom = Transformation.dip2px(activity, 5);
			// Even indices get only bottom padding; odd indices get left padding of the same 5 dp
			// as well, which puts a gap between neighbouring tiles.
			if (i % 2 == 0) {
				imageBox.setPadding(0, 0, 0, paddingButtom);
			}
			if (i % 2 != 0) {
				imageBox.setPadding(paddingButtom, 0, 0, paddingButtom);
			}
			imageTools.image(zhuantiList.get(i).tupianYuantu, imageBox);
			imageBox.setTag(zhuantiList.get(i));
			imageBox.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					ShouyeSM shouyeSM = (ShouyeSM) v.getTag();
					jump = new Jump(shouyeSM, activity);
					jump.tiaozhuan();
				}
			});
			gridLayout.addView(imageBox);
		}
	}

	/**
	 * When either stored key is missing, the project is looked up by city and the result is saved
	 * to AppStore and SharedPreferences before loading. When both keys are stored, they are copied
	 * straight into AppStore. If the lookup fails, initData is not called and the page stays
	 * empty.
	 */
	private void initMoren() {
		// 获取城市名称
		String city = "";
		// Turns a null or empty AppStore.city into an empty string before it is sent to the
		// service.
		if (TextUtils.isEmpty(AppStore.city)) {
			city = "";
		} else {
			city = AppStore.city;
		}
		// 看看是否需要调用服务
		if (TextUtils.isEmpty(SharedPreferencesTool.getString(activity, "user_xiangmu_key", ""))
				|| TextUtils.isEmpty(SharedPreferencesTool.getString(activity, "user_city_key", ""))) {
			// 访问服务，按城市定位项目
			ServiceShell.huoquXiangmuChengshiDingwei("", city, new DataCallback<XiangmuChengshiSummarySM>() {

				@Override
				public void run(ServiceContext context, XiangmuChengshiSummarySM summary) {
					if (context.isSucceeded()) {
						AppStore.user_City_Key = summary.chengshi.key;
						AppStore.user_City_Name = summary.chengshi.mingcheng;
						AppStore.user_suozaiXiangmuKey = summary.xiangmu.key;
						AppStore.user_suozaiXiangmuName = summary.xiangmu.xiangmuMingcheng;
						// 在SharedPreferences里面存入城市KEY
						SharedPreferencesTool.putString(activity, "user_city_key", summary.chengshi.key);
						// 在SharedPreferences里面存入城市名称
						SharedPreferencesTool.putString(activity, "user_city", summary.chengshi.mingcheng);
						// 在SharedPreferences里面存入项目KEY
						SharedPreferencesTool.putString(activity, "user_xiangmu_key", summary.xiangmu.key);
						// 在SharedPreferences里面存入项目名称
						SharedPreferencesTool.putString(activity, "user_xiangmu", summary.xiangmu.xiangmuMingcheng);

						// Called only after AppStore.user_suozaiXiangmuKey has been assigned,
						// because initData sends that key in its request.
						initData();
					}
				}
			});
		} else {
			AppStore.user_City_Key = SharedPreferencesTool.getString(activity, "user_city_key", "");
			AppStore.user_City_Name = SharedPreferencesTool.getString(activity, "user_city", "");
			AppStore.user_suozaiXiangmuKey = SharedPreferencesTool.getString(activity, "user_xiangmu_key", "");
			AppStore.user_suozaiXiangmuName = SharedPreferencesTool.getString(activity, "user_xiangmu", "");
			// 拉取首页数据
			initData();
		}
	}

	/**
	 * Finds every view, sets up pull-to-refresh in both directions, adds the section header rows
	 * and attaches the two list adapters, which start out with the empty lists.
	 */
	private void init(View view) {
		scrollView = (PullToRefreshScrollView) view.findViewById(R.id.pull_refresh_scrollview);
		scrollView.getLoadingLayoutProxy().setPullLabel("下拉刷新...");
		scrollView.getLoadingLayoutProxy().setRefreshingLabel("正在加载中...");
		scrollView.getLoadingLayoutProxy().setReleaseLabel("松开立即刷新...");
		scrollView.setMode(Mode.BOTH);
		scrollView.setOnRefreshListener(new OnRefreshListener<ScrollView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
				// The current date and time, abbreviated, shown as the last refresh or load time.
				String label = DateUtils.formatDateTime(activity, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				// 刷新操作
				if (refreshView.isShownHeader()) {
					// Header branch (pull-down): resets paging and the product list, remembers the
					// navigation page, reloads the summary and turns pull-up back on.
					scrollView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
					scrollView.getLoadingLayoutProxy().setPullLabel("下拉刷新");
					scrollView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
					refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新时间:" + label);
					// 标记初始化
					pageindex = 1;
					// 刷新商品集合
					shangpinList.clear();
					// 标记是否为刷新操作
					refresh = true;
					// 标记当前item
					refreshCurrentItem = dViewPager.getCurrentItem();
					// 拉取首页数据
					initData();
					// 刷新operation
					bottomTextView.setVisibility(View.GONE);
					bottomView.setVisibility(View.GONE);

					// Restores BOTH in case a short last page switched the view to
					// PULL_FROM_START.
					scrollView.setMode(Mode.BOTH);

					// The spinner is closed by GetDataTask after its one-second wait, not when the
					// service reply arrives.
					new GetDataTask().execute();
				}
				// 加载操作
				if (refreshView.isShownFooter()) {
					// Footer branch (pull-up): asks for the page after pageindex and appends it
					// when it arrives.
					scrollView.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
					scrollView.getLoadingLayoutProxy().setPullLabel("上拉加载更多");
					scrollView.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
					refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后加载时间:" + label);
					// 拉取商品列表
					initTuijianshangpin();
					new GetDataTask().execute();
				}
			}
		});
		shangquan = (TextView) view.findViewById(R.id.shangquanTextView);
		qiehuan = (LinearLayout) view.findViewById(R.id.qiehuanImageView);
		qiehuan.setOnClickListener(this);

		dViewPager = (ViewPager) view.findViewById(R.id.shouyeDhViewPager);
		daohangGroup = (ViewGroup) view.findViewById(R.id.daohangViewGroup);

		gViewPager = (ViewPager) view.findViewById(R.id.shouyeGgViewPager);
		guanggaoGroup = (ViewGroup) view.findViewById(R.id.guanggaoViewGroup);
		guanggaoRelativeLayout = (RelativeLayout) view.findViewById(R.id.shouyeGuanggao);

		gridLayout = (GridLayout) view.findViewById(R.id.shouyeZhuantiGridLayout);
		// Two columns, which the alternating padding in initZhuantiData works with.
		gridLayout.setColumnCount(2);

		tuijianHuodongListView = (JoeListView) view.findViewById(R.id.shouyeTuijianHuodongListView);
		tuijianShangpinListView = (JoeListView) view.findViewById(R.id.shouyeTuijianShangpinListView);

		Drawable drawable = getResources().getDrawable(R.drawable.tuijiantubiao);
		// setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
		// once here and the drawable is shared by both header rows.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

		int padding = Transformation.dip2px(activity, 10);
		AbsListView.LayoutParams lpHuodong = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		TextView huodong = new TextView(activity);
		huodong.setPadding(padding, padding, padding, padding);
		huodong.setBackgroundColor(getResources().getColor(R.color.white));
		huodong.setLayoutParams(lpHuodong);
		huodong.setText("推荐活动");
		huodong.setCompoundDrawables(drawable, null, null, null);
		huodong.setCompoundDrawablePadding(10);
		tuijianHuodongListView.addHeaderView(huodong);

		AbsListView.LayoutParams lpShangpin = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		TextView shangpin = new TextView(activity);
		shangpin.setPadding(padding, padding, padding, padding);
		shangpin.setBackgroundColor(getResources().getColor(R.color.white));
		shangpin.setLayoutParams(lpShangpin);
		shangpin.setText("推荐商品");
		shangpin.setCompoundDrawables(drawable, null, null, null);
		shangpin.setCompoundDrawablePadding(10);
		tuijianShangpinListView.addHeaderView(shangpin);
		// 实例化推荐活动Adapter
		tuijianhuodongAdapter = new TuijianhuodongAdapter(activity);
		// 对推荐活动Adapter进行初始化
		tuijianhuodongAdapter.initData(huodongList);
		// 将Adapter设置给推荐活动listView
		tuijianHuodongListView.setAdapter(tuijianhuodongAdapter);
		// 实例化推荐商品Adapter
		tuijianshangpinAdapter = new TuijianshangpinAdapter(activity);
		// 对推荐商品Adapter进行初始化
		tuijianshangpinAdapter.initData(shangpinList);
		// 将Adapter设置给推荐商品listView
		tuijianShangpinListView.setAdapter(tuijianshangpinAdapter);

		bottomTextView = (TextView) view.findViewById(R.id.bottomTextView);
		bottomView = view.findViewById(R.id.bottomView);
	}

	@Override
	public void onClick(View v) {
		// In the shown code, only the switch button registers this fragment as its listener; any
		// other id falls through.
		switch (v.getId()) {
		case R.id.qiehuanImageView:
			// 点击跳转到切换项目界面
			UI.push(XiangmujieshaoActivity.class);
			break;
		}
	}

	/**
	 * Serves a fixed list of prebuilt banner views: instantiateItem adds the view at that position
	 * and returns the view itself as the key, so isViewFromObject compares by identity and
	 * destroyItem removes the same view.
	 */
	class ViewPagerAdapter extends PagerAdapter {
		private List<View> viewList;

		public ViewPagerAdapter(List<View> view) {
			viewList = view;
		}

		public int getCount() {
			return viewList.size();
		}

		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(viewList.get(position));
		}

		public Object instantiateItem(ViewGroup container, int position) {
			View view = viewList.get(position);
			container.addView(view);
			return view;
		}
	}

	/**
	 * Works the same way as ViewPagerAdapter, but over the navigation page views.
	 */
	class DaohangViewPagerAdapter extends PagerAdapter {
		private List<View> daohangViewList;

		public DaohangViewPagerAdapter(List<View> view) {
			daohangViewList = view;
		}

		public int getCount() {
			return daohangViewList.size();
		}

		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(daohangViewList.get(position));
		}

		public Object instantiateItem(ViewGroup container, int position) {
			View view = daohangViewList.get(position);
			container.addView(view);
			return view;
		}
	}

	/**
	 * Keeps the banner dots in step with the pager: on each page change, the dot at position
	 * modulo the dot count is selected and all others are cleared. Example: with 3 dots and page
	 * 1, dot 1 shows select and dots 0 and 2 show selected.
	 */
	class DianChangeListener implements ViewPager.OnPageChangeListener {
		public void onPageScrollStateChanged(int arg0) {

		}

		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		public void onPageSelected(int arg0) {

			for (int j = 0; j < guanggaoImageViews.length; j++) {

				guanggaoImageViews[(arg0) % guanggaoImageViews.length].setBackgroundResource(R.drawable.select);
				if (arg0 % guanggaoImageViews.length != j) {
					guanggaoImageViews[j].setBackgroundResource(R.drawable.selected);
				}
			}
		}
	}

	/**
	 * Does the same for the navigation dots, using daohangImageViews.
	 */
	class DaohangDianChangeListener implements ViewPager.OnPageChangeListener {
		public void onPageScrollStateChanged(int arg0) {

		}

		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		public void onPageSelected(int arg0) {

			for (int j = 0; j < daohangImageViews.length; j++) {

				daohangImageViews[(arg0) % daohangImageViews.length].setBackgroundResource(R.drawable.select);
				if (arg0 % daohangImageViews.length != j) {
					daohangImageViews[j].setBackgroundResource(R.drawable.selected);
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// A value of 3 triggers a full reload that resets paging, the footer and pull-up; setting
		// the field back to 0 means each setting causes only one reload.
		if (AppStore.xiangmu_tiaozhuan == 3) {
			pageindex = 1;
			bottomTextView.setVisibility(View.GONE);
			bottomView.setVisibility(View.GONE);
			scrollView.setMode(Mode.BOTH);
			initData();
			AppStore.xiangmu_tiaozhuan = 0;
		}
	}

	@Override
	public String getFragmentName() {
		return TAG;
	}

	/**
	 * Waits about one second off the UI thread and then ends the pull-to-refresh state on the UI
	 * thread; it fetches nothing, and its result is always null.
	 */
	private class GetDataTask extends AsyncTask<Void, Void, LinearLayout> {

		@Override
		protected LinearLayout doInBackground(Void... params) {
			try {
				// Simulates a background job.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				Log.e("msg", "GetDataTask:" + e.getMessage());
			}
			return null;
		}

		@Override
		protected void onPostExecute(LinearLayout result) {
			// Call onRefreshComplete when the list has been refreshed.
			scrollView.onRefreshComplete();

			super.onPostExecute(result);
		}
	}

}
