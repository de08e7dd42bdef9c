/*
 * Lists the notices fetched with AppStore.user_key and opens TongzhiXiangQingActivity for a tapped
 * one, or DengluActivity if no user key is stored. The two screens share data through AppStore. A
 * tap stores the item's jingtaiye and sets wenjuan to 1. The detail screen then sets
 * tongzhi_shuaxin, which onResume here checks to reload the list once.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.TongzhigonggaoListBoxCell;
import com.fenvevo.cellviewmodel.TongzhigonggaoListBoxVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.TongzhiYonghuSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

/**
 * 通知公告
 */
public class TongzhigonggaoActivity extends JichuActivity implements TitlebarListener{
    private TitlebarUI tongzhigonggaoUI;
    private ListBox tongzhigonggaoListBox;
    private ArrayList<TongzhigonggaoListBoxVM> list;
    private RelativeLayout wushujuLinearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tongzhigonggao);

        initTitleBar();
        initListBox();
        initData();
        // This runs after initData has started the request; the callback uses this field when the
        // response arrives.
        wushujuLinearLayout= (RelativeLayout) findViewById(R.id.wushujuLinearLayout);
        wushujuLinearLayout.setVisibility(View.VISIBLE);
    }

    private void initTitleBar(){
        tongzhigonggaoUI= (TitlebarUI) findViewById(R.id.titlebarUI);
        Intent intent=getIntent();
        tongzhigonggaoUI.setTitle(intent.getStringExtra("fuwu"));
        tongzhigonggaoUI.setLeftImage(R.drawable.fanhui);
        tongzhigonggaoUI.setListener(this);
    }

    private void initListBox() {
        tongzhigonggaoListBox= (ListBox) findViewById(R.id.tongzhigonggaoListBox);
        tongzhigonggaoListBox.setCellViewTypes(TongzhigonggaoListBoxCell.class);
        tongzhigonggaoListBox.setOnItemClickListener(new OnListBoxItemClickListener() {
            @Override
            public void onItemClick(ListBox listBox, Object item) {
                // Taps on null items are ignored. An empty or null user_key pushes the login
                // screen and stores nothing.
                if(item!=null){
                    if(TextUtils.isEmpty(AppStore.user_key)){
                        UI.push(DengluActivity.class);
                    }else{
                        TongzhigonggaoListBoxVM vm= (TongzhigonggaoListBoxVM) item;
                        // The detail screen reads both of these values: wenjuan = 1 selects the
                        // stored-path load instead of the survey fetch, and also the fixed title.
                        AppStore.tongzhi_jingtaiye=vm.jingtaiye;
                        AppStore.wenjuan=1;
                        UI.push(TongzhiXiangQingActivity.class);
                    }
                }
            }
        });
    }

    private void initData() {
        // A new list is made on each call, so a reload from onResume replaces the items instead of
        // adding to them.
        list=new ArrayList<TongzhigonggaoListBoxVM>();
        ServiceShell.huoquSuoyouTongzhi(AppStore.user_key, new DataCallback<ArrayList<TongzhiYonghuSM>>() {
            @Override
            public void run(ServiceContext serviceContext, ArrayList<TongzhiYonghuSM> sms) {
                if (serviceContext.isSucceeded()){
                    // For example, two notices give two view models in server order and hide the
                    // placeholder. A null or empty result keeps the placeholder visible.
                    if(sms!=null&&sms.size()>0){
                        wushujuLinearLayout.setVisibility(View.GONE);
                        for (int i=0;i<sms.size();i++){
                            TongzhigonggaoListBoxVM vm=new TongzhigonggaoListBoxVM(sms.get(i));
                            list.add(vm);
                        }
                    }else{
                        wushujuLinearLayout.setVisibility(View.VISIBLE);
                        tongzhigonggaoListBox.setVisibility(View.VISIBLE);
                    }
                    // Runs on every successful response, including an empty one; a failed call
                    // leaves the list box unchanged.
                    tongzhigonggaoListBox.setItems(list);
                }
            }
        });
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
        // Reloads only after the detail screen has raised the flag, then lowers it so later
        // resumes skip the request.
        if(AppStore.tongzhi_shuaxin==1){
            initData();
            AppStore.tongzhi_shuaxin=0;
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
}
