/*
 * Runs a restaurant-merchant search screen with two modes: while the user types, each text change
 * asks the service for name suggestions and lists them as tappable rows; pressing the search
 * button or tapping a suggestion loads the full merchant list into the ListBox. Both service
 * callbacks drop stale replies, the suggestion one by comparing against the current text and the
 * list one by a request sequence number. Loading more re-requests page 1 with a larger page size
 * rather than fetching a next page, so the list is always rebuilt from scratch.
 */
package com.fenvevo.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.controls.ListBox;
import com.prilevex.controls.ListBoxRefreshListener;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.CanyinCellView;
import com.fenvevo.cellview.CanyinSousuoCellView;
import com.fenvevo.cellviewmodel.CanyinListBoxVM;
import com.fenvevo.cellviewmodel.CanyinSousuoVM;
import com.fenvevo.listener.CanyinSousuoListener;
import com.fenvevo.servicemodel.JigouXinxiSM;
import com.fenvevo.servicemodel.JigouXinxiXinWaibuZongheSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;

import java.util.ArrayList;

/**
 * 餐饮搜索
 */
public class CanyinSousuoActivity extends JichuActivity implements View.OnClickListener, CanyinSousuoListener {

	private ListBox sousuoListBox;// 餐饮模糊搜索listBox
	private LinearLayout mohusousuoLinearLayout;// 模糊搜索的linearlayout
	private EditText sousuoEditText;// 搜索框
	private ImageView fanhui, qingchu;// 返回、清除
	private TextView sousuoTextView;// 搜索的textView
	private LinearLayout wushujuLinearLayout;//无数据

	private ArrayList<CanyinListBoxVM> list = new ArrayList<CanyinListBoxVM>();//商家数据列表
	/**
	 * pageindex is never changed here and stays 1; only pagesize grows, by 10 on each load-more.
	 */
	private int pageindex = 1;
	private int pagesize = 10;
	private String zi, mohu;//zi是传过来的关键字  mohu是模糊搜索的关键字
	/**
	 * Incremented in initData before each list request, so a reply whose captured seq differs from
	 * this value came from an older request.
	 */
	private int requestSeq = 0;//最新一次商家列表请求的序号

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_canyinsousuo);
		init();
	}

	private void init() {
		mohusousuoLinearLayout = (LinearLayout) findViewById(R.id.mohusousuoLinearLayout);
		wushujuLinearLayout = (LinearLayout) findViewById(R.id.wushujuLinearLayout);
		fanhui = (ImageView) findViewById(R.id.fanhuiImageView);
		sousuoEditText = (EditText) findViewById(R.id.sousuoEditText);
		sousuoTextView = (TextView) findViewById(R.id.sousuoAnniuTextView);
		qingchu = (ImageView) findViewById(R.id.qingchuImageView);
		sousuoListBox = (ListBox) findViewById(R.id.sousuoListBox);
		// Rows of the result ListBox are drawn with CanyinCellView.
		sousuoListBox.setCellViewTypes(CanyinCellView.class);
		fanhui.setOnClickListener(this);
		sousuoTextView.setOnClickListener(this);
		qingchu.setOnClickListener(this);
		// 输入框的监听
		sousuoEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// 当有文本发生变化时
				if (s.length() == 0) {
					// Empty input hides the clear button, the result list and the no-data panel,
					// and drops any suggestion rows.
					qingchu.setVisibility(View.GONE);
					sousuoListBox.setVisibility(View.GONE);
					wushujuLinearLayout.setVisibility(View.GONE);
					mohusousuoLinearLayout.removeAllViews();
				} else {
					// 模糊搜索
					qingchu.setVisibility(View.VISIBLE);
					// Hiding the result list returns the screen to suggestion mode as soon as the
					// text is edited.
					sousuoListBox.setVisibility(View.GONE);
					mohuData();
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * 
	 * 模糊查询的方法
	 * 
	 */
	private void mohuData() {
		mohu = sousuoEditText.getText().toString();
		// The query text is captured so the callback can tell whether the input has changed since
		// this request was sent.
		final String key = mohu;
		// Old suggestions are cleared at once, so nothing stale shows while the request is
		// pending.
		mohusousuoLinearLayout.removeAllViews();
		ServiceShell.huoquCanyinShangjiaDingbuSousuo(AppStore.user_suozaiXiangmuKey, mohu, new DataCallback<ArrayList<JigouXinxiSM>>() {
			@Override
			public void run(ServiceContext arg0, ArrayList<JigouXinxiSM> arg1) {
				// A reply is used only if the box still holds the text it was requested for; for
				// example, if "ab" is answered after the user has typed "abc", the "ab" reply is
				// ignored.
				if (arg0.isSucceeded() && key.equals(sousuoEditText.getText().toString())) {
					// Cleared again because an earlier matching reply may already have filled the
					// layout.
					mohusousuoLinearLayout.removeAllViews();
					for (int i = 0; i < arg1.size(); i++) {
						CanyinSousuoVM vm = new CanyinSousuoVM();
						vm.mohu = arg1.get(i).gongsiMingcheng;
						CanyinSousuoCellView view = new CanyinSousuoCellView(CanyinSousuoActivity.this);
						// Tapping a suggestion row calls back into sousuo with that merchant name.
						view.setListener(CanyinSousuoActivity.this);
						view.bind(vm);
						mohusousuoLinearLayout.addView(view);
					}
				}
			}
		});
	}

	/**
	 * listbox加载数据的方法
	 */
	private void initData() {
		InputMethodManager imm = (InputMethodManager) sousuoEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// The soft keyboard is hidden so the loaded list is not covered.
		imm.hideSoftInputFromWindow(sousuoEditText.getWindowToken(), 0);
		// The list is emptied because every load, including load-more, refetches all rows from
		// page 1.
		list.clear();//清空数据列表
		mohusousuoLinearLayout.removeAllViews();
		// Claims a new sequence number; any earlier reply still in flight will now fail the check
		// below.
		final int seq = ++requestSeq;
		ServiceShell.huoquSuoyouCanyinShangjiaFenyeEx(AppStore.user_suozaiXiangmuKey, zi, "", "", "", pageindex, pagesize,
				new DataCallback<JigouXinxiXinWaibuZongheSM>() {

					@Override
					public void run(ServiceContext arg0, JigouXinxiXinWaibuZongheSM arg1) {
						// 只使用最新一次请求的返回
						if (seq != requestSeq) {
							return;
						}
						if (arg0.isSucceeded()) {
							if (arg1.shangjiaLiebiao.size() > 0) {
								for (int i = 0; i < arg1.shangjiaLiebiao.size(); i++) {
									CanyinListBoxVM vm = new CanyinListBoxVM(arg1.shangjiaLiebiao.get(i));
									list.add(vm);
								}
								sousuoListBox.setVisibility(View.VISIBLE);
								wushujuLinearLayout.setVisibility(View.GONE);
							} else{
								// An empty result shows the no-data panel instead of the list.
								sousuoListBox.setVisibility(View.GONE);
								wushujuLinearLayout.setVisibility(View.VISIBLE);
							}

							// Set even when empty, so rows from a previous search do not linger.
							sousuoListBox.setItems(list);
							// More than 9 rows means at least a full first page of 10 came back,
							// so more may exist and bottom loading is turned on.
							if (list.size() > 9) {
								// 能够上拉加载更多
								sousuoListBox.setSupportsBottomRefresh(true);
								// 设置监听
								sousuoListBox.setRefreshListener(new ListBoxRefreshListener() {
									@Override
									public void refreshData() {

									}

									// 加载更多
									@Override
									public void requireMoreData() {
										// For example 10 becomes 20, and initData clears the list
										// and fetches the first 20 rows again.
										pagesize = pagesize + 10;
										initData();
									}
								});
							}
						}
					}
				});

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fanhuiImageView:
			UI.pop();
			break;
		case R.id.sousuoAnniuTextView:
			// The typed text becomes the search keyword for initData.
			zi = sousuoEditText.getText().toString();
			if (TextUtils.isEmpty(zi)) {
				UI.showToast("请输入关键字");
			} else {
				initData();
			}
			break;
		case R.id.qingchuImageView:
			sousuoEditText.setText("");
			break;
		}
	}

	/**
	 * 模糊查询的接口
	 */
	@Override
	public void sousuo(String ff) {
		// The tapped suggestion's name becomes the keyword, bypassing the text box.
		zi = ff;
		initData();
	}

	@Override
	protected void onDestroy() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden before the screen goes away.
		imm.hideSoftInputFromWindow(sousuoEditText.getWindowToken(), 0);
		super.onDestroy();
	}
}
