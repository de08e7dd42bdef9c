/*
 * Shows the TousuSM records the service returns for AppStore.user_key as TousulishiListBoxVM rows,
 * or a placeholder layout when there are none. Tapping a row puts its view model into
 * AppStore.tousu and opens TousuxiangqingActivity. onResume refetches the list whenever
 * AppStore.tousu_shuaxin has been set to 1, then clears the flag.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.TousulishiListBoxCell;
import com.fenvevo.cellviewmodel.TousulishiListBoxVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.TousuSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

/**
 * 投诉历史
 */
public class TousulishiActivity extends JichuActivity implements TitlebarListener {

    private TitlebarUI titlebarUI;
    private ListBox lishiListBox;
    private ArrayList<TousulishiListBoxVM> list = new ArrayList<TousulishiListBoxVM>();
    private LinearLayout wushujuLinearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tousulishi);

        initTitlebar();
        init();
        initData();
    }

    private void init() {
        // The placeholder is found here, before initData, because the callback toggles it against
        // the list box.
        wushujuLinearLayout= (LinearLayout) findViewById(R.id.wushujuLinearLayout);
        lishiListBox = (ListBox) findViewById(R.id.tousulishiListBox);
        lishiListBox.removeLine();
        lishiListBox.setCellViewTypes(TousulishiListBoxCell.class);
        lishiListBox.setOnItemClickListener(new OnListBoxItemClickListener() {
            @Override
            public void onItemClick(ListBox listBox, Object item) {
                // The detail screen gets its record through AppStore.tousu, so the field must be
                // set before the push.
                TousulishiListBoxVM model= (TousulishiListBoxVM) item;
                AppStore.tousu=model;
                UI.push(TousuxiangqingActivity.class);
            }
        });
    }

    private void initData() {
        // The shared list is emptied first, so a refresh from onResume replaces the rows instead
        // of adding to them.
        list.clear();
        ServiceShell.huoquSuoyouTousu(AppStore.user_key, new DataCallback<ArrayList<TousuSM>>() {
            @Override
            public void run(ServiceContext serviceContext, ArrayList<TousuSM> tousuSMs) {
                if (serviceContext.isSucceeded()) {
                    // After a successful call, exactly one of the list box and the placeholder is
                    // visible. For example, three records show three rows and hide the
                    // placeholder, while a null or empty result hides the list box.
                    if (tousuSMs != null && tousuSMs.size() > 0) {
                        lishiListBox.setVisibility(View.VISIBLE);
                        wushujuLinearLayout.setVisibility(View.GONE);
                        for (int i = 0; i < tousuSMs.size(); i++) {
                            TousulishiListBoxVM vm = new TousulishiListBoxVM(tousuSMs.get(i));
                            list.add(vm);
                        }
                    }else{
                        lishiListBox.setVisibility(View.GONE);
                        wushujuLinearLayout.setVisibility(View.VISIBLE);
                    }
                    // Also called with an empty list, so a successful load with no records leaves
                    // no rows from an earlier load.
                    lishiListBox.setItems(list);
                }
            }
        });
    }


    private void initTitlebar() {
        titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
        titlebarUI.setTitle("投诉历史");
        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is lowered right after the refetch starts, so later resumes skip it until it is
        // set to 1 again.
        if (AppStore.tousu_shuaxin == 1) {
            initData();
            AppStore.tousu_shuaxin = 0;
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

    }
}
