/*
 * Shows the user's orders, filtered by two dropdown headers: order type and order status. One
 * half-screen-wide PopupWindow serves both headers; flag records which header it was last opened
 * for. initData requests orders for the current dingdanStr and dingdanZhuangtaiStr codes, tagging
 * each request with a sequence number so only the latest reply is applied. After the first
 * successful load, the filter options are fetched into dingdanList and dingdanZhuangtaiList.
 * Opening a header fills the popup from one list through initPop. Choosing an entry calls
 * popDianji, which stores that entry's leixing code and reloads. onResume also reloads, once per
 * flag, when payment or refund flags set elsewhere are 1.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxScrollListener;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.CanyinPopView;
import com.fenvevo.cellview.DingdanListBoxCellView;
import com.fenvevo.cellviewmodel.CanyinPopVM;
import com.fenvevo.cellviewmodel.DingdanListBoxVM;
import com.fenvevo.listener.CanyinListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.WoDeDingdanXinDingbuCanshuZongheSM;
import com.fenvevo.servicemodel.ZongDingdanSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

/**
 * 订单信息界面
 */
public class WodedingdanActivity extends JichuActivity implements
		TitlebarListener, OnClickListener, CanyinListener {

	private TitlebarUI titlebarUI;

	private LinearLayout dingdanLinearLayout;
	private LinearLayout dingdanZhuangtaiLinearLayout;

	private TextView dingdanTextView;
	private TextView dingdanZhuangtaiTextView;

	private ImageView dingdanJiantou;
	private ImageView dingdanZhuangtaiJiantou;

	// 筛选PopupWindow
	private PopupWindow shaixuan_Pw;
	// 筛选布局
	private View shaixuanPwView;
	// 筛选选项容器布局
	private LinearLayout shaixuanPwLinearLayout;

	private ListBox dingdanListBox;

	// listbox数据为空布局
	private LinearLayout wushujuLinearLayout;

	/**
	 * Row view models for the current filter; rebuilt on every initData.
	 */
	private ArrayList<DingdanListBoxVM> list = new ArrayList<DingdanListBoxVM>();

	/**
	 * Filter options for both headers, appended by initPopData and read by initPop.
	 */
	private ArrayList<CanyinPopVM> dingdanList = new ArrayList<CanyinPopVM>();
	private ArrayList<CanyinPopVM> dingdanZhuangtaiList = new ArrayList<CanyinPopVM>();

	/**
	 * Which header the popup was last opened for: 0 before any open, 1 for order type, 2 for order
	 * status.
	 */
	private int flag = 0;

	// 订单
	private int dingdanStr = 0;
	// 订单状态
	private int dingdanZhuangtaiStr = 0;

	// 最新一次订单请求的序号
	private int dingdanQingqiu = 0;
	// 筛选数据请求是否未返回
	private boolean popShujuQingqiuZhong = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wodedingdan);
		initTitlebar();
		init();
		initData();
	}
	
	/**
	 * 初始化筛选的数据
	 */
	private void initPopData(){
		
		// 新订单页面参数综合
		ServiceShell.huoquWoDeDingdanXinDingbuCanshu(new DataCallback<WoDeDingdanXinDingbuCanshuZongheSM>() {
			
			@Override
			public void run(ServiceContext context, WoDeDingdanXinDingbuCanshuZongheSM model) {

				// Cleared before the success check, so a failed fetch can be retried after the
				// next successful order load.
				popShujuQingqiuZhong = false;
				if (context.isSucceeded()) {

					// Options are appended, not replaced; the guard in initData runs this fetch
					// again only while dingdanList is still empty.
					for (int i = 0; i < model.dingdanLeixing.size(); i++) {

						CanyinPopVM e = new CanyinPopVM(model.dingdanLeixing.get(i));
						dingdanList.add(e);
					}

					for (int i = 0; i < model.dingdanZhuangtai.size(); i++) {

						CanyinPopVM e = new CanyinPopVM(model.dingdanZhuangtai.get(i));
						dingdanZhuangtaiList.add(e);
					}
				}
			}
		});
	}
	
	/**
	 * 初始化数据
	 */
	private void initData() {

		// Resets the rows and scroll position before the new request, so a changed filter starts
		// from the top.
		list.clear();
		dingdanListBox.scrollToStart();
		// Each call takes the next sequence number. For example, if two quick filter picks start
		// requests 1 and 2 and reply 1 arrives last, its qingqiu is 1 while dingdanQingqiu is 2,
		// so it is dropped.
		final int qingqiu = ++dingdanQingqiu;
		//我的订单
		ServiceShell.huoquWoDeDingdanXin(AppStore.user_key, dingdanStr, dingdanZhuangtaiStr,
				new DataCallback<ArrayList<ZongDingdanSM>>() {
					@Override
					public void run(ServiceContext context,
							ArrayList<ZongDingdanSM> items) {
						if (qingqiu != dingdanQingqiu) {
							return;
						}
						if (context.isSucceeded()) {
							// On success items is used without a null check, so the service must
							// return a list here.
							if (items.size() > 0) {
								for (int i = 0; i < items.size(); i++) {

									DingdanListBoxVM vm = new DingdanListBoxVM(
											items.get(i));
									list.add(vm);
								}
								dingdanListBox.setVisibility(View.VISIBLE);
								wushujuLinearLayout.setVisibility(View.GONE);
							} else {
								dingdanListBox.setVisibility(View.GONE);
								wushujuLinearLayout.setVisibility(View.VISIBLE);
							}
							
							// Called for empty results too, so the ListBox never keeps rows from
							// an earlier filter.
							dingdanListBox.setItems(list);
							
							// Filter options are loaded only after an order load succeeds, only
							// while none are held, and only when no option request is pending.
							if (dingdanList.size() == 0 && !popShujuQingqiuZhong) {
								popShujuQingqiuZhong = true;
								initPopData();
							}
						}
					}
				});
	}
	
	/**
	 * 初始化各控件
	 */
	private void init() {

		wushujuLinearLayout = (LinearLayout) findViewById(R.id.wushujuLinearLayout);
		dingdanLinearLayout = (LinearLayout) findViewById(R.id.dingdanLinearLayout);
		dingdanZhuangtaiLinearLayout = (LinearLayout) findViewById(R.id.dingdanZhuangtaiLinearLayout);

		dingdanTextView = (TextView) findViewById(R.id.dingdanTextView);
		dingdanZhuangtaiTextView = (TextView) findViewById(R.id.dingdanZhuangtaiTextView);
		dingdanJiantou = (ImageView) findViewById(R.id.dingdanJiantou);
		dingdanZhuangtaiJiantou = (ImageView) findViewById(R.id.dingdanZhuangtaiJiantou);

		// 弹出筛选PopupWindow
		DisplayMetrics metric = new DisplayMetrics();
		// The screen width in pixels; for example, a 1080-pixel-wide screen gives a 540-pixel
		// popup.
		getWindowManager().getDefaultDisplay().getMetrics(metric);

		int width = metric.widthPixels;

		shaixuanPwView = LayoutInflater.from(this).inflate(R.layout.pop_rongqi,
				null);
		// The last argument makes the popup non-focusable.
		shaixuan_Pw = new PopupWindow(shaixuanPwView, width / 2,
				LayoutParams.WRAP_CONTENT, false);
		shaixuanPwLinearLayout = (LinearLayout) shaixuanPwView
				.findViewById(R.id.pop_rongqi);

		dingdanListBox = (ListBox) findViewById(R.id.dingdanListBox);
		dingdanListBox.removeLine();
		dingdanListBox.setCellViewTypes(DingdanListBoxCellView.class);

		dingdanLinearLayout.setOnClickListener(this);
		dingdanZhuangtaiLinearLayout.setOnClickListener(this);

		// Any scroll, up or down, closes an open popup and resets both arrows to point down.
		dingdanListBox.setOnScrollListener(new OnListBoxScrollListener() {

			@Override
			public void onScrollUpwards(int distance) {

				if (shaixuan_Pw != null && shaixuan_Pw.isShowing()) {
					shaixuan_Pw.dismiss();
					
					dingdanJiantou.setImageResource(R.drawable.down);
					dingdanZhuangtaiJiantou.setImageResource(R.drawable.down);
				}
			}

			@Override
			public void onScrollDownwards(int distance) {
				if (shaixuan_Pw != null && shaixuan_Pw.isShowing()) {
					shaixuan_Pw.dismiss();
					
					dingdanJiantou.setImageResource(R.drawable.down);
					dingdanZhuangtaiJiantou.setImageResource(R.drawable.down);
				}
			}
		});
	}

	/**
	 * 初始化titlebar
	 */
	private void initTitlebar() {

		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("我的订单");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Each flag is reset before its reload, so it triggers only one reload. If several are
		// set, initData runs several times, and the sequence counter keeps only the last reply.
		if(FukuanchenggongActivity.fukuan_fanhui == 1){
			FukuanchenggongActivity.fukuan_fanhui = 0;
			initData();
		}
		
		if(AppStore.fukuan_zhuangtai == 1){
			
			AppStore.fukuan_zhuangtai = 0;
			initData();
		}
		
		if(AppStore.tuikuai_zhuangtai == 1){
			
			AppStore.tuikuai_zhuangtai = 0;
			initData();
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
	public void onClick(View v) {
		// Each header has three cases. If the popup is closed, it opens under that header. If it
		// is open for the same header, it closes. If it is open for the other header, it moves
		// here and the arrows swap.
		switch (v.getId()) {
		case R.id.dingdanLinearLayout:

			if (shaixuan_Pw != null) {
				if (!shaixuan_Pw.isShowing()) {

					// The popup is shown first and filled afterwards; if the options have not
					// loaded yet, it opens empty.
					shaixuan_Pw.showAsDropDown(dingdanLinearLayout);
					initPop(1);
					flag = 1;
					dingdanJiantou.setImageResource(R.drawable.up);
				} else {

					if (flag == 1) {
						
						shaixuan_Pw.dismiss();
						dingdanJiantou.setImageResource(R.drawable.down);
					} else {
						flag = 1;
						shaixuan_Pw.dismiss();

						shaixuan_Pw.showAsDropDown(dingdanLinearLayout);
						initPop(1);
						dingdanJiantou.setImageResource(R.drawable.up);
						dingdanZhuangtaiJiantou.setImageResource(R.drawable.down);
					}
				}
			}
			break;

		case R.id.dingdanZhuangtaiLinearLayout:

			if (shaixuan_Pw != null) {
				if (!shaixuan_Pw.isShowing()) {

					shaixuan_Pw.showAsDropDown(dingdanZhuangtaiLinearLayout);
					initPop(2);
					flag = 2;
					dingdanZhuangtaiJiantou.setImageResource(R.drawable.up);
				} else {

					if (flag == 2) {
						shaixuan_Pw.dismiss();
						dingdanZhuangtaiJiantou.setImageResource(R.drawable.down);
					} else {
						flag = 2;
						shaixuan_Pw.dismiss();

						shaixuan_Pw.showAsDropDown(dingdanZhuangtaiLinearLayout);
						initPop(2);
						dingdanZhuangtaiJiantou.setImageResource(R.drawable.up);
						dingdanJiantou.setImageResource(R.drawable.down);
					}
				}
			}
			break;
		}
	}
	
	/**
	 * 初始化筛选的pop
	 * @param i 1dingdan;2dingdanZhuangtai。
	 */
	private void initPop(int i) {

		// The old entries are removed first. Each option gets a CanyinPopView built with i, so its
		// click reports back which list it came from. Any value other than 1 or 2 leaves the popup
		// unchanged.
		if (i == 1) {

			shaixuanPwLinearLayout.removeAllViews();
			for (int x = 0; x < dingdanList.size(); x++) {

				CanyinPopView popview = new CanyinPopView(
						WodedingdanActivity.this, i);
				popview.bind(dingdanList.get(x));
				popview.setCanyinListener(this);
				shaixuanPwLinearLayout.addView(popview);
			}
		} else if (i == 2) {

			shaixuanPwLinearLayout.removeAllViews();
			for (int x = 0; x < dingdanZhuangtaiList.size(); x++) {

				CanyinPopView popview = new CanyinPopView(
						WodedingdanActivity.this, i);
				popview.bind(dingdanZhuangtaiList.get(x));
				popview.setCanyinListener(this);
				shaixuanPwLinearLayout.addView(popview);
			}
		}
	}

	@Override
	public void popDianji(Object model, int flag) {

		// The flag parameter hides the field of the same name. It is the header number passed to
		// the CanyinPopView that was tapped.
		CanyinPopVM e = (CanyinPopVM) model;

		if (flag == 1) {

			dingdanJiantou.setImageResource(R.drawable.down);
			dingdanTextView.setText(e.mingcheng);
			// The chosen entry's leixing becomes the order-type code sent with the next request.
			dingdanStr = e.leixing;
			
			initData();
		} else if (flag == 2) {

			dingdanZhuangtaiJiantou.setImageResource(R.drawable.down);
			dingdanZhuangtaiTextView.setText(e.mingcheng);
			dingdanZhuangtaiStr = e.leixing;
			
			initData();
		}
		// Closes the popup whatever the flag was.
		shaixuan_Pw.dismiss();
	}
}
