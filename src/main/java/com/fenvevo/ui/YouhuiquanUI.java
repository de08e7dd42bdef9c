/*
 * Defines a coupon list screen with three tab labels. Each tab sets a category code and reloads
 * the list from the service for the user's current project key. Results become HuodongListBoxVM
 * rows, and an empty placeholder is shown instead of the list when no rows come back. Tapping a
 * row stores it in AppStore.youhuiquan and opens the detail activity. The host calls initData for
 * the first load.
 */
package com.fenvevo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.controls.ListBox;
import com.prilevex.controls.ListBoxRefreshListener;
import com.prilevex.controls.OnListBoxItemClickListener;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.YouhuiquanxiangqingActivity;
import com.fenvevo.cellview.HuodongListBoxCellView;
import com.fenvevo.cellviewmodel.HuodongListBoxVM;
import com.fenvevo.servicemodel.YouhuiquanSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;

import java.util.ArrayList;

/**
 * @Describe 优惠券列表页面
 */
public class YouhuiquanUI extends FrameLayout implements View.OnClickListener{
	//最新
	private TextView zuixinTextView;//最新
	//最热
	private TextView zuireTextView;//最热
	//发现
	private TextView faxianTextView;//发现
	//数据列表
	private ListBox youhuiquanListBox;
	//暂时无优惠券数据
	private LinearLayout wushujuLinearLayout;
	/**
	 * This list is reused across requests and cleared at the start of every initData, so it always
	 * holds only the latest response.
	 */
	private ArrayList<HuodongListBoxVM> list = new ArrayList<HuodongListBoxVM>();
	/**
	 * pageindex is never changed; loading more instead widens pagesize and requests page 1 again.
	 * For example, 10 rows first, then one pull reloads with pagesize 20.
	 */
	private int pageindex = 1;
	private int pagesize = 10;
	/**
	 * Category code sent to the service: 1, 2 or 3, chosen by the zuixin, zuire and faxian tabs
	 * respectively.
	 */
	private int leixing = 1;

	public YouhuiquanUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		//加载页面
		ViewExtensions.loadLayout(this, R.layout.ui_youhuiquan);
		//初始化页面
		initView();
	}
	private void initView(){
		//暂时无数据
		wushujuLinearLayout = (LinearLayout) findViewById(R.id.wushujuLinearLayout);
		//最新
		zuixinTextView = (TextView) this.findViewById(R.id.zuixinTextView);
		//最热
		zuireTextView = (TextView) this.findViewById(R.id.zuireTextView);
		//发现
		faxianTextView = (TextView) this.findViewById(R.id.faxianTextView);
		//列表
		youhuiquanListBox = (ListBox) this.findViewById(R.id.youhuiquanListBox);
		//该listbox无分割线
		youhuiquanListBox.removeLine();
		//设置该listbox的视图样式
		youhuiquanListBox.setCellViewTypes(HuodongListBoxCellView.class);
		//点击事件
		zuixinTextView.setOnClickListener(this);
		//点击事件
		zuireTextView.setOnClickListener(this);
		//点击事件
		faxianTextView.setOnClickListener(this);
		//点击事件
		youhuiquanListBox.setOnItemClickListener(new OnListBoxItemClickListener() {
			
			@Override
			public void onItemClick(ListBox sender, Object item) {
				//点击进入优惠券详情页面
				HuodongListBoxVM model = (HuodongListBoxVM) item;
				// The detail screen reads AppStore.youhuiquan while it is constructed, so it must
				// be assigned before the push.
				AppStore.youhuiquan = model;
				UI.push(YouhuiquanxiangqingActivity.class);
			}
		});
	}
	public void initData(){
		// Clearing first means the rows appended by the callback replace the old results instead
		// of adding to them.
		list.clear();
		//根据所在项目key,获取优惠券列表
		ServiceShell.huoquYouhuiquan(AppStore.user_suozaiXiangmuKey, leixing, pageindex, pagesize, new DataCallback<ArrayList<YouhuiquanSM>>() {
			
			@Override
			public void run(ServiceContext serviceContext, ArrayList<YouhuiquanSM> arg1) {
				// When the call fails, setItems is not reached, so the ListBox keeps showing the
				// items it had before.
				if(serviceContext.isSucceeded()){
					if (arg1 != null && arg1.size() > 0) {
						for (int i = 0; i < arg1.size(); i++) {
							HuodongListBoxVM vm = new HuodongListBoxVM(arg1.get(i));
							//将优惠券信息，转为优惠券数据类型，并装入优惠券列表list中
							list.add(vm);
						}
						youhuiquanListBox.setVisibility(View.VISIBLE);
						wushujuLinearLayout.setVisibility(View.GONE);
					}else{
						//未获取到优惠券数据
						youhuiquanListBox.setVisibility(View.GONE);
						wushujuLinearLayout.setVisibility(View.VISIBLE);
					}
					//设置列表
					youhuiquanListBox.setItems(list);
					//判断当前获取到的优惠券数量是否达到页面大小，进行后续判断
					if(list.size() >= pagesize){
						//支持底部刷新
						youhuiquanListBox.setSupportsBottomRefresh(true);
						//刷新监听,在该具体处理中，需要再一次请求数据
						youhuiquanListBox.setRefreshListener(new ListBoxRefreshListener() {
							
							@Override
							public void requireMoreData() {
								//页面大小扩大
								pagesize = pagesize + 10;
								// This re-runs the whole request with the larger size, replacing
								// the list.
								initData();
							}
							
							@Override
							public void refreshData() {
							}
						});
					}
				}
			}
		});
	}
	@Override
	public void onClick(View v) {
		// Each tab highlights itself, resets the other two to white, sets leixing and reloads; the
		// faxian tab does not scroll back to the start.
		switch (v.getId()) {
		case R.id.zuixinTextView:
			//显示最新数据
			youhuiquanListBox.scrollToStart();
			//文字切换背景颜色
			zuixinTextView.setBackgroundResource(R.drawable.huodongxuanxiangka);
			zuireTextView.setBackgroundResource(R.color.white);
			faxianTextView.setBackgroundResource(R.color.white);
			leixing = 1;
			initData();
			break;
		case R.id.zuireTextView:
			//显示最热数据
			youhuiquanListBox.scrollToStart();
			//文字切换背景颜色
			zuixinTextView.setBackgroundResource(R.color.white);
			zuireTextView.setBackgroundResource(R.drawable.huodongxuanxiangka);
			faxianTextView.setBackgroundResource(R.color.white);
			leixing = 2;
			initData();
			break;
		case R.id.faxianTextView:
			//显示发现数据
			//文字切换背景颜色
			zuixinTextView.setBackgroundResource(R.color.white);
			zuireTextView.setBackgroundResource(R.color.white);
			faxianTextView.setBackgroundResource(R.drawable.huodongxuanxiangka);
			leixing = 3;
			initData();
			break;
		}
		
	}
}
