/*
 * Lists JigouXinxiSM records fetched for AppStore.user_suozaiXiangmuKey, one TousuListBoxVM per
 * record. It has no placeholder view and no item click handling. onCreate sets up the title bar
 * and list box before the request, so the callback has a list box to fill. The title bar's back
 * button is the only way out.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;

import com.prilevex.controls.ListBox;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.TousuListBoxCell;
import com.fenvevo.cellviewmodel.TousuListBoxVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.JigouXinxiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

/**
 * 投诉列表
 */
public class TousuliebiaoActivity extends JichuActivity implements TitlebarListener{
    private TitlebarUI titlebarUI;
    private ListBox tousuListBox;
    /**
     * Created once with the activity. initData clears it rather than replacing it, so the same
     * list object goes to the list box on every load.
     */
    private ArrayList<TousuListBoxVM> list=new ArrayList<TousuListBoxVM>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tousushangjia);

        initTitlebar();
        init();
        initData();
    }

    private void init() {
        tousuListBox= (ListBox) findViewById(R.id.tousuListBox);
        tousuListBox.removeLine();
        tousuListBox.setCellViewTypes(TousuListBoxCell.class);
    }

    private void initData() {
        list.clear();
        // On failure the callback does nothing, so setItems is not called.
        ServiceShell.huoquSuoyouTousuDuixiang(AppStore.user_suozaiXiangmuKey, new DataCallback<ArrayList<JigouXinxiSM>>() {
            @Override
            public void run(ServiceContext serviceContext, ArrayList<JigouXinxiSM> jigouXinxiSMs) {
                if (serviceContext.isSucceeded()){
                    // A null or empty result adds nothing, and setItems below then receives the
                    // empty list. For example, zero records leave the list box with no rows.
                    if(jigouXinxiSMs!=null&&jigouXinxiSMs.size()>0){
                        for (int i=0;i<jigouXinxiSMs.size();i++){
                            TousuListBoxVM vm=new TousuListBoxVM(jigouXinxiSMs.get(i));
                            list.add(vm);
                        }
                    }
                    tousuListBox.setItems(list);
                }
            }
        });
    }

    private void initTitlebar() {
        titlebarUI= (TitlebarUI) findViewById(R.id.titlebarUI);
        titlebarUI.setTitle("投诉列表");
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
}
