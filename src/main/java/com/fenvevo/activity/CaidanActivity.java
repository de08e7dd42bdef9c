/*
 * Runs one shop's ordering screen, with two tabs: a menu (a category list beside a ListBox of item
 * sections, plus a cart bar) and a WebView page loaded from the intent's address. onCreate copies
 * intent extras into AppStore, then initData fetches the shop's categories and items through
 * ServiceShell and builds the sections. The cart is the map field, keyed by item key. Each change
 * updates map and the matching caidanList row, then calls setMoney to recount. Changes arrive from
 * item cells (jia, jian), the cart popup (gouwucheJia, gouwucheJian), or other screens through
 * AppStore flags read in onResume. The confirm button passes map on through AppStore.caidanMap.
 */
package com.fenvevo.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxScrollListener;
import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.adapter.CanyinFenleiAdapter;
import com.fenvevo.cellview.CaidanListBoxCell;
import com.fenvevo.cellviewmodel.CaidanFenleiListBoxVM;
import com.fenvevo.cellviewmodel.CaidanListBoxVM;
import com.fenvevo.cellviewmodel.CaidanWithTitleVM;
import com.fenvevo.cellviewmodel.CanyinGuigeVM;
import com.fenvevo.cellviewmodel.FenleiTitleVM;
import com.fenvevo.cellviewmodel.GouwucheVM;
import com.fenvevo.listener.CaidanListener;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.CanyinShangpinLiebiaoZongheSM;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.DianhuaView;
import com.fenvevo.view.GouwucheView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the listener for the title bar, the menu cells, the cart popup and the dial view, so all
 * of their callbacks land on the fields below.
 */
public class CaidanActivity extends JichuActivity implements TitlebarListener,
		CaidanListener, View.OnClickListener, DadianhuaListener {
	private RelativeLayout openGouwucheRelativeLayout;
	private RelativeLayout gouwucheRelativeLayout;
	private TextView xuanhaole, dingcan, shangjiaxianqing, gouwucheShuliang;
	private TextView caidanFenleiTextView, gouwucheKong;
	private LinearLayout wushujuLinearLayout, caidanLinearLayout,
			guangGaoLinearLayout, listBoxLinearLayout;
	private WebView caidanWebView;
	private TextView guangGaoTextView, zongjiaTextView;
	private ListBox caidanListBox;
	private TitlebarUI titlebarUI;
	private CanyinFenleiAdapter adapter;
	private ListView caidanFenleiListView;
	/**
	 * One entry per category, in server order. The entry at index i names the section at totalList
	 * index i, and the scroll listener relies on this.
	 */
	private ArrayList<CaidanFenleiListBoxVM> caidanFenleiList = new ArrayList<CaidanFenleiListBoxVM>();
	/**
	 * Every item of every category, appended category by category. The section build in initData
	 * depends on this order.
	 */
	private ArrayList<CaidanListBoxVM> caidanList = new ArrayList<CaidanListBoxVM>();
	private ArrayList<CaidanWithTitleVM> totalList = new ArrayList<CaidanWithTitleVM>();
	private PopupWindow popupWindow;
	/**
	 * Formats totals with two decimals, for example 38.5 becomes "38.50".
	 */
	private DecimalFormat two = new DecimalFormat("##0.00");
	/**
	 * Taken from the first result's shangjia.peisonge and compared with money before confirming an
	 * order for some shops.
	 */
	private double zuidi;
	/**
	 * The cart. Items whose kexuanguige is 1 keep their per-spec quantities in guigeMap, keyed by
	 * guigekey, and their own shuliang is not used for totals.
	 */
	private Map<String, CaidanListBoxVM> map = new HashMap<String, CaidanListBoxVM>();
	private boolean shifouShoucang = false;
	/**
	 * Written by the JavaScript bridge before the dial view opens, and read by dadianhua.
	 */
	private String phoneNum;
	/**
	 * Created on the main thread, so work posted to it runs on the UI thread.
	 */
	private Handler mHandler = new Handler();
	/**
	 * index is the section worked out from the scroll position, and flag is the last section
	 * applied to the highlight. yingyezhuangtai 2 blocks ordering in setMoney.
	 */
	private int index, flag,yingyezhuangtai= 0 ;
	/**
	 * Last total shown. setMoney updates it only when the cart has items and yingyezhuangtai is
	 * not 2.
	 */
	private double money;
	/**
	 * Host of the shop page, used by JoeWebViewClient to tell in-page links from outside ones.
	 */
	private String yemianHost;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_caidan);
		// Cleared here so that a leftover value from an earlier order does not make onResume call
		// UI.pop() as soon as this screen starts.
		AppStore.dingdan_fanhui = 0;
		// init must run before any view field is used, and initTitleBar before
		// titlebarUI.setTitle.
		init();
		initTitleBar();
		Intent intent = getIntent();
		// With tiaozhuankey present, the type extra picks the opening tab: 2 selects the menu, 3
		// the shop page, and any other value leaves the layout defaults. Without it, the key comes
		// from shangjiakey.
		if (!TextUtils.isEmpty(intent.getStringExtra("tiaozhuankey"))) {
			AppStore.canyinkey = intent.getStringExtra("tiaozhuankey");
			AppStore.canyinfapiao = intent.getIntExtra("fapiao", 0);
			titlebarUI.setTitle(intent.getStringExtra("title"));
			loadShangjiaYemian(CommonTool.getImageURL(intent
					.getStringExtra("address")));
			int type = intent.getIntExtra("type", 0);
			if (type == 2) {
				Drawable drawable = getResources().getDrawable(
						R.drawable.tab_xuanzhong);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				dingcan.setCompoundDrawables(null, null, null, drawable);
				shangjiaxianqing.setCompoundDrawables(null, null, null, null);
				gouwucheRelativeLayout.setVisibility(View.VISIBLE);
				caidanLinearLayout.setVisibility(View.VISIBLE);
				caidanWebView.setVisibility(View.GONE);
			} else if (type == 3) {
				Drawable drawable = getResources().getDrawable(
						R.drawable.tab_xuanzhong);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				shangjiaxianqing.setCompoundDrawables(null, null, null,
						drawable);
				dingcan.setCompoundDrawables(null, null, null, null);
				gouwucheRelativeLayout.setVisibility(View.GONE);
				caidanLinearLayout.setVisibility(View.GONE);
				caidanWebView.setVisibility(View.VISIBLE);
			}
		} else {
			AppStore.canyinkey = intent.getStringExtra("shangjiakey");
			AppStore.canyinfapiao = intent.getIntExtra("fapiao", 0);
			titlebarUI.setTitle(intent.getStringExtra("title"));
			loadShangjiaYemian(CommonTool.getImageURL(intent
					.getStringExtra("address")));
		}
		// initData and initShoucang read AppStore.canyinkey, so they must run after the branch
		// above has set it.
		initData();
		initShoucang();
		initListener();
	}

	/**
	 * Saves the host before loading. A null url gives a null host, so JoeWebViewClient then sends
	 * every link outside the WebView.
	 */
	private void loadShangjiaYemian(String url) {
		yemianHost = url == null ? null : Uri.parse(url).getHost();
		caidanWebView.loadUrl(url);
	}

	private void initListener() {
		// Maps a ListBox position to a section by summing section sizes, with each section counted
		// as its items plus one title row.
		caidanListBox.setOnScrollListener(new OnListBoxScrollListener() {
			@Override
			public void onScrollUpwards(int position) {
				Log.e("uppppp", position + "");
				// Counting from 0 matches the first row of the next section. With sections of 3, 2
				// and 4 items, position 4 gives index 1 and position 7 gives index 2.
				int size = 0;
				for (int i = 0; i < totalList.size() - 1; i++) {
					size += totalList.get(i).CaidanWithTitleList.size() + 1;
					if (position == size) {
						index = i + 1;
					}
				}
				// Only a change of section moves the category highlight. index is used to read
				// caidanFenleiList, whose length equals totalList's.
				if (flag != index) {
					flag = index;
					for (CaidanFenleiListBoxVM v : caidanFenleiList) {
						if (v.fenlei.equals(caidanFenleiList.get(index).fenlei)) {
							caidanFenleiTextView.setText(v.fenlei);
							v.shifouxuanzhong = true;
							adapter.notifyDataSetChanged();
						} else {
							v.shifouxuanzhong = false;
							adapter.notifyDataSetChanged();
						}
					}
				}
			}

			@Override
			public void onScrollDownwards(int position) {
				Log.e("downnnn", position + "");
				// Counting from -1 matches the last row of a section. With sizes 3, 2 and 4,
				// position 3 gives index 0 and position 6 gives index 1.
				int size = -1;
				for (int i = 0; i < totalList.size() - 1; i++) {
					size += totalList.get(i).CaidanWithTitleList.size() + 1;
					if (position == size) {
						index = i;
					}
					if (flag != index) {
						flag = index;
						for (CaidanFenleiListBoxVM v : caidanFenleiList) {
							if (v.fenlei.equals(caidanFenleiList.get(index).fenlei)) {
								caidanFenleiTextView.setText(v.fenlei);
								v.shifouxuanzhong = true;
								adapter.notifyDataSetChanged();
							} else {
								v.shifouxuanzhong = false;
								adapter.notifyDataSetChanged();
							}
						}
					}
				}
			}
		});
	}

	@Override
	public void changeColor(String fenlei) {
		// Scrolls to the first section whose title equals the tapped category, then marks every
		// category with that name as selected.
		for (Object item : caidanListBox.getItems()) {
			CaidanWithTitleVM section = (CaidanWithTitleVM) item;
			if (section.title_vm.getTitle().equals(fenlei)) {
				caidanListBox.scrollToSection(section);
				break;
			}
		}

		for (CaidanFenleiListBoxVM v : caidanFenleiList) {
			if (v.fenlei.equals(fenlei)) {
				caidanFenleiTextView.setText(v.fenlei);
				v.shifouxuanzhong = true;
			} else {
				v.shifouxuanzhong = false;
			}
		}
		adapter.notifyDataSetChanged();
	}

	private void initShoucang() {
		// Runs only for a logged-in user. A reply of "1" marks the shop as favourited, and any
		// other reply leaves the current state and icon as they are.
		if (!TextUtils.isEmpty(AppStore.user_key)) {
			ServiceShell.shifouYijingShoucang(AppStore.user_key,
					AppStore.canyinkey, new DataCallback<ResultSM>() {
						public void run(ServiceContext context, ResultSM result) {
							if (context.isSucceeded()) {
								if (result.message.equals("1")) {
									shifouShoucang = true;
									titlebarUI.setRightImage(R.drawable.shoucang_yes);
								}
							}
						}
					});
		}
	}

	private void initData() {
		// The callback fills caidanList, caidanFenleiList and totalList. It runs once per screen,
		// so the lists are never cleared first.
		ServiceShell.huoquCanyinShangpinFenleiByShangjiaKeyEx(
				AppStore.canyinkey, 0,
				(new DataCallback<ArrayList<CanyinShangpinLiebiaoZongheSM>>() {
					public void run(ServiceContext context,
							ArrayList<CanyinShangpinLiebiaoZongheSM> items) {
						if (context.isSucceeded()) {
							if (items.size() > 0) {
								// The minimum, opening state and empty-cart text come from the
								// first category's shangjia only.
								zuidi = items.get(0).shangjia.peisonge;
								yingyezhuangtai = items.get(0).shangjia.yingyezhuangtai;
								if (yingyezhuangtai == 2)
									gouwucheKong.setText("商家休息中不接受订单");
								else
									gouwucheKong.setText("购物车是空的");
								// For each category, appends its items to caidanList, then adds a
								// category entry; the first one is preselected and shown in the
								// header.
								for (int i = 0; i < items.size(); i++) {
									for (int j = 0; j < items.get(i).shangpinLiebiao
											.size(); j++) {
										CaidanListBoxVM vm = new CaidanListBoxVM(
												items.get(i).shangpinLiebiao
														.get(j),
												items.get(i).shangjia);
										vm.setListener(CaidanActivity.this);
										caidanList.add(vm);
									}
									CaidanFenleiListBoxVM vm = new CaidanFenleiListBoxVM(
											items.get(i).fenlei);
									vm.setListener(CaidanActivity.this);
									if (i == 0) {
										caidanFenleiTextView
												.setVisibility(View.VISIBLE);
										caidanFenleiTextView.setText(vm.fenlei);
										vm.shifouxuanzhong = true;
									}
									caidanFenleiList.add(vm);
									// Runs for every category, so the last category's gonggao
									// decides the banner. canyinpeisongfei is likewise overwritten
									// on each pass.
									if (TextUtils
											.isEmpty(items.get(i).shangjia.gonggao)) {
										guangGaoLinearLayout
												.setVisibility(View.GONE);
									} else {
										guangGaoLinearLayout
												.setVisibility(View.VISIBLE);
										guangGaoTextView
												.setText(items.get(i).shangjia.gonggao);
										guangGaoTextView.requestFocus();
									}
									AppStore.canyinpeisongfei = items.get(i).shangjia.peisongfei;
								}
								// j carries over between categories, so caidanList is walked once.
								// Each section takes the run of items whose fenleikey equals its
								// category key, stopping at the first mismatch. With A holding 2
								// items and B holding 1, A takes j 0 and 1, and B takes j 2.
								int j = 0;
								for (int fenlei_index = 0; fenlei_index < caidanFenleiList
										.size(); fenlei_index++) {
									CaidanWithTitleVM cwtVM = new CaidanWithTitleVM();
									FenleiTitleVM ftVM = new FenleiTitleVM();
									ftVM.setTitle(caidanFenleiList.get(
											fenlei_index).fenlei);
									cwtVM.title_vm = ftVM;
									for (; j < caidanList.size()
											&& caidanList.get(j).fenleikey
													.equals(caidanFenleiList
															.get(fenlei_index).key); j++) {
										cwtVM.getItems().add(
												caidanList.get(j));
									}
									totalList.add(cwtVM);
								}
								caidanListBox.setItems(totalList);
								adapter = new CanyinFenleiAdapter(
										CaidanActivity.this);
								adapter.initData(caidanFenleiList);
								caidanFenleiListView.setAdapter(adapter);
								wushujuLinearLayout
										.setVisibility(LinearLayout.GONE);
								listBoxLinearLayout.setVisibility(View.VISIBLE);

								// 从商品返回购物车，在初始化list之后触发刷新数据
								if (AppStore.gouwuche_fanhui == -1) {
									// Done only after the lists exist, because initShangpinData
									// updates matching caidanList rows.
									initShangpinData();
								}
							} else {
								// An empty reply shows the no-data layout; the adapter is then
								// never created.
								wushujuLinearLayout
										.setVisibility(LinearLayout.VISIBLE);
								listBoxLinearLayout.setVisibility(View.GONE);
							}
						}
					}
				}));
	}

	/**
	 * Merges AppStore.shangpinVM into the cart. For spec items, the returned quantity is added to
	 * an existing spec: a spec holding 2 plus a returned 1 gives 3. Otherwise a new spec is added,
	 * or the model itself joins the cart with one spec. For plain items the quantity is replaced
	 * outright.
	 */
	private void initShangpinData() {
		CaidanListBoxVM model = AppStore.shangpinVM;
		if (model.kexuanguige == 1) {
			if (map.containsKey(model.key)) {
				CaidanListBoxVM vm = map.get(model.key);
				if (vm.guigeMap.containsKey(model.guigekey)) {
					CanyinGuigeVM guigeModel = vm.guigeMap.get(model.guigekey);
					guigeModel.shuliang += model.shuliang;
					vm.guigeMap.put(guigeModel.guigekey, guigeModel);
				} else {
					CanyinGuigeVM guigeModel = new CanyinGuigeVM(model);
					vm.guigeMap.put(guigeModel.guigekey, guigeModel);
				}
				map.put(model.key, vm);
			} else {
				CanyinGuigeVM guigeModel = new CanyinGuigeVM(model);
				model.guigeMap.put(model.guigekey, guigeModel);
				map.put(model.key, model);
			}
		} else {
			map.put(model.key, model);
			for (CaidanListBoxVM v : caidanList) {
				if (v.key.equals(model.key)) {
					v.shuliang = model.shuliang;
					caidanListBox.bind();
					caidanListBox.refreshItems();
				}
			}
		}
		setMoney(map);
		// Resetting the flag keeps onResume and later loads from applying the same item twice.
		AppStore.gouwuche_fanhui = 0;
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void init() {
		listBoxLinearLayout = (LinearLayout) findViewById(R.id.listBoxLinearLayout);
		wushujuLinearLayout = (LinearLayout) findViewById(R.id.wushujuLinearLayout);
		openGouwucheRelativeLayout = (RelativeLayout) findViewById(R.id.openGouwucheRelativeLayout);
		gouwucheRelativeLayout = (RelativeLayout) findViewById(R.id.gouwucheRelativeLayout);
		caidanLinearLayout = (LinearLayout) findViewById(R.id.caidanLinearLayout);
		caidanWebView = (WebView) findViewById(R.id.caidanWebView);
		guangGaoLinearLayout = (LinearLayout) findViewById(R.id.caidanGuanggaoLinearLayout);
		guangGaoTextView = (TextView) findViewById(R.id.caidanGuanggaoTextView);
		zongjiaTextView = (TextView) findViewById(R.id.zongjiaTextView);
		gouwucheShuliang = (TextView) findViewById(R.id.gouwucheShuliangTextView);
		gouwucheKong = (TextView) findViewById(R.id.gouwucheKongTextView);
		xuanhaole = (TextView) findViewById(R.id.xuanhaoleTextView);
		dingcan = (TextView) findViewById(R.id.caidanDingcanTextView);
		shangjiaxianqing = (TextView) findViewById(R.id.caidanShangjiaxiangqingTextView);
		caidanListBox = (ListBox) findViewById(R.id.caidanListBox);
		caidanListBox.setCellViewTypes(CaidanListBoxCell.class);
		caidanFenleiListView = (ListView) findViewById(R.id.caidanFenleiListView);
		caidanFenleiTextView = (TextView) findViewById(R.id.caidanFenleiTextView);
		dingcan.setOnClickListener(this);
		shangjiaxianqing.setOnClickListener(this);
		xuanhaole.setOnClickListener(this);
		openGouwucheRelativeLayout.setOnClickListener(this);
		// The total, count and confirm button stay hidden until setMoney finds something in the
		// cart.
		xuanhaole.setVisibility(View.INVISIBLE);
		zongjiaTextView.setVisibility(View.INVISIBLE);
		gouwucheShuliang.setVisibility(View.INVISIBLE);
		caidanWebView.getSettings().setJavaScriptEnabled(true);
		caidanWebView.setWebChromeClient(new WebChromeClient());
		caidanWebView.setWebViewClient(new JoeWebViewClient());
		// Exposes bohao to page scripts under the name "android", which is how the page triggers
		// dianhua.
		caidanWebView.addJavascriptInterface(new bohao(), "android");
	}

	@Override
	public void dadianhua() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_DIAL);
		// ACTION_DIAL opens the dialer with the number filled in, without placing the call.
		intent.setData(Uri.parse("tel:" + phoneNum));
		startActivity(intent);
	}

	private void initTitleBar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		// Starts as not favourited; initShoucang switches the icon once the server confirms.
		titlebarUI.setRightImage(R.drawable.shoucang_no);
		titlebarUI.setListener(this);
	}

	/**
	 * Sums (price + canhefei) × quantity over the cart as a float. For example, a plain item at 10
	 * + 1 with quantity 2 plus one spec at 15 + 1 gives a total of 38.00 with 3 items.
	 */
	private void setMoney(Map<String, CaidanListBoxVM> map) {
		int fenshu = 0;
		float zongjia = 0;
		for (CaidanListBoxVM model : map.values()) {
			if (model.kexuanguige == 1) {
				for (CanyinGuigeVM vm : model.guigeMap.values()) {
					zongjia += (vm.guigeJiage + model.canhefei) * vm.shuliang;
					fenshu += vm.shuliang;
				}
			} else {
				zongjia += (model.danjia + model.canhefei) * model.shuliang;
				fenshu += model.shuliang;
			}
		}
		// An empty cart shows the empty text, hides the totals and closes the popup; money keeps
		// its previous value.
		if (!(fenshu > 0 && zongjia >= 0)) {
			gouwucheKong.setVisibility(View.VISIBLE);
			xuanhaole.setVisibility(View.INVISIBLE);
			zongjiaTextView.setVisibility(View.INVISIBLE);
			gouwucheShuliang.setVisibility(View.INVISIBLE);
			if (popupWindow != null) {
				popupWindow.dismiss();
			}
		} else {
			// With yingyezhuangtai 2, the totals and confirm button stay hidden even though the
			// cart has items.
			if (yingyezhuangtai == 2) {
				gouwucheKong.setText("商家休息中不接受订单");
				zongjiaTextView.setVisibility(View.INVISIBLE);
				gouwucheShuliang.setVisibility(View.INVISIBLE);
				xuanhaole.setVisibility(View.INVISIBLE);
			} else {
				xuanhaole.setVisibility(View.VISIBLE);
				zongjiaTextView.setVisibility(View.VISIBLE);
				gouwucheShuliang.setVisibility(View.VISIBLE);
				gouwucheKong.setVisibility(View.GONE);
				gouwucheShuliang.setText("" + fenshu);
				zongjiaTextView.setText("\uffe5" + two.format(zongjia));
				money = zongjia;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Set to 1 by another screen returning an item. The merge matches initShangpinData,
		// including the reset at the end.
		if (AppStore.gouwuche_fanhui == 1) {
			CaidanListBoxVM model = AppStore.shangpinVM;
			if (model.kexuanguige == 1) {
				if (map.containsKey(model.key)) {
					CaidanListBoxVM vm = map.get(model.key);
					if (vm.guigeMap.containsKey(model.guigekey)) {
						CanyinGuigeVM guigeModel = vm.guigeMap
								.get(model.guigekey);
						guigeModel.shuliang += model.shuliang;
						vm.guigeMap.put(guigeModel.guigekey, guigeModel);
					} else {
						CanyinGuigeVM guigeModel = new CanyinGuigeVM(model);
						vm.guigeMap.put(guigeModel.guigekey, guigeModel);
					}
					map.put(model.key, vm);
				} else {
					CanyinGuigeVM guigeModel = new CanyinGuigeVM(model);
					model.guigeMap.put(model.guigekey, guigeModel);
					map.put(model.key, model);
				}
			} else {
				map.put(model.key, model);
				for (CaidanListBoxVM v : caidanList) {
					if (v.key.equals(model.key)) {
						v.shuliang = model.shuliang;
						caidanListBox.bind();
						caidanListBox.refreshItems();
					}
				}
			}
			setMoney(map);
			AppStore.gouwuche_fanhui=0;
		}
		// A favourite change made elsewhere is re-read from the server.
		if (AppStore.shoucang_fanhui == 1) {
			initShoucang();
			AppStore.shoucang_fanhui = 0;
		}
		// diyongjuan is cleared on every resume.
		if(AppStore.diyongjuan!=null)
			AppStore.diyongjuan=null;
		// Each flag is reset before popping, so a finished order closes this screen only once.
		if (AppStore.dingdan_fanhui == 1) {
			AppStore.dingdan_fanhui = 0;
			UI.pop();
		}
		// Same pattern as above, for the dc_fanhui flag.
		if (AppStore.dc_fanhui == 1) {
			AppStore.dc_fanhui = 0;
			UI.pop();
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
		if (TextUtils.isEmpty(AppStore.user_key)) {
			UI.push(DengluActivity.class);
		} else {
			if (shifouShoucang) {
				ServiceShell.quxiaoShoucang(AppStore.user_key,
						AppStore.canyinkey, new DataCallback<ResultSM>() {
							public void run(ServiceContext context,
									ResultSM result) {
								if (context.isSucceeded()) {
									if (result.message.equals("操作成功")) {
										UI.showToast("操作成功");
										shifouShoucang = false;
										titlebarUI.setRightImage(R.drawable.shoucang_no);
									}
								}
							}
						});
			} else {
				ServiceShell.tianjiaShoucang(AppStore.user_key,
						AppStore.canyinkey, new DataCallback<ResultSM>() {
							public void run(ServiceContext context,
									ResultSM result) {
								if (context.isSucceeded()) {
									if (result.message.equals("操作成功")) {
										UI.showToast("操作成功");
										shifouShoucang = true;
										titlebarUI.setRightImage(R.drawable.shoucang_yes);
									}
								}
							}
						});
			}
		}
	}

	class bohao {
		@JavascriptInterface
		public void dianhua(String phone) {
			// Stored before posting so that dadianhua dials the same number that the dial view was
			// opened with.
			phoneNum = phone;
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					DianhuaView view = new DianhuaView(CaidanActivity.this,
							phoneNum, AppStore.canyinkey,2);
					view.setDianhualistener(CaidanActivity.this);
					L.dialog.overlayContent(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,0, null);
				}
			});
		}
	}

	private class JoeWebViewClient extends WebViewClient {
		/**
		 * Links on the page's own host (compared without regard to case) load in the WebView. Any
		 * other url goes to the system through ACTION_VIEW, and returning true in both cases keeps
		 * the WebView from loading it itself. A null url does nothing.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			String host = url == null ? null : Uri.parse(url).getHost();
			if (host != null && host.equalsIgnoreCase(yemianHost)) {
				view.loadUrl(url);
				return true;
			}
			if (url != null) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} catch (ActivityNotFoundException e) {
					Log.e("CaidanActivity", "no activity for " + url);
				}
			}
			return true;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.openGouwucheRelativeLayout:
			// The popup opens only when the cart has something in it.
			if (map.size() != 0)
				initPopwidnow(v);
			break;
		case R.id.xuanhaoleTextView:
			if (TextUtils.isEmpty(AppStore.user_key)) {
				UI.push(DengluActivity.class);
			} else {
				//部分商家判断起送费逻辑
				if((AppStore.canyinkey.equals("24cc2f58-5a9f-426f-bebe-c557eb08f877")||
				AppStore.canyinkey.equals("e1100fbb-82a1-4f1b-bcca-35406d25cdc2"))&&money<zuidi)
					UI.showToast(zuidi + "元起送");
				else{
					//跳转确认订单，传map到下一页面
					AppStore.caidanMap=map;
					// The same map object is handed on, not a copy, so edits made on either screen
					// are seen by both.
					UI.push(QuerendingdanActivity.class);
				}
			}
			break;
		case R.id.caidanDingcanTextView:
			// Same tab switch as type 2 in onCreate.
			Drawable drawable = getResources().getDrawable(
					R.drawable.tab_xuanzhong);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			dingcan.setCompoundDrawables(null, null, null, drawable);
			shangjiaxianqing.setCompoundDrawables(null, null, null, null);
			gouwucheRelativeLayout.setVisibility(View.VISIBLE);
			caidanLinearLayout.setVisibility(View.VISIBLE);
			caidanWebView.setVisibility(View.GONE);
			break;
		case R.id.caidanShangjiaxiangqingTextView:
			// Same tab switch as type 3 in onCreate.
			Drawable drawable1 = getResources().getDrawable(
					R.drawable.tab_xuanzhong);
			drawable1.setBounds(0, 0, drawable1.getMinimumWidth(),
					drawable1.getMinimumHeight());
			shangjiaxianqing.setCompoundDrawables(null, null, null, drawable1);
			dingcan.setCompoundDrawables(null, null, null, null);
			gouwucheRelativeLayout.setVisibility(View.GONE);
			caidanLinearLayout.setVisibility(View.GONE);
			caidanWebView.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	private void initPopwidnow(View v) {
		// The popup view reads map and reports its plus and minus taps back through gouwucheJia
		// and gouwucheJian.
		GouwucheView view = new GouwucheView(CaidanActivity.this);
		view.setListener(CaidanActivity.this);
		view.initData(map);
		// The true argument makes the popup focusable, so it takes input while shown.
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setAnimationStyle(R.style.AnimationFade);
		popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
		// Any touch on the popup view dismisses it and clears the field. Returning false lets the
		// touch still reach its children.
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
					popupWindow = null;
				}
				return false;
			}
		});
	}

	@Override
	public void jia(CaidanListBoxVM model) {
		map.put(model.key, model);
		for (CaidanListBoxVM v : caidanList) {
			if (v.key.equals(model.key)) {
				v.shuliang = model.shuliang;
				caidanListBox.bind();
				caidanListBox.refreshItems();
			}
		}
		setMoney(map);
	}

	@Override
	public void jian(CaidanListBoxVM model) {
		// A quantity of 0 drops the item from the cart instead of keeping a zero entry.
		if (model.shuliang == 0)
			map.remove(model.key);
		else
			map.put(model.key, model);
		for (CaidanListBoxVM v : caidanList) {
			if (v.key.equals(model.key)) {
				v.shuliang = model.shuliang;
				caidanListBox.bind();
				caidanListBox.refreshItems();
			}
		}
		setMoney(map);
	}

	@Override
	public void clearGouwuche() {
		// Spec maps are emptied before the cart is cleared, so re-adding a spec item starts with
		// no specs; every list row is then set to 0.
		for (CaidanListBoxVM value : map.values()) {
			if (value.kexuanguige == 1)
				value.guigeMap.clear();
		}
		map.clear();
		for (CaidanListBoxVM v : caidanList) {
			v.shuliang = 0;
			caidanListBox.bind();
			caidanListBox.refreshItems();
		}
		setMoney(map);
	}

	@Override
	public void gouwucheJia(GouwucheVM model) {
		if (model.kexuanguige == 1) {
			CaidanListBoxVM vm = map.get(model.key);
			CanyinGuigeVM guigeModel = vm.guigeMap.get(model.guigekey);
			guigeModel.shuliang = model.shuliang;
			vm.guigeMap.put(guigeModel.guigekey, guigeModel);
			map.put(model.key, vm);
		} else {
			CaidanListBoxVM vm = new CaidanListBoxVM(model);
			map.put(model.key, vm);
			for (CaidanListBoxVM v : caidanList) {
				if (v.key.equals(vm.key)) {
					v.shuliang = vm.shuliang;
					caidanListBox.bind();
					caidanListBox.refreshItems();
				}
			}
		}
		setMoney(map);
	}

	@Override
	public void gouwucheJian(GouwucheVM model) {
		if (model.kexuanguige == 1) {
			CaidanListBoxVM vm = map.get(model.key);
			CanyinGuigeVM guigeModel = vm.guigeMap.get(model.guigekey);
			// Removing the last spec also drops the item. For example, with specs S and L, setting
			// L to 0 keeps the item, and then setting S to 0 removes it from map.
			if (model.shuliang == 0) {
				vm.guigeMap.remove(model.guigekey);
				if (vm.guigeMap.size() == 0) {
					vm.guigeMap.clear();
					map.remove(model.key);
				}
			} else {
				guigeModel.shuliang = model.shuliang;
				vm.guigeMap.put(guigeModel.guigekey, guigeModel);
				map.put(model.key, vm);
			}
		} else {
			// A fresh CaidanListBoxVM carries the new quantity to the matching menu rows,
			// including 0 after removal.
			CaidanListBoxVM vm = new CaidanListBoxVM(model);
			if (model.shuliang == 0)
				map.remove(model.key);
			else
				map.put(model.key, vm);
			for (CaidanListBoxVM v : caidanList) {
				if (v.key.equals(vm.key)) {
					v.shuliang = vm.shuliang;
					caidanListBox.bind();
					caidanListBox.refreshItems();
				}
			}
		}
		setMoney(map);
	}
}
