/*
 * Lists the fruit merchants of the user's current project and shows a no-data panel when there are
 * none. The title comes from the "fuwu" intent extra. onCreate sets up the title bar and prepares
 * the ListBox with its cell type. It then requests merchants for AppStore.user_suozaiXiangmuKey.
 * The callback wraps each merchant in a cell view model and fills the ListBox; if nothing was
 * added, it hides the ListBox and shows the empty panel instead.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.prilevex.controls.ListBox;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.XianguoListBoxCell;
import com.fenvevo.cellviewmodel.XianguoListBoxCellVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.JigouXinxiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

/**
 * 鲜果
 */
public class XianguoActivity extends JichuActivity implements TitlebarListener{

    private TitlebarUI titlebarUI;
    /**
     * Shown only when a load adds no rows; otherwise it keeps the visibility the layout gives it.
     */
    private RelativeLayout wushujuLinearLayout;//无数据逻辑

    private ListBox listbox;
    /**
     * Created fresh in initDate before the request, so it is empty until the callback adds rows.
     */
    private ArrayList<XianguoListBoxCellVM> xianguoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xianguo);
        initTitlebar();
        init();
        initDate();
    }

    /**
     * 初始化其他组件
     */
    private void init() {
        wushujuLinearLayout = (RelativeLayout)findViewById(R.id.wushujuLinearLayout);

        listbox = (ListBox)findViewById(R.id.xianguoListBox);
        listbox.removeLine();
        listbox.setCellViewTypes(XianguoListBoxCell.class);
    }

    private void initDate() {
        xianguoList = new ArrayList<>();
        ServiceShell.huoquSuoyouShuiguoShangjia(AppStore.user_suozaiXiangmuKey, new DataCallback<ArrayList<JigouXinxiSM>>() {
            @Override
            public void run(ServiceContext context, ArrayList<JigouXinxiSM> items) {
                // A failed call, a null reply or an empty list skips filling, which leaves the
                // list empty for the check below.
                if(context.isSucceeded() && items != null && items.size() > 0){
                    for(JigouXinxiSM sm :items){
                        XianguoListBoxCellVM vm = new XianguoListBoxCellVM(sm);
                        xianguoList.add(vm);
                    }//end for
                    listbox.setItems(xianguoList);
                }
                // Runs on every reply, so success with one or more merchants skips it and failure
                // swaps the ListBox for the empty panel.
                if(xianguoList == null || xianguoList.size() == 0){
                    listbox.setVisibility(View.GONE);
                    Log.i("info","------------无数据");
                    wushujuLinearLayout.setVisibility(View.VISIBLE);
                }//end if
            }
        });
    }

    /**
     * 初始化toolbar栏
     */
    private void initTitlebar() {
        titlebarUI = (TitlebarUI)findViewById(R.id.titlebarUI);
        Intent intent = getIntent();
        // getStringExtra returns null when "fuwu" is absent, so the title is then null.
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
