/*
 * Lists the projects of a city, opens a tapped project as a web page, and lets the user switch
 * city through another screen. initData picks the city key from AppStore and loads that city's
 * projects into the adapter. Normally this is the user's own city, or the city chosen on the
 * completion screen when ws_xiangmu_fanhui is 1. Tapping the header row sets xiangmu_tiaozhuan to
 * 1 and pushes the city screen. When this screen resumes with that flag at 3, it copies the chosen
 * city and project into the user fields and pops itself. Pull-to-refresh reloads the data, and a
 * delayed background task ends the spinner.
 */
package com.fenvevo.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvevo.R;
import com.fenvevo.adapter.XiangmujieshaoAdapter;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.XiangmuSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.SharedPreferencesTool;
import com.fenvevo.ui.TitlebarUI;

import java.util.ArrayList;

/**
 * 项目介绍
 */
public class XiangmujieshaoActivity extends JichuActivity implements TitlebarListener, View.OnClickListener {

    private TitlebarUI titlebarUI;//titlebar

    private LinearLayout xiangmuLinearLayout;
    private TextView xiangmuTextView;//城市显示

    private PullToRefreshListView pull_refresh_listview;//下拉刷新列表

    /**
     * Used by both the click handler and the load callback; its data is replaced on each
     * successful load.
     */
    private XiangmujieshaoAdapter adapter;

    /**
     * Reassigned on every initData call and then passed to the service.
     */
    private String cityKey;//城市key


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiangmujieshao);
        initTitleBar();
        init();
        initData();
    }

    /**
     * 初始化toolbar
     */
    private void initTitleBar() {
        titlebarUI = (TitlebarUI)findViewById(R.id.titlebarUI);
        titlebarUI.setTitle("项目介绍");
        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setListener(this);
    }

    private void init() {
        xiangmuLinearLayout = (LinearLayout)findViewById(R.id.xiangmuLinearLayout);
        xiangmuTextView  = (TextView)findViewById(R.id.xiangmuTextView);

        // The city name and project name are joined with no separator between them.
        xiangmuTextView.setText(AppStore.user_City_Name + AppStore.user_suozaiXiangmuName);

        xiangmuLinearLayout.setOnClickListener(this);

        //下拉刷新列表
        initListBox();
    }

    /**
     * 下拉刷新列表
     * 初始化代码
     */
    private void initListBox() {
        pull_refresh_listview = (PullToRefreshListView)findViewById(R.id.pull_refresh_listview);
        pull_refresh_listview.setVerticalScrollBarEnabled(true);
        adapter = new XiangmujieshaoAdapter(this);
        pull_refresh_listview.setAdapter(adapter);
        // PULL_FROM_START only allows pulling down from the top, so the header is the only refresh
        // path.
        pull_refresh_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pull_refresh_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped project's name and page address go into AppStore fields rather than
                // into the push call, so they must be set before UI.push runs.
                XiangmuSM sm = (XiangmuSM)parent.getAdapter().getItem(position);
                AppStore.webview = "项目介绍";
                AppStore.xiangmujieshao = sm.xiangmuMingcheng;
                AppStore.yuyue_jingtaiye = sm.jingtaiyeDizhi;
                UI.push(WebView_Yuyue_Activity.class);
            }
        });
        //下拉刷新
        pull_refresh_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(XiangmujieshaoActivity.this, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);

                // 显示在列表头部的刷新动作的标签。
                if (refreshView.isShownHeader()) {
                    pull_refresh_listview.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
                    pull_refresh_listview.getLoadingLayoutProxy().setPullLabel("下拉刷新");
                    pull_refresh_listview.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");

                    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新时间:" + label);

                    //重新加载
                    initData();

                    // This task stops the spinner about one second later, whether or not
                    // initData's reply has arrived by then.
                    new GetDataTask().execute();

                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Any value other than 1 uses the user's stored city. With 1, the completion screen's city
        // is used, is also saved as the user's city, and the "user_start" preference is set to
        // true.
        if(AppStore.ws_xiangmu_fanhui != 1){
            cityKey = AppStore.user_City_Key;
        }else{
            //完善页面那边返回过来
            cityKey = AppStore.ws_shikey;
            AppStore.user_City_Name = AppStore.ws_shi;
            AppStore.user_City_Key = AppStore.ws_shikey;
            SharedPreferencesTool.putBoolean(getApplicationContext(),"user_start",true);
        }
        ServiceShell.huoquSuoyouXiangmuShiKey(cityKey, new DataCallback<ArrayList<XiangmuSM>>() {
            @Override
            public void run(ServiceContext context, ArrayList<XiangmuSM> items) {
                // On failure or an empty result the adapter keeps its previous data, so a refresh
                // never clears the list.
                if(context.isSucceeded() && items != null && items.size() > 0){
                    adapter.setData(items);
                    adapter.notifyDataSetChanged();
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
    public void onClick(View v) {


        switch (v.getId()){
            case R.id.xiangmuLinearLayout:
                // A value of 1 marks that the city screen was opened from here; onResume acts only
                // when the flag later reads 3.
                AppStore.xiangmu_tiaozhuan = 1;
                UI.push(WanShan_ChengshiActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the value 3 triggers the update; any other value leaves the stored city and project
        // as they are.
        if(AppStore.xiangmu_tiaozhuan == 3){
            AppStore.user_City_Name = AppStore.ws_shi;
            AppStore.user_City_Key = AppStore.ws_shikey;
            AppStore.user_suozaiXiangmuKey = AppStore.ws_xiangmuKey;
            AppStore.user_suozaiXiangmuName = AppStore.ws_xiangmu;
            // Clearing this flag means a later initData goes back to using user_City_Key.
            AppStore.ws_xiangmu_fanhui = 0;//归零
            // After the update this screen pops itself instead of reloading its list.
            UI.pop();
            Log.e("","=更改后项目key=" + AppStore.user_suozaiXiangmuKey);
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

    /**
     * 下拉控件
     */
    private class GetDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Simulates a background job.
            try {
                // Sleeps about one second on the worker thread so the refresh spinner stays
                // visible; an interruption just ends the wait early.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the main thread, so touching the adapter and ending the
            // refresh are allowed here.
            adapter.notifyDataSetChanged();
            pull_refresh_listview.onRefreshComplete();
        }
    }
}
