/*
 * Shows a pull-to-refresh list of merchants with three filter buttons (category, sort order,
 * discount) that share one drop-down popup. initData fetches merchants for the current filter keys
 * and rebuilds the list as a banner row followed by one row per merchant. The first successful
 * fetch also triggers initPopData, which loads the option lists that initPop later turns into
 * popup rows. Choosing a popup row calls back into popDianji, which stores that filter's key and
 * fetches again. flag records which button opened the popup, so clicking it again closes the popup
 * and clicking another button moves it.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvevo.R;
import com.fenvevo.adapter.CanyinAdapter;
import com.fenvevo.cellview.CanyinPopView;
import com.fenvevo.cellviewmodel.CanyinListBoxVM;
import com.fenvevo.cellviewmodel.CanyinPopVM;
import com.fenvevo.cellviewmodel.CanyinViewPagerVM;
import com.fenvevo.listener.CanyinListener;
import com.fenvevo.listener.QuxiaoshoucangListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.CanyinShangjiaLiebiaoDingbuFenleiZongheSM;
import com.fenvevo.servicemodel.JigouXinxiXinWaibuZongheSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

/**
 * 
 * 餐饮商家列表
 */
public class CanyinActivity extends JichuActivity implements
		TitlebarListener, View.OnClickListener, CanyinListener ,QuxiaoshoucangListener{
	/**标题栏*/
	private TitlebarUI titlebarUI;
	/**列表*/
	private PullToRefreshListView listView;
	/**列表数据*/
	private ArrayList<Object> list = new ArrayList<Object>();
	/**适配器*/
	private CanyinAdapter adapter;
	/**页码*/
	private int pageindex=1;
	/**每页条数*/
	private int pagesize=20;
	/**餐饮分类*/
	private String fenleiStr="";
	/**排序*/
	private String paixuStr="";
	/**优惠*/
	private String youhuiStr="";
	/**按钮的判断*/
	private int flag=0;
	/** AppStore.tianjin_type as this list opened (37 from the 电商 tile); onCreate clears the store. */
	private final int tianjin_type=AppStore.tianjin_type;
	/**
	 * 商家分类
	 */
	private LinearLayout shangjiaFenlei;
	/**
	 * 排序
	 */
	private LinearLayout paixu;
	/**优惠
	 */
	private LinearLayout youhui;
	/**
	 * 商家分类文本框
	 */
	private TextView shangjiaFenleiTextView;
	/**
	 * 排序文本框
	 */
	private TextView paixuTextView;
	/**
	 * 优惠文本框
	 */
	private TextView youhuiTextView;
	/**商家分类箭头
	 * 
	 */
	private ImageView shangjiaFenleiJiantou;
	/**
	 * 排序箭头
	 */
	private ImageView paiXuJiantou;
	/**
	 * 优惠箭头
	 */
	private ImageView youHuiJiantou;
	/**
	 * 筛选PopupWindow布局
	 */
	private View shaixuanPwView;
	/**
	 * 筛选popwindow
	 */
	private PopupWindow shaixuan_Pw;
	/**
	 * 筛选popwindow的容器
	 */
	private LinearLayout shaixuanPwLinearLayout;
	/**
	 * 分类List
	 */
	private ArrayList<CanyinPopVM> shangjiaFenleiList=new ArrayList<CanyinPopVM>();
	/**
	 * 排序列表
	 */
	private ArrayList<CanyinPopVM> paiXuList=new ArrayList<CanyinPopVM>();
	/**
	 * 优惠列表
	 */
	private ArrayList<CanyinPopVM> youHuiList=new ArrayList<CanyinPopVM>();
	
	/**
	 * Call order matters: the views must exist before the intent extras are written into the
	 * category label, and initData runs last so the first request already uses any category key
	 * passed in.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_canyin);
		AppStore.tianjin_type=0;
		initTitleBar();
		init();
		initListView();
		Intent intent=getIntent();
		// If either extra is non-empty, the category key comes from "fenleikey" and the label text
		// from "fenleimingcheng"; otherwise fenleiStr stays "" and no category filter is sent.
		if(!TextUtils.isEmpty(intent.getStringExtra("shangjiakey"))||
				!TextUtils.isEmpty(intent.getStringExtra("fenleimingcheng"))){
			fenleiStr=intent.getStringExtra("fenleikey");
			shangjiaFenleiTextView.setText(intent.getStringExtra("fenleimingcheng"));
		}
		
		initData();
	}



	/**初始化listView
	 * 
	 */
	private void initListView() {
		listView = (PullToRefreshListView) this.findViewById(R.id.canyinListView);
		adapter = new CanyinAdapter(this);
		adapter.initData(list);
		listView.setAdapter(adapter);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		// Both directions refetch pageindex 1 and replace the whole list rather than appending a
		// second page.
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				initData();
				new FinishRefresh().execute();
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pulling up only enlarges the first page, so each pull adds ten rows: 20, then
				// 30, then 40.
				pagesize=pagesize+10;
				initData();
				// The spinner is closed by a fixed one-second timer, not by the response, so it
				// can close before the data arrives.
				new FinishRefresh().execute();
			}
		});
		ILoadingLayout startLabels = listView.getLoadingLayoutProxy(true,false);
		startLabels.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
		startLabels.setRefreshingLabel("正在载入...");// 刷新时
		startLabels.setReleaseLabel("放开刷新...");// 下来达到一定距离时，显示的提示
		ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
		endLabels.setPullLabel("上拉刷新...");// 刚上拉时，显示的提示
		endLabels.setRefreshingLabel("正在载入...");// 刷新时
		endLabels.setReleaseLabel("放开刷新...");// 上拉达到一定距离时，显示的提示
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				
			}
			
			// onScroll fires on every scroll step, so any scroll closes an open filter popup and
			// resets all three arrows to the down state.
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				if(shaixuan_Pw!=null){
					if(shaixuan_Pw.isShowing()){
						shaixuan_Pw.dismiss();
						shangjiaFenleiJiantou.setImageResource(R.drawable.down);
						paiXuJiantou.setImageResource(R.drawable.down);
						youHuiJiantou.setImageResource(R.drawable.down);
					}
				}
				
			}
		});
	}
	
	/**
	 * The two branches differ only in the service call, which tianjin_type chooses; the callback
	 * code is the same in both.
	 */
	private void initData() {
		if(tianjin_type==37){
			ServiceShell
					.huoquSuoyouDianshangShangjiaFenyeEx(
							AppStore.user_suozaiXiangmuKey, "", fenleiStr,
							paixuStr, youhuiStr, pageindex, pagesize,
							new DataCallback<JigouXinxiXinWaibuZongheSM>() {
								@Override
								public void run(ServiceContext serviceContext,JigouXinxiXinWaibuZongheSM response) {
									// On failure nothing changes, so the previous rows stay on
									// screen.
									if (serviceContext.isSucceeded()) {
							
										list.clear();
										// Row 0 is always the banner model and merchant rows start
										// at index 1, so the adapter must handle both types in
										// this order.
										CanyinViewPagerVM model=new CanyinViewPagerVM();
										model.list=response.shangjiaLiebiaoDingbuGuanggaoLiebiao;
										list.add(model);
										for (int i = 0; i < response.shangjiaLiebiao.size(); i++) {
											CanyinListBoxVM vm=new CanyinListBoxVM(response.shangjiaLiebiao.get(i));
											vm.setListener(CanyinActivity.this);
											list.add(vm);
										}
										adapter.initData(list);
										adapter.notifyDataSetChanged();
										// The filter options are requested only while the category
										// list is empty, which in practice means after the first
										// successful merchant load; if the server returns no
										// categories, they are requested again after every load.
										if(shangjiaFenleiList.size()==0){
											initPopData();
										}
										
									}
								}
							});
		}else{
			ServiceShell
					.huoquSuoyouCanyinShangjiaFenyeEx(
							AppStore.user_suozaiXiangmuKey, "", fenleiStr,
							paixuStr, youhuiStr, pageindex, pagesize,
							new DataCallback<JigouXinxiXinWaibuZongheSM>() {
								@Override
								public void run(ServiceContext serviceContext,JigouXinxiXinWaibuZongheSM response) {
									if (serviceContext.isSucceeded()) {
							
										list.clear();
										CanyinViewPagerVM model=new CanyinViewPagerVM();
										model.list=response.shangjiaLiebiaoDingbuGuanggaoLiebiao;
										list.add(model);
										for (int i = 0; i < response.shangjiaLiebiao.size(); i++) {
											CanyinListBoxVM vm=new CanyinListBoxVM(response.shangjiaLiebiao.get(i));
											vm.setListener(CanyinActivity.this);
											list.add(vm);
										}
										adapter.initData(list);
										adapter.notifyDataSetChanged();
										if(shangjiaFenleiList.size()==0){
											initPopData();
										}
										
									}
								}
							});
		}
		
	}

	/**
	 * The popup is built once here and reused for all three filters; only its content is swapped
	 * by initPop.
	 */
	private void init() {
		shangjiaFenlei=(LinearLayout) findViewById(R.id.shangjiaFenleiLinearLayout);
		paixu=(LinearLayout) findViewById(R.id.paiXuLinearLayout);
		youhui=(LinearLayout) findViewById(R.id.youHuiLinearLayout);
		shangjiaFenleiTextView = (TextView) findViewById(R.id.shangjiaFenleiTextView);
		paixuTextView = (TextView) findViewById(R.id.paiXuTextView);
		youhuiTextView = (TextView) findViewById(R.id.youHuiTextView);
		shangjiaFenleiJiantou = (ImageView) findViewById(R.id.shangjiaFenleiJiantou);
		paiXuJiantou = (ImageView) findViewById(R.id.paiXuJiantou);
		youHuiJiantou = (ImageView) findViewById(R.id.youHuiJiantou);
		DisplayMetrics metric = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metric);
		int width = metric.widthPixels; // 屏幕宽度（像素）
		shaixuanPwView=LayoutInflater.from(this).inflate(R.layout.pop_rongqi, null);
		// The popup is one third of the screen width, for example 360 px on a 1080 px screen, and
		// is created non-focusable.
		shaixuan_Pw=new PopupWindow(shaixuanPwView, width/3, LinearLayout.LayoutParams.WRAP_CONTENT,false);
		shaixuanPwLinearLayout=(LinearLayout) shaixuanPwView.findViewById(R.id.pop_rongqi);
		shangjiaFenlei.setOnClickListener(this);
		paixu.setOnClickListener(this);
		youhui.setOnClickListener(this);
	}

	/**
	 * Each button has three cases: popup closed, so open it under this button; open for this
	 * button, so close it; open for another button, so re-anchor it here, refill it, and reset the
	 * other arrows.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.shangjiaFenleiLinearLayout:
			if(shaixuan_Pw!=null){
				if(!shaixuan_Pw.isShowing()){ 
					shaixuan_Pw.showAsDropDown(shangjiaFenlei);
					initPop(1);
					flag=1;
					shangjiaFenleiJiantou.setImageResource(R.drawable.up);
				}else{
					// flag keeps its value after the popup is dismissed, so it is only checked
					// while isShowing() is true.
					if(flag==1){
						shaixuan_Pw.dismiss();
						shangjiaFenleiJiantou.setImageResource(R.drawable.down);
					}else{
						flag=1;
						shaixuan_Pw.dismiss();
						shaixuan_Pw.showAsDropDown(shangjiaFenlei);
						// The content is filled after showAsDropDown, so the popup is already
						// attached when its rows are added.
						initPop(1);						shangjiaFenleiJiantou.setImageResource(R.drawable.up);
						paiXuJiantou.setImageResource(R.drawable.down);
						youHuiJiantou.setImageResource(R.drawable.down);
					}
				}
			}
			break;
		case R.id.paiXuLinearLayout:
			if(shaixuan_Pw!=null){
				if(!shaixuan_Pw.isShowing()){
					shaixuan_Pw.showAsDropDown(paixu);
					initPop(2);
					flag=2;
					paiXuJiantou.setImageResource(R.drawable.up);
				}else{
					if(flag==2){
						shaixuan_Pw.dismiss();
						paiXuJiantou.setImageResource(R.drawable.down);
					}else{
						flag=2;
						shaixuan_Pw.dismiss();
						shaixuan_Pw.showAsDropDown(paixu);
						initPop(2);
						paiXuJiantou.setImageResource(R.drawable.up);
						shangjiaFenleiJiantou.setImageResource(R.drawable.down);
						youHuiJiantou.setImageResource(R.drawable.down);
					}
				}
			}
			break;
		case R.id.youHuiLinearLayout:
			if(shaixuan_Pw!=null){
				if(!shaixuan_Pw.isShowing()){
					shaixuan_Pw.showAsDropDown(youhui);
					initPop(3);
					flag=3;
					youHuiJiantou.setImageResource(R.drawable.up);
				}else{
					if(flag==3){
						shaixuan_Pw.dismiss();
						youHuiJiantou.setImageResource(R.drawable.down);
					}else{
						flag=3;
						shaixuan_Pw.dismiss();
						shaixuan_Pw.showAsDropDown(youhui);
						initPop(3);
						youHuiJiantou.setImageResource(R.drawable.up);
						paiXuJiantou.setImageResource(R.drawable.down);
						shangjiaFenleiJiantou.setImageResource(R.drawable.down);
					}
				}
			}
			break;
		}
	}
	
	/**
	 * type selects the option list (1 category, 2 sort order, 3 discount) and is passed to each
	 * CanyinPopView, which hands it back to popDianji. The old rows are removed first so the lists
	 * do not pile up.
	 */
	private void initPop(int type){
		if(type==1){
			shaixuanPwLinearLayout.removeAllViews();
			for (int i = 0; i < shangjiaFenleiList.size(); i++) {
				CanyinPopView view=new CanyinPopView(this,1);
				view.bind(shangjiaFenleiList.get(i));
				view.setCanyinListener(this);
				shaixuanPwLinearLayout.addView(view);
			}
		}else if(type==2){
			shaixuanPwLinearLayout.removeAllViews();
			for (int i = 0; i < paiXuList.size(); i++) {
				CanyinPopView view=new CanyinPopView(this,2);
				view.bind(paiXuList.get(i));
				view.setCanyinListener(this);
				shaixuanPwLinearLayout.addView(view);
			}
		}else if(type==3){
			shaixuanPwLinearLayout.removeAllViews();
			for (int i = 0; i < youHuiList.size(); i++) {
				CanyinPopView view=new CanyinPopView(this,3);
				view.bind(youHuiList.get(i));
				view.setCanyinListener(this);
				shaixuanPwLinearLayout.addView(view);
			}
		}
	}



	/**
	 * Only the chosen filter's key changes; the other two keys and the current pagesize carry over
	 * into the new request.
	 */
	@Override
	public void popDianji(Object model,int type) { 
		final CanyinPopVM vm=(CanyinPopVM) model;
		if(type==1){
			shangjiaFenleiJiantou.setImageResource(R.drawable.down);
			shangjiaFenleiTextView.setText(vm.mingcheng);
			fenleiStr=vm.key;
			initData();
			// Only a category choice also renames the title bar; sort order and discount leave it
			// as set in initTitleBar.
			titlebarUI.setTitle(vm.mingcheng);
		}else if(type==2){
			paiXuJiantou.setImageResource(R.drawable.down);
			paixuTextView.setText(vm.mingcheng);
			paixuStr=vm.key;
			initData();
		}else if(type==3){
			youHuiJiantou.setImageResource(R.drawable.down);
			youhuiTextView.setText(vm.mingcheng);
			youhuiStr=vm.key;
			initData();
		}
		// The popup closes for every type, including a type outside 1 to 3, but in that case no
		// arrow is reset.
		shaixuan_Pw.dismiss();
	}

	/**
	 * Each list is cleared and then refilled from the response.
	 */
	private void initPopData() {
		// All three option lists come from a single response, so they are always refreshed
		// together.
		ServiceShell.huoquCanyinShangjiaLiebiaoDingbuFenleiZonghe(AppStore.user_suozaiXiangmuKey,1,
				new DataCallback<CanyinShangjiaLiebiaoDingbuFenleiZongheSM>() {
					@Override
					public void run(ServiceContext serviceContext,CanyinShangjiaLiebiaoDingbuFenleiZongheSM response) {
						if (serviceContext.isSucceeded()) {
							shangjiaFenleiList.clear();
							paiXuList.clear();
							youHuiList.clear();
							for (int i = 0; i < response.shangjiaLeixing.size(); i++) {
								CanyinPopVM vm=new CanyinPopVM(response.shangjiaLeixing.get(i));
								shangjiaFenleiList.add(vm);
							}
							for (int i = 0; i < response.paixuFangshi.size(); i++) {
								CanyinPopVM vm=new CanyinPopVM(response.paixuFangshi.get(i));
								paiXuList.add(vm);
							}
							for (int i = 0; i < response.youhui.size(); i++) {
								CanyinPopVM vm=new CanyinPopVM(response.youhui.get(i));
								youHuiList.add(vm);
							}
							
							
						}
					}
				});

		
	}
	/**
	 * The title comes from the "fuwu" intent extra until a category is chosen in the popup.
	 */
	private void initTitleBar() {
		titlebarUI = (TitlebarUI) this.findViewById(R.id.titlebarUI);
		Intent intent=getIntent();
		titlebarUI.setTitle(intent.getStringExtra("fuwu"));
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setRightImage(R.drawable.sousuo);
		titlebarUI.setListener(this);
	}
	
	/**
	 * Each time the screen returns to the foreground, these two store flags are reset to 0.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		AppStore.dingdan_fanhui=0;
		AppStore.dc_fanhui=0;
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
	 * Left title button: return to the previous screen.
	 */
	@Override
	public void zuobian(View v) {
		UI.pop();
	}



	@Override
	public void zhongjian(View v) {
		
	}



	/**
	 * Right title button: open the merchant search screen.
	 */
	@Override
	public void youbian(View v) {
		UI.push(CanyinSousuoActivity.class);
	}
	
	/**刷新完成
	 * 
	 *
	 */
	private class FinishRefresh extends AsyncTask<Void, Void, Void> {
		/**
		 * The sleep runs on a background thread, so the one-second wait does not block the UI.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
			return null;
		}
		/**
		 * onPostExecute runs on the UI thread, which is required before touching the adapter and
		 * ending the pull-to-refresh animation.
		 */
		@Override
		protected void onPostExecute(Void result) {
			
			adapter.notifyDataSetChanged();
			listView.onRefreshComplete();
		}
	}



	@Override
	public void shanchu(String key) {
		
	}
}
