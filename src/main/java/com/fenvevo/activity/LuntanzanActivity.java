/*
 * Shows the list of likes others gave to the user's topics. onCreate sets up the title bar, sets
 * the static LuntanxiaoxiActivity.REFRESH flag, finds the list view and then requests the data
 * with AppStore.javaId. The callback fills the list with a LuntanzanAdapter only when the request
 * succeeded and returned at least one entry; otherwise the list stays without an adapter.
 * Title-bar presses come back through the TitlebarListener methods at the end.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.adapter.LuntanzanAdapter;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;
import com.alravia.servicemodel.XiaoxizanResulet;
import com.alravia.serviceshell.ServiceShell;

//别人赞我的话题
public class LuntanzanActivity extends JichuActivity implements TitlebarListener {
    private TitlebarUI titlebarUI;
    private ListView luntanzanListView;

    /***********************************************************************************
     * 生命周期方法
     ***********************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luntanzan);
        this.initTitlebar();
        LuntanxiaoxiActivity.REFRESH = true;
        // The list view must be looked up before initData, so the field is already assigned when
        // the callback calls setAdapter on it.
        initListView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initData() {
        ServiceShell.getxiaoxizan(AppStore.javaId, new DataCallback<XiaoxizanResulet>() {
            @Override
            public void run(ServiceContext context, XiaoxizanResulet xiaoxizanResulet) {
                if (context.isSucceeded()) {
                    // A null or empty data list is skipped, so no adapter is set and nothing is
                    // shown; a failed request is dropped the same way, with no message.
                    if (xiaoxizanResulet.data != null && xiaoxizanResulet.data.size() > 0) {
                        LuntanzanAdapter adapter = new LuntanzanAdapter(LuntanzanActivity.this, xiaoxizanResulet.data);
                        luntanzanListView.setAdapter(adapter);
                    }
                }
            }
        });
    }

    private void initListView() {
        luntanzanListView = (ListView) findViewById(R.id.luntanzanListView);


    }


    /***********************************************************************************
     * 私有方法
     ***********************************************************************************/

    private void initTitlebar() {
        titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
        titlebarUI.setTitle("别人赞我的话题");
        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setListener(this);
    }


    /***********************************************************************************
     * 外部事件响应
     ***********************************************************************************/

    public void zuobian( View view){
        // Left title-bar handler, registered through setListener(this) in initTitlebar; the middle
        // and right handlers below do nothing.
        UI.pop();
    }

    public void zhongjian(View view ) {


    }

    public void youbian( View view ) {

    }



}
