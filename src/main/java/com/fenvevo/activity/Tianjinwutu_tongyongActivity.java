/*
 * Shows JigouXinxiSM records fetched for AppStore.user_suozaiXiangmuKey and AppStore.tianjin_type,
 * with a placeholder layout whenever there is nothing to list. onCreate sets up the title bar,
 * makes the placeholder visible, configures the list box and then starts the request. The callback
 * wraps each record in a cell view model and hands the list to the list box. Apart from the title,
 * which comes from the intent's "fuwu" extra, the screen reads its inputs from AppStore.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.prilevex.controls.ListBox;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.TianjintongyongListBoxCellView;
import com.fenvevo.cellviewmodel.TianjintongyongListBoxCellViewVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.JigouXinxiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class Tianjinwutu_tongyongActivity extends JichuActivity implements TitlebarListener{
    private TitlebarUI titlebarUI;
    private ListBox listbox;
    private ArrayList<TianjintongyongListBoxCellViewVM> list;
    private RelativeLayout wushujuLinearLayout;//暂无数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianjinwutu_tongyong);

        initTitlebar();
        // The placeholder is looked up and made visible before initData starts the request, so the
        // callback can hide or show it. It stays visible if the request fails.
        wushujuLinearLayout= (RelativeLayout) findViewById(R.id.wushujuLinearLayout);
        wushujuLinearLayout.setVisibility(View.VISIBLE);
        init();
        initData();
    }

    private void init() {
        listbox= (ListBox) findViewById(R.id.tianjinwutuListBox);
        listbox.removeLine();
        listbox.setCellViewTypes(TianjintongyongListBoxCellView.class);
    }

    private void initData() {
        list=new ArrayList<TianjintongyongListBoxCellViewVM>();
        // Both query values come from AppStore, so the opening screen must set tianjin_type first.
        // The callback only acts on success; on failure the list box gets no items and the
        // placeholder stays as onCreate left it.
        ServiceShell.huoquSuoyou4CFuwuShangjia(AppStore.user_suozaiXiangmuKey, AppStore.tianjin_type, new DataCallback<ArrayList<JigouXinxiSM>>() {
            @Override
            public void run(ServiceContext serviceContext, ArrayList<JigouXinxiSM> jigouXinxiSMs) {
                if (serviceContext.isSucceeded()){
                    // A null or empty result takes the else branch: the placeholder is shown and
                    // the list box hidden, and setItems below still receives the empty list.
                    if(jigouXinxiSMs!=null&&jigouXinxiSMs.size()>0){
                        wushujuLinearLayout.setVisibility(View.GONE);
                        for (JigouXinxiSM xinxi:jigouXinxiSMs){
                            TianjintongyongListBoxCellViewVM vm=new TianjintongyongListBoxCellViewVM(xinxi);
                            list.add(vm);
                        }
                    }else{
                        wushujuLinearLayout.setVisibility(View.VISIBLE);
                        listbox.setVisibility(View.GONE);
                    }

                    // Runs in both branches, so any successful call hands the list to the list
                    // box. For example, three records give three view models in server order.
                    listbox.setItems(list);
                }
            }
        });
    }

    private void initTitlebar() {
        titlebarUI= (TitlebarUI) findViewById(R.id.titlebarUI);
        Intent intent=getIntent();
        // The title is the "fuwu" string extra, and getStringExtra returns null if the intent has
        // none.
        titlebarUI.setTitle(intent.getStringExtra("fuwu"));

        if(AppStore.tianjin_type==18){
        }else if(AppStore.tianjin_type==19){
        }else if(AppStore.tianjin_type==20){
        }else if(AppStore.tianjin_type==21){
        }else if(AppStore.tianjin_type==22){
        }else if(AppStore.tianjin_type==23){
        }else if(AppStore.tianjin_type==24){
        }else if(AppStore.tianjin_type==25){
        }else if(AppStore.tianjin_type==26){
        }else if(AppStore.tianjin_type==27){
        }else if(AppStore.tianjin_type==28){
        }else if(AppStore.tianjin_type==29){
        }else if(AppStore.tianjin_type==30){
        }else if(AppStore.tianjin_type==31){
        }else if(AppStore.tianjin_type==32){
        }else if(AppStore.tianjin_type==33){
        }else if(AppStore.tianjin_type==34){
        }else if(AppStore.tianjin_type==35){
        }else if(AppStore.tianjin_type==36){
        }else if(AppStore.tianjin_type==16){
        }
        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset to zero each time this screen comes to the foreground, including the first time
        // after onCreate.
        AppStore.dingdan_fanhui=0;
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
        // The title bar's left button leaves this screen by popping the app's UI stack.
        UI.pop();
    }

    @Override
    public void zhongjian(View v) {

    }

    @Override
    public void youbian(View v) {

    }
}
