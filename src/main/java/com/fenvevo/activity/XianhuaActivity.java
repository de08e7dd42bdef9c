/*
 * Lists the flower merchants of the user's current project, titled from the "fuwu" intent extra.
 * onCreate builds the title bar and registers the cell type on the ListBox. It then asks
 * ServiceShell for the merchants of AppStore.user_suozaiXiangmuKey. The callback wraps each
 * merchant in a view model and gives the full list to the ListBox. There is no empty-state view
 * here, so a failed or empty load leaves a blank list.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prilevex.controls.ListBox;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.XianhuaListBoxCell;
import com.fenvevo.cellviewmodel.XianhuaListBoxCellVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.JigouXinxiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

/**
 * 鲜花
 */
public class XianhuaActivity extends JichuActivity implements TitlebarListener{

    private TitlebarUI titlebarUI;

    private ListBox listbox;
    private ArrayList<XianhuaListBoxCellVM> xianhuaList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xianhua);
        initTitlebar();
        init();
        initDate();
    }

    /**
     * 初始化其他组件
     */
    private void init() {
        listbox = (ListBox)findViewById(R.id.xianhuaListBox);
        listbox.removeLine();
        // The cell class must be registered before items are set, because the ListBox uses it to
        // render each view model.
        listbox.setCellViewTypes(XianhuaListBoxCell.class);
    }

    private void initDate() {
        // Recreated on each call, so a repeated load does not append to earlier rows.
        xianhuaList = new ArrayList<>();
        ServiceShell.huoquSuoyouXianhuaShangjia(AppStore.user_suozaiXiangmuKey, new DataCallback<ArrayList<JigouXinxiSM>>() {
            @Override
            public void run(ServiceContext context, ArrayList<JigouXinxiSM> items) {
                // The list reaches the ListBox only when the call succeeded and returned at least
                // one merchant; otherwise nothing changes.
                if(context.isSucceeded() && items != null && items.size() > 0){
                    for(JigouXinxiSM sm :items){
                        XianhuaListBoxCellVM vm = new XianhuaListBoxCellVM(sm);
                        xianhuaList.add(vm);
                    }//end for
                    listbox.setItems(xianhuaList);
                }
            }
        });
    }

    /**
     * 初始化toolbar栏
     */
    private void initTitlebar() {
        titlebarUI = (TitlebarUI)findViewById(R.id.titlebarUI);
        Intent intent = getIntent();
        // A missing "fuwu" extra yields a null title.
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

    @Override
    public void zuobian(View v) {
        // Left title bar button; it pops this screen.
        UI.pop();
    }

    @Override
    public void zhongjian(View v) {

    }

    @Override
    public void youbian(View v) {

    }
}
