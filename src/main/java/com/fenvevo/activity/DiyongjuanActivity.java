/*
 * Lists the coupons usable for the current restaurant and order total, both read from AppStore, in
 * a ListBox of DiyongjuanListBoxCellView cells. initData asks ServiceShell for the coupons and
 * wraps each result in a cell view model. It marks the one whose key matches the coupon already
 * held in AppStore.diyongjuan, then stores the list in AppStore.diyongjuan_list and hands it to
 * the list box. The empty placeholder starts hidden and is shown only when a successful call
 * returns null or no items.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.prilevex.controls.ListBox;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.DiyongjuanListBoxCellView;
import com.fenvevo.cellview.DiyongjuanListBoxCellViewVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.YouhuiquanLingquLishiJiluSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

/**
 * 可用优惠券
 * 
 *
 */
public class DiyongjuanActivity extends JichuActivity implements TitlebarListener{
	private TitlebarUI titlebarUI;
	private ListBox listbox;//可用优惠券
	private ArrayList<DiyongjuanListBoxCellViewVM> list;//可用优惠券
	private RelativeLayout wushujuLinearLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diyongjuan);
		initTitlebar();
		wushujuLinearLayout=(RelativeLayout)findViewById(R.id.wushujuLinearLayout);
		wushujuLinearLayout.setVisibility(View.GONE);
		initView();
		initData();
	}

	@SuppressWarnings("rawtypes")
	private void initView() {
		//可用优惠券
		listbox=(ListBox)this.findViewById(R.id.diyongjuanListBox);
		listbox.removeLine();//去掉分割线
		listbox.setCellViewTypes(DiyongjuanListBoxCellView.class);
	}

	private void initData() {
		list=new ArrayList<DiyongjuanListBoxCellViewVM>();
			ServiceShell.huoquKeyongYouhuiquanCanyinShangjiaEx(AppStore.canyinkey,AppStore.user_key,AppStore.dingdanZongjia,new DataCallback<ArrayList<YouhuiquanLingquLishiJiluSM>>() {
					@Override
					public void run(ServiceContext context,
							ArrayList<YouhuiquanLingquLishiJiluSM> result) {
						if(context.isSucceeded()){
							if(result!=null&&result.size()>0){
							for(int i=0;i<result.size();i++){
								DiyongjuanListBoxCellViewVM vm=new DiyongjuanListBoxCellViewVM(result.get(i));
								// With no coupon in AppStore.diyongjuan nothing is marked.
								// Otherwise the view model whose youhuiquanKey equals its key gets
								// zhuangtai 1.
								if(AppStore.diyongjuan!=null){
								if(result.get(i).youhuiquanKey.equals(AppStore.diyongjuan.key)){
									DiyongjuanListBoxCellView cellview=new DiyongjuanListBoxCellView(getApplicationContext());
									vm.zhuangtai=1;
									cellview.bind(vm);
								}
								}
								list.add(vm);
							}
							}else{
								wushujuLinearLayout.setVisibility(View.VISIBLE);
							}
							// This also runs for empty results, so AppStore.diyongjuan_list is
							// replaced by an empty list. A failed call changes neither it nor the
							// list box.
							AppStore.diyongjuan_list=list;
							 listbox.setItems(list);
						}
					}
				});
	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI)this.findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("优惠券");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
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

	
	
}
