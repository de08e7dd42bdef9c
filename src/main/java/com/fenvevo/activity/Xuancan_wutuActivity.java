/*
 * Shows the same merchant product list as a single-column ListBox that uses
 * Xuancan_WutuListBoxCell cells. The activity itself handles clicks on the xiayibu button.
 * initData requests all products for AppStore.canyin.key, wraps each in a
 * Xuancan_WutuListBoxCellVM, and switches between the list and the empty-state view by the result.
 * onResume uses the shared AppStore flags dc_fanhui, dingdan_fanhui and shuju to decide whether to
 * call UI.pop or reload.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.controls.ListBox;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.Xuancan_WutuListBoxCell;
import com.fenvevo.cellviewmodel.Xuancan_WutuListBoxCellVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.CanyinShangpinSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class Xuancan_wutuActivity extends JichuActivity implements TitlebarListener,View.OnClickListener{
	private TitlebarUI titlebarUI;
	private ListBox listbox;
	private LinearLayout gundongLinearLayout,xiayibuLinearLayout;
	private TextView gundongTextView;
	/**
	 * Replaced by a new list on each initData call, so a reload never adds to earlier results.
	 */
	private ArrayList<Xuancan_WutuListBoxCellVM> list;
	private RelativeLayout wushujuLinearLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xuancan_wutu);
		initTitlebar();
		init();
		initData();
	}
	private void init(){
		gundongLinearLayout=(LinearLayout) findViewById(R.id.gundongLinearLayout);
		gundongTextView=(TextView) findViewById(R.id.gundongTextView);
		wushujuLinearLayout=(RelativeLayout) findViewById(R.id.wushujuLinearLayout);
		xiayibuLinearLayout=(LinearLayout) findViewById(R.id.xiayibuLinearLayout);
		// The activity is the click listener, so onClick has to tell the button apart by id.
		xiayibuLinearLayout.setOnClickListener(this);
		listbox=(ListBox) findViewById(R.id.xuancanListBox);
		listbox.setCellViewTypes(Xuancan_WutuListBoxCell.class);
		// An empty guangGao hides the scrolling bar, but the callback still sets its text on
		// success.
		if(TextUtils.isEmpty(AppStore.canyin.guangGao)){
			gundongLinearLayout.setVisibility(View.GONE);
		}
	}
	private void initData() {
		// Final local that the callback captures and fills; the field is pointed at the same list.
		final ArrayList<Xuancan_WutuListBoxCellVM> list=new ArrayList<Xuancan_WutuListBoxCellVM>();
		Xuancan_wutuActivity.this.list=list;
		ServiceShell.huoquSuoyouCanyinShangpin(AppStore.canyin.key, new DataCallback<ArrayList<CanyinShangpinSM>>() {

			@Override
			public void run(ServiceContext context, ArrayList<CanyinShangpinSM> sms) {
				// On a failed request, no visibility or text changes at all, so the screen keeps
				// whatever state it had.
				if(context.isSucceeded()){
					if(sms!=null&&sms.size()>0){
					// Views are made visible again here, so a reload that returns data after an
					// empty one brings back the list and button.
					listbox.setVisibility(View.VISIBLE);
					xiayibuLinearLayout.setVisibility(View.VISIBLE);
					wushujuLinearLayout.setVisibility(View.GONE);
					for(int i=0;i<sms.size();i++){
						Xuancan_WutuListBoxCellVM vm=new Xuancan_WutuListBoxCellVM(sms.get(i));
						list.add(vm);
					}
					listbox.setItems(list);
					}if(list.size()==0){
						listbox.setVisibility(View.GONE);
						xiayibuLinearLayout.setVisibility(View.GONE);
							wushujuLinearLayout.setVisibility(View.VISIBLE);
					}
					gundongTextView.setText(AppStore.canyin.guangGao);
				}
			}
		});
	} 
	private void initTitlebar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle(AppStore.canyin.shangjiaMingcheng);
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setRightText("商家详情");
		titlebarUI.setListener(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// dc_fanhui is cleared before UI.pop so it acts once; dingdan_fanhui is only read here.
		if(AppStore.dc_fanhui==1){
			AppStore.dc_fanhui=0;
			UI.pop();
		}
		if(AppStore.dingdan_fanhui==1){
			UI.pop();
		}
		// Reloads when another screen has set shuju to 1, then clears it so the next resume does
		// not reload again.
		if(AppStore.shuju==1){
			initData();
			AppStore.shuju=0;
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
		UI.push(ShangjiaxiangqingActivity.class);
	}
	@Override
	public void onClick(View v) {
		// The id check keeps the handler tied to the xiayibu button, since this listener is
		// shared.
		if(xiayibuLinearLayout.getId()==v.getId()){
			// An empty user_key leads to DengluActivity before the order list is checked.
			// DingdanActivity is reached only with at least one entry in canyin_dingdanList.
			if(!TextUtils.isEmpty((AppStore.user_key))){
				if(AppStore.canyin_dingdanList.size()>0){
					UI.push(DingdanActivity.class);
				}else{
					UI.showMessage("请选择商品!");
				}
				
			}else{
				UI.push(DengluActivity.class);
			}
		}
	}

}
