/*
 * Shows a paged list of account entries between a start date and an end date chosen by the user,
 * for the account in AppStore.user_zhanghuKey and the bill type in AppStore.zhangdanleibie.
 * onCreate sets the title, then the views and date fields, then loads the data. initData reads the
 * two date texts and asks ServiceShell.getChuzhikazd for rows. Its callback fills the shared list,
 * switches between the list and the empty-state layout, and may turn on bottom refresh. The query
 * button and the refresh listener both call initData again, and the date fields are changed
 * through DateTool pickers.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.controls.ListBox;
import com.prilevex.controls.ListBoxRefreshListener;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.XiaofeijiluListBoxCell;
import com.fenvevo.cellviewmodel.XiaofeijuluListBoxVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.PagedListOfZhanghuMingxiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.DateTool;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class ChuzhikaxiaofeijiluActivity extends JichuActivity implements TitlebarListener, View.OnClickListener {

	private TitlebarUI titlebarUI;
	private LinearLayout wushujuLinearLayout;
	private TextView kaishiTextView;
	private TextView jieshuTextView;
	private TextView chaxunTextView;
	private ListBox listbox;
	/**
	 * Backing list handed to the ListBox; initData clears it before every request and refills it
	 * from the newest response.
	 */
	private ArrayList<XiaofeijuluListBoxVM> list = new ArrayList<XiaofeijuluListBoxVM>();
	private int pageIndex = 1;
	/**
	 * When more data is requested only pageSize grows and pageIndex stays 1, so each load fetches
	 * again from the first row with a larger page (10, then 20, then 30 and so on).
	 */
	private int pageSize = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chuxuka_xiaofeijilu);
		initTitlebar();
		init();
		initData();
	}

	private void init() {
		wushujuLinearLayout = (LinearLayout) findViewById(R.id.wushujuLinearLayout);
		kaishiTextView = (TextView) findViewById(R.id.kaishiTextView);
		jieshuTextView = (TextView) findViewById(R.id.jieshuTextView);
		chaxunTextView = (TextView) findViewById(R.id.chaxunTextView);
		listbox = (ListBox) findViewById(R.id.listBox);
		listbox.removeLine();
		listbox.setCellViewTypes(XiaofeijiluListBoxCell.class);
		// DateTool acts on the TextView held in its static field, so the field is pointed at each
		// date view before that call.
		DateTool.textView = kaishiTextView;
		DateTool.huoquxitongdangqianriqi();
		DateTool.textView = jieshuTextView;
		DateTool.huoquxitongdangqianriqi();
		kaishiTextView.setOnClickListener(this);
		jieshuTextView.setOnClickListener(this);
		chaxunTextView.setOnClickListener(this);

	}

	private void initData() {
		String kaishishijian = kaishiTextView.getText().toString().trim();
		String jieshushijian = jieshuTextView.getText().toString().trim();

		// The list is cleared as soon as the request is sent, so each response rebuilds it from
		// scratch rather than appending to it.
		list.clear();
		ServiceShell.getChuzhikazd(AppStore.user_zhanghuKey, kaishishijian, jieshushijian,
				AppStore.zhangdanleibie, pageIndex, pageSize,
				new DataCallback<PagedListOfZhanghuMingxiSM>() {

					public void run(ServiceContext context,
							PagedListOfZhanghuMingxiSM result) {
						// On failure none of this runs, so the views keep their current
						// visibility.
						if (context.isSucceeded()) {
							if (result != null && result.items.size() > 0) {
								for (int i = 0; i < result.items.size(); i++) {
									XiaofeijuluListBoxVM vm = new XiaofeijuluListBoxVM(
											result.items.get(i));
									list.add(vm);
								}
								listbox.setVisibility(View.VISIBLE);
								wushujuLinearLayout.setVisibility(View.GONE);
							} else {
								listbox.setVisibility(View.GONE);
								wushujuLinearLayout.setVisibility(View.VISIBLE);
							}
							// Called in both branches, so an empty response gives the ListBox an
							// empty list.
							listbox.setItems(list);
							// More than 9 rows means a full first page of 10 came back: 10 rows
							// turn on bottom refresh and 7 do not. A new listener is set on each
							// such load.
							if (list.size() > 9) {
								listbox.setSupportsBottomRefresh(true);
								listbox.setRefreshListener(new ListBoxRefreshListener() {
									@Override
									public void refreshData() {

									}

									@Override
									public void requireMoreData() {
										// The page is widened instead of moved forward: the second
										// request asks for page 1 with 20 rows and replaces the
										// list with them.
										pageSize = pageSize + 10;
										initData();

									}
								});
							}
						}
					}
				});
	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		if (AppStore.zhangdanleibie == 1) {
			titlebarUI.setTitle("储值账户账目明细");
		} else if (AppStore.zhangdanleibie == 2) {
			titlebarUI.setTitle("我的账单");
		}
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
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
		switch (v.getId()) {
		// Chooses which date view DateTool writes to before opening the picker; the list is not
		// reloaded until the query button is pressed.
		case R.id.kaishiTextView:
			DateTool.textView = kaishiTextView;
			DateTool.xuanzeriqi(this);
			break;

		case R.id.jieshuTextView:
			DateTool.textView = jieshuTextView;
			DateTool.xuanzeriqi(this);
			break;
			
		case R.id.chaxunTextView:
			initData();
			break;

		default:
			break;
		}

	}
}
