/*
 * Complaint-detail screen that shows the page at AppStore.tousu.jingtaiyedizhi in a WebView,
 * turning the stored address into a full URL with CommonTool.getImageURL. AppStore.tousu must be
 * set before this screen opens, because init reads it during onCreate.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.ui.TitlebarUI;

@SuppressWarnings("unused")
public class TousuxiangqingActivity extends JichuActivity implements TitlebarListener {

    private TitlebarUI titlebarUI;
    private WebView tousuWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tousuxiangqing);

        init();
        initTitleBar();
    }

    private void initTitleBar() {
        titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
        titlebarUI.setTitle("投诉详情");
        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setListener(this);
    }

    private void init() {

        tousuWebView = (WebView) findViewById(R.id.tousuWebView);

        WebSettings webSettings = tousuWebView.getSettings();
        // JavaScript is switched on before the page loads, so scripts in the detail page can run.
        webSettings.setJavaScriptEnabled(true);

        tousuWebView.loadUrl(CommonTool.getImageURL(AppStore.tousu.jingtaiyedizhi));
    }

    @Override
    public void zuobian(View v) {
        // The shared flag tousu_shuaxin is set before popping, so it is already in place by the
        // time this screen is gone; no other action on this screen sets it.
        AppStore.tousu_shuaxin=1;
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

}
