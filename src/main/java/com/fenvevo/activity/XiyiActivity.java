/*
 * List screen whose title comes from the "fuwu" intent extra, with a ListBox set to draw
 * XiyiListBoxCell cells without divider lines. initDate requests JigouXinxiSM records from
 * ServiceShell.huoquSuoyouXiyiShangjia, keyed by AppStore.user_suozaiXiangmuKey. It wraps each
 * record in a XiYiListBoxCellVM and binds the list. A null or empty result swaps the list for the
 * no-data layout.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.prilevex.controls.ListBox;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.XiyiListBoxCell;
import com.fenvevo.cellviewmodel.XiYiListBoxCellVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.JigouXinxiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

public class XiyiActivity extends JichuActivity implements TitlebarListener{

    private TitlebarUI titlebarUI;// 标题栏
    //界面数据
    private  ArrayList<XiYiListBoxCellVM> xiyiList;
    //xml控件
    private ListBox listbox;
  //无数据
    private LinearLayout wushujuLinearLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiyi);
        //无数据
        wushujuLinearLayout=(LinearLayout)findViewById(R.id.wushujuLinearLayout);
        //标题
        initTitlebar();
        //控件
        init();
        //数据
        initDate();
    }
    /**
     * 控件
     */
    private   void init(){
        //洗衣
        listbox=(ListBox)findViewById(R.id.xiyiListBox);
        //去掉分割线
        listbox.removeLine();
        //布局
        listbox.setCellViewTypes(XiyiListBoxCell.class);
    }
    /**
     * 数据
     */
    private void initDate(){
        // A fresh list per call; it is filled only inside the callback, after the reply arrives.
        xiyiList=new ArrayList<>();
        ServiceShell.huoquSuoyouXiyiShangjia(AppStore.user_suozaiXiangmuKey, new DataCallback<ArrayList<JigouXinxiSM>>() {
            @Override
            public void run(ServiceContext context, ArrayList<JigouXinxiSM> jigouXinxiSMS) {
            // On a failed context nothing changes: the list is neither bound nor hidden.
            if(context.isSucceeded()){
                // A null result and a size of 0 take the same branch; setItems below still runs,
                // with an empty list.
                if(jigouXinxiSMS!=null&&jigouXinxiSMS.size()>0){
                    for(JigouXinxiSM jigouXinxiSM:jigouXinxiSMS){
                        XiYiListBoxCellVM xiYiListBoxCellVM=new XiYiListBoxCellVM(jigouXinxiSM);
                        xiyiList.add(xiYiListBoxCellVM);
                    }

                }else {
                   //无数据
                    listbox.setVisibility(View.GONE);
                    wushujuLinearLayout.setVisibility(View.VISIBLE);

                }

                //绑定数据
                listbox.setItems(xiyiList);
            }
            }
        });
    }
    /**
     * 标题
     */
    private   void initTitlebar(){
        titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
        Intent intent=getIntent();
        // getStringExtra returns null when "fuwu" is absent, and that null is passed to setTitle.
        titlebarUI.setTitle(intent.getStringExtra("fuwu"));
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
    /**
     * 左边
     */
    @Override
    public void zuobian(View v) {
        UI.pop();
    }
    /**
     * 中间
     */
    @Override
    public void zhongjian(View v) {

    }
    /**
     * 右边
     */
    @Override
    public void youbian(View v) {

    }
}
