/*
 * Shows a notice page or a survey page in an in-app WebView, chosen by AppStore.wenjuan. A value
 * of 2 fetches the survey address from the service; any other value loads the path stored in
 * AppStore.tongzhi_jingtaiye. The title uses its own check: 1 gives a fixed title, and any other
 * value uses the name in AppStore.wenjuanVM. Opening a notice sets AppStore.tongzhi_shuaxin, so
 * the notice list reloads when the user returns.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.ui.TitlebarUI;

/**
 * 通知详情
 */
public class TongzhiXiangQingActivity extends JichuActivity implements TitlebarListener{
    private TitlebarUI tongzhigonggaoUI;
    private WebView tongzhiWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tongzhixiangqing);

        initTitleBar();
        init();
        // The WebView from init must exist before either branch calls loadUrl.
        if(AppStore.wenjuan==2){
            initWenjuanData();
        }else{
            // TongzhigonggaoActivity checks this flag in onResume and refetches its list after
            // this screen is popped.
            AppStore.tongzhi_shuaxin=1;
            tongzhiWebView.loadUrl(CommonTool.getImageURL(AppStore.tongzhi_jingtaiye));
        }
    }

    private void initWenjuanData() {
        // Needs AppStore.wenjuanVM to be set by the opener. On success the address in
        // resultSM.message goes through CommonTool.getImageURL, just as the notice path does; on
        // failure nothing is loaded.
        ServiceShell.huoquDiaochaWenjuanDizhi(AppStore.user_key,AppStore.wenjuanVM.key, new DataCallback<ResultSM>() {
            @Override
            public void run(ServiceContext serviceContext, ResultSM resultSM) {
                if (serviceContext.isSucceeded()){
                    tongzhiWebView.loadUrl(CommonTool.getImageURL(resultSM.message));
                }
            }
        });
    }

    private void init() {
        tongzhiWebView= (WebView) findViewById(R.id.tongzhiWebView);
        //支持javascript
        tongzhiWebView.getSettings().setJavaScriptEnabled(true);
        // With this client, tapped links load in this WebView rather than being handed to another
        // app.
        tongzhiWebView.setWebViewClient(new JoeWebViewClient());
    }

    private void initTitleBar() {
        tongzhigonggaoUI= (TitlebarUI) findViewById(R.id.titlebarUI);
        if(AppStore.wenjuan==1){
            tongzhigonggaoUI.setTitle("通知详情");
        }else{
            // Any flag other than 1 reads the title from AppStore.wenjuanVM, so that object must
            // be set in those cases.
            tongzhigonggaoUI.setTitle(AppStore.wenjuanVM.tongzhimingcheng);
        }

        tongzhigonggaoUI.setLeftImage(R.drawable.fanhui);
        tongzhigonggaoUI.setListener(this);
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
     * JoeWebViewClient
     * 在本地webview里打开
     */
    private class JoeWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true marks the navigation as handled, so each
            // followed link stays inside this view.
            view.loadUrl(url);
            return true;
        }
    }
}
