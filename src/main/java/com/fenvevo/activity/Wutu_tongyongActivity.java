/*
 * Shows one merchant's products as a list. onCreate sets up the title bar with the merchant name
 * held in AppStore and binds the ListBox to its cell type. It then asks ServiceShell for the
 * products of AppStore.shangjiakey. The reply arrives in a DataCallback, which wraps each item in
 * a cell view model and hands the whole list to the ListBox. Only the left title bar button acts,
 * popping this screen.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;

import com.prilevex.controls.ListBox;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.WututongyongListBoxCell;
import com.fenvevo.cellviewmodel.WututongyongListBoxCellVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.YuancanShangpinSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

/**
 * 商家无图商品列表
 */
public class Wutu_tongyongActivity extends JichuActivity implements TitlebarListener{

    private TitlebarUI titlebarUI;//titlebar
    private ListBox listbox;
    /**
     * Filled only inside the service callback; initData creates it fresh, so each load starts from
     * an empty list.
     */
    private ArrayList<WututongyongListBoxCellVM> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the init methods run, because they look up views with
        // findViewById.
        setContentView(R.layout.activity_wutu_tongyong);
        initTitlebar();
        init();
        initData();
    }

    /**
     * 初始其他组件
     */
    private void init() {
        listbox = (ListBox)findViewById(R.id.yuancanListBox);
        // Tells the ListBox which cell class renders each view model; this is set before any items
        // can arrive.
        listbox.setCellViewTypes(WututongyongListBoxCell.class);
    }

    private void initData() {
        list = new ArrayList<>();
        ServiceShell.huoquSuoyouYuancanShangpinWutu(AppStore.shangjiakey, new DataCallback<ArrayList<YuancanShangpinSM>>() {
            @Override
            public void run(ServiceContext context, ArrayList<YuancanShangpinSM> items) {
                // A failed call, a null result or an empty list leaves the ListBox untouched, so
                // the screen stays blank with no message.
                if(context.isSucceeded() && items != null && items.size() > 0){
                    for(int i = 0 ; i < items.size() ; i++){
                        WututongyongListBoxCellVM vm = new WututongyongListBoxCellVM(items.get(i));
                        list.add(vm);
                    }
                    // The list is handed over once, after every item has been wrapped, rather than
                    // row by row.
                    listbox.setItems(list);
                }
            }
        });
    }

    /**
     * 初始化title栏
     */
    private void initTitlebar() {
        titlebarUI = (TitlebarUI)findViewById(R.id.titlebarUI);
        titlebarUI.setTitle(AppStore.shangjianame);
        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setRightImage(R.drawable.gengduo);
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
        // Left title bar button; it pops this screen off the UI stack.
        UI.pop();
    }

    @Override
    public void zhongjian(View v) {

    }

    @Override
    public void youbian(View v) {

    }
}
