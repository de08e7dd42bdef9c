/*
 * Shows the user's claimed coupons in one pull-to-refresh list, split into an unused tab and an
 * expired tab. initData fetches all claim records, puts each wrapped YouhuiquanListBoxVM into
 * weishiyongList when zhuangtai is 1 and into yishixiaoList otherwise, then hands the adapter
 * whichever list weizhi selects. Tapping a tab sets weizhi, moves the underline drawable and swaps
 * the adapter's list without refetching. Each row sends delete requests to shanchu, which confirms
 * in a dialog, deletes through ServiceShell and reloads. Data loads in onCreate, on pull and after
 * a delete, but not in onResume.
 */
package com.fenvevo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvevo.R;
import com.fenvevo.adapter.YouhuiquanAdapter;
import com.fenvevo.cellviewmodel.YouhuiquanListBoxVM;
import com.fenvevo.listener.QuxiaoshoucangListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.servicemodel.YouhuiquanLingquLishiJiluSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

/**
 * 我的优惠券
 *
 */
public class WodeyouhuiquanActivity extends JichuActivity implements TitlebarListener,OnClickListener,QuxiaoshoucangListener {

	// 标题栏
	private TitlebarUI titlebarUI;

	// 我的优惠券
	private TextView weishiyongTextView,		// 未使用
	yishixiaoTextView;		// 已失效
	// 数据
	private ArrayList<Object> weishiyongList = new ArrayList<Object>();		// 未使用列表
	/**
	 * Both lists live as long as the activity, so switching tabs only rebinds the adapter and
	 * needs no request.
	 */
	private ArrayList<Object> yishixiaoList = new ArrayList<Object>();		// 已失效列表

	private PullToRefreshListView listView;
	private YouhuiquanAdapter adapter;
	// 无优惠券
	private LinearLayout wushujuLinearLayout;
	// 未使用和已失效的位置(0未使用，1已失效)
	private int weizhi = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wodeyouhuiquan);
		initTitlebar();
		initView();
		initData();
	}

	// -------------------------------------- 初始化数据 --------------------------------------
	// 初始化数据
	private void initData(){
		// The lists are emptied in the callback, so overlapping reloads each replace them and a
		// failed request keeps what is shown.
		ServiceShell.huoquYonghuLingquLishiJilu(AppStore.user_key, new DataCallback<ArrayList<YouhuiquanLingquLishiJiluSM>>() {
			@Override
			public void run(ServiceContext context, ArrayList<YouhuiquanLingquLishiJiluSM> records) {
				if(context.isSucceeded()){
					weishiyongList.clear();
					yishixiaoList.clear();
					if (records.size() > 0) {
						for (int i = 0; i < records.size(); i++) {
							YouhuiquanListBoxVM vm = new YouhuiquanListBoxVM(records.get(i));
							vm.setListener(WodeyouhuiquanActivity.this);
							// Only status 1 counts as unused; every other value, including ones
							// not listed here, goes to the expired list. E.g. records with status
							// 1, 2, 1 give two unused and one expired.
							if (vm.zhuangtai == 1) {
								weishiyongList.add(vm);		// 未使用
							} else {
								yishixiaoList.add(vm);		// 已失效
							}
						}

						// 当前标签的数量
						if ((weizhi == 0 ? weishiyongList : yishixiaoList).size() == 0) {	// 无数据
							listView.setVisibility(View.GONE);
							wushujuLinearLayout.setVisibility(View.VISIBLE);
						} else {	// 有数据
							listView.setVisibility(View.VISIBLE);
							wushujuLinearLayout.setVisibility(View.GONE);
						}
					} else {	// 无数据
						listView.setVisibility(View.GONE);
						wushujuLinearLayout.setVisibility(View.VISIBLE);
					}

					// Rebinds even when the chosen list is empty, so rows from the previous load
					// do not linger.
					if (weizhi == 0) {
						adapter.initData(weishiyongList);
					} else {
						adapter.initData(yishixiaoList);
					}

					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	// -------------------------------------- 初始化UI控件 --------------------------------------
	private void initView() {
		// 未使用和已失效
		weishiyongTextView = (TextView) findViewById(R.id.weishiyongTextView);
		weishiyongTextView.setOnClickListener(this);
		yishixiaoTextView = (TextView) findViewById(R.id.yishixiaoTextView);
		yishixiaoTextView.setOnClickListener(this);
		// 无优惠券
		wushujuLinearLayout = (LinearLayout) findViewById(R.id.wushujuLinearLayout);

		listView = (PullToRefreshListView) findViewById(R.id.wodeyouhuiquanListView);
		adapter = new YouhuiquanAdapter(this);
		// Starts on the unused list to match the initial weizhi of 0.
		adapter.initData(weishiyongList);
		listView.setAdapter(adapter);
		// Only the pull-down gesture is enabled in this mode.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				initData();
				new FinishRefresh().execute();
			}

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// FinishRefresh closes the indicator after about a second, independent of when the
				// request returns.
				initData();
				new FinishRefresh().execute();
			}
		});

		ILoadingLayout startLabels = listView.getLoadingLayoutProxy(true, false);
		startLabels.setPullLabel("下拉刷新...");
		startLabels.setRefreshingLabel("正在载入...");
		startLabels.setReleaseLabel("放开刷新...");
		ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
		endLabels.setPullLabel("上拉刷新...");
		endLabels.setRefreshingLabel("正在载入...");
		endLabels.setReleaseLabel("放开刷新...");
	}

	// -------------------------------------- 初始化标题栏 --------------------------------------
	// 初始化标题
	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("我的优惠券");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
	}


	/**
	 * No reload here, so changes made on other screens appear only after a pull or a delete.
	 */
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

	/**
	 * Waits about a second off the UI thread, then redraws and ends the refresh on the UI thread;
	 * an interrupt only shortens the wait.
	 */
	private class FinishRefresh extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// 告诉它数据已经改变，去调用getcount() getview()
			adapter.notifyDataSetChanged();
			// 告诉它刷新完成
			listView.onRefreshComplete();
		}
	}

	// -------------------------------------- 标题栏 --------------------------------------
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

	// -------------------------------------- 按钮点击事件 --------------------------------------
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.weishiyongTextView:	// 未使用
			// Set before any other work so a reload that finishes later binds the tab the user
			// chose.
			weizhi = 0;
			Drawable drawable = getResources().getDrawable(R.drawable.tab_xuanzhong);
			// 这一步必须要做,否则不会显示.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			weishiyongTextView.setCompoundDrawables(null, null, null, drawable);
			yishixiaoTextView.setCompoundDrawables(null, null, null, null);
			// 数据显示
			if (weishiyongList.size() == 0) {	// 无数据
				listView.setVisibility(View.GONE);
				wushujuLinearLayout.setVisibility(View.VISIBLE);
			} else {	// 有数据
				listView.setVisibility(View.VISIBLE);
				wushujuLinearLayout.setVisibility(View.GONE);
				// 加载
				adapter.initData(weishiyongList);
				adapter.notifyDataSetChanged();
			}
			break;
		case R.id.yishixiaoTextView:	// 已失效
			listView.scrollBy(0, 0);
			weizhi = 1;
			Drawable drawable1 = getResources().getDrawable(R.drawable.tab_xuanzhong);
			drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
			yishixiaoTextView.setCompoundDrawables(null, null, null, drawable1);
			weishiyongTextView.setCompoundDrawables(null, null, null, null);
			// 数量显示
			if (yishixiaoList.size() == 0) {	// 无数据
				listView.setVisibility(View.GONE);
				wushujuLinearLayout.setVisibility(View.VISIBLE);
			} else {	// 有数据
				listView.setVisibility(View.VISIBLE);
				wushujuLinearLayout.setVisibility(View.GONE);
				// 加载
				adapter.initData(yishixiaoList);
				adapter.notifyDataSetChanged();
			}
			break;
		}
	}

	// -------------------------------------- 删除优惠券 --------------------------------------
	@Override
	public void shanchu(final String key) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("是否删除优惠券");
		// Not cancelable, so the dialog closes only through its two buttons.
		builder.setCancelable(false);

		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The key comes from the row's view model through the QuxiaoshoucangListener
				// callback.
				ServiceShell.shanchuLingquYouhuiquan(AppStore.user_key, key, new DataCallback<ResultSM>() {

					@Override
					public void run(ServiceContext context, ResultSM result) {
						// On success both lists are rebuilt from a fresh fetch; on failure no
						// toast is shown and the coupon stays listed.
						if(context.isSucceeded()){
							UI.showToast(result.message);
							// 刷新数据
							initData();
						}
					}
				});
			}
		});

		builder.setNegativeButton("取消", null);
		AlertDialog alertdialog = builder.create();
		alertdialog.show();
	}

}
