/*
 * Channel member grid. It reads the channel id from the "qunid" extra, sets up a four-column
 * waterfall ItemsBox and requests the member list for that id. On success each returned UserSM is
 * wrapped in a QunchengyuanItemsControlCellVM and appended to qunchengyuanList. The whole list is
 * then handed to the ItemsBox in one call.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;

import com.prilevex.itemsbox.ItemsBox;
import com.prilevex.itemsbox.WaterfallLayout;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.QunchengyuanItemsControlCellVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.ui.TitlebarUI;
import com.alravia.servicemodel.QunchengyuanResulet;
import com.alravia.servicemodel.UserSM;
import com.alravia.serviceshell.ServiceShell;

import java.util.ArrayList;

public class PllmQunchengyuanActivity extends JichuActivity implements TitlebarListener {
    private TitlebarUI titlebarUI;
    /**
     * Built up by the load callback and never cleared; initItemsBoxData is called once, from
     * onCreate.
     */
    private ArrayList<QunchengyuanItemsControlCellVM> qunchengyuanList = new ArrayList<QunchengyuanItemsControlCellVM>();
    private ItemsBox itemsBox;
    private int qunid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qunchengyuan);
        qunid=getIntent().getIntExtra("qunid",0);
        this.initTitleBar();
        this.initItemsBox();
        // The ItemsBox must be found before the data request, so the callback has a target for
        // setItems.
        this.initItemsBoxData();
    }

    /**
     * 初始化itemsBox
     */
    private void initItemsBox() {
        itemsBox = (ItemsBox)findViewById(R.id.itemcontrol);
        ((WaterfallLayout)itemsBox.getLayout()).setColumnCount(4);
        // As an ARGB colour int, 0 is fully transparent.
        itemsBox.getStyle(0).setBorderColor(0);
    }

    /**
     * 初始化itemsBox数据
     */
    private void initItemsBoxData() {
            ServiceShell.qunchengyuan(qunid, 1, new DataCallback<QunchengyuanResulet>() {
                @Override
                public void run(ServiceContext context, QunchengyuanResulet qunchengyuanResulet) {
                    if (context.isSucceeded()) {
                        // An empty member list or a failed request leaves the grid without items;
                        // setItems runs once, after the whole list is built.
                        if (qunchengyuanResulet != null && qunchengyuanResulet.userSMList.size() > 0) {
                            for (UserSM item : qunchengyuanResulet.userSMList) {
                                QunchengyuanItemsControlCellVM qunchengyuanItemsControlCellVM = new QunchengyuanItemsControlCellVM(item);
                                qunchengyuanList.add(qunchengyuanItemsControlCellVM);
                            }
                            itemsBox.setItems(qunchengyuanList);
                        }
                    }
                }
            });
    }
    private void initTitleBar() {
        titlebarUI=(TitlebarUI)findViewById(R.id.titlebarUI);
        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setTitle("频道成员");
        titlebarUI.setListener(this);
    }

    @Override
    public void zuobian(View view) {
        // Left title-bar handler; the other two handlers and the lifecycle overrides below add
        // nothing beyond the base class calls.
        UI.pop();
    }

    @Override
    public void zhongjian(View view) {

    }

    @Override
    public void youbian(View v) {

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
