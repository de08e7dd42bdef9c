/*
 * Lists the user's favorited merchants in a pull-to-refresh list, showing an empty-state layout
 * instead when there are none. initData requests one page from ServiceShell using pageindex and
 * pagesize, wraps each merchant in a CanyinListBoxVM whose listener is this activity, and refills
 * the list that CanyinAdapter displays. It runs on every onResume, after either pull gesture, and
 * after a favorite is removed through shanchu's confirmation dialog. FinishRefresh waits about a
 * second and then closes the refresh indicator, whether or not the request has returned.
 */
package com.fenvevo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvevo.R;
import com.fenvevo.adapter.CanyinAdapter;
import com.fenvevo.cellviewmodel.CanyinListBoxVM;
import com.fenvevo.listener.QuxiaoshoucangListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.JigouXinxiXinZongheSM;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

/**
 * 我的收藏
 *
 */
public class WodeshoucangActivity extends JichuActivity implements TitlebarListener, QuxiaoshoucangListener {

	// 标题栏
	private TitlebarUI		titlebarUI;

	// 我的收藏
	private ArrayList<Object> list = new ArrayList<Object>();
	private CanyinAdapter adapter;
	private PullToRefreshListView listView;
	/**
	 * Stays at 1; loading more is done by growing pagesize, so every fetch asks for everything
	 * from the first item.
	 */
	private int pageindex = 1;
	/**
	 * Starts at 20 and each pull-up adds 10 (20, 30, 40...); it is never reduced, so later
	 * pull-downs and resumes also request the enlarged size.
	 */
	private int pagesize = 20;
	// 无收藏
	private LinearLayout wushujuLinearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wodeshoucang);
		initTitlebar();
		initView();
	}

	// -------------------------------------- 初始化UI控件 --------------------------------------
	private void initView() {
		// 无收藏
		wushujuLinearLayout = (LinearLayout) findViewById(R.id.wushujuLinearLayout);

		listView = (PullToRefreshListView) findViewById(R.id.shoucangListView);
		adapter = new CanyinAdapter(this);
		// The adapter holds this same list instance, which initData clears and refills before
		// handing it over again.
		adapter.initData(list);
		listView.setAdapter(adapter);
		// BOTH enables pull-down to reload and pull-up to load more.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// First pull-up requests 30 items of page 1 instead of a second page of 20.
				pagesize = pagesize + 10;
				initData();
				// Started right after the request is sent, so the indicator closes after about one
				// second even if the data has not arrived; the callback's own notifyDataSetChanged
				// redraws when it does.
				new FinishRefresh().execute();
			}

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				initData();
				new FinishRefresh().execute();
			}
		});

		// (true, false) selects the header labels shown while pulling down; (false, true) below
		// selects the footer labels for pulling up.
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
		titlebarUI.setTitle("我的收藏");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
	}

	// -------------------------------------- 初始化数据 --------------------------------------
	// 获取我的收藏列表
	private void initData(){
		ServiceShell.huoquSuoyouWodeShoucangXinCanyinShangjiaFenyeEx(AppStore.user_key, pageindex, pagesize, new DataCallback<ArrayList<JigouXinxiXinZongheSM>>() {

			@Override
			public void run(ServiceContext context, ArrayList<JigouXinxiXinZongheSM> items) {
				// On a failed request the current rows and visibility are left untouched.
				if(context.isSucceeded()){
					// Clearing first makes each success replace the rows; because the request
					// always starts at page 1, the new result already contains the earlier rows.
					list.clear();
					if (items.size() > 0) {
						for (int i = 0; i < items.size(); i++) {
							CanyinListBoxVM vm = new CanyinListBoxVM(items.get(i));
							// Each row reports a remove request back to shanchu with the merchant
							// key.
							vm.setListener(WodeshoucangActivity.this);
							list.add(vm);
						}
						// 有商家
						listView.setVisibility(View.VISIBLE);
						wushujuLinearLayout.setVisibility(View.GONE);
					} else {
						// 无商家
						listView.setVisibility(View.GONE);
						wushujuLinearLayout.setVisibility(View.VISIBLE);
					}
					adapter.initData(list);
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	// 加载数据 (每次都要走这个方法)
	@Override
	protected void onResume() {
		super.onResume();
		initData();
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
	 * Sleeps on a background thread, then onPostExecute runs on the UI thread to redraw and end
	 * the refresh; an interrupt just ends the wait early.
	 */
	private class FinishRefresh extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {

			}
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

	// 删除收藏的餐厅，并重新加载数据列表
	@Override
	public void shanchu(final String key) {
		// Not cancelable, so the dialog closes only through its two buttons.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("是否取消收藏");
		builder.setCancelable(false);

		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				ServiceShell.quxiaoShoucang(AppStore.user_key, key, new DataCallback<ResultSM>() {

					@Override
					public void run(ServiceContext context, ResultSM result) {
						// After a successful removal the whole list is refetched; on failure
						// nothing is shown and the row stays.
						if(context.isSucceeded()){
							UI.showToast(result.message);
							// 重新加载数据列表
							initData();
						}
					}
				});
			}
		});

		// A null listener makes the negative button just dismiss the dialog.
		builder.setNegativeButton("取消", null);
		AlertDialog alertdialog = builder.create();
		alertdialog.show();
	}

}
