/*
 * Shows a web page inside the app. onCreate reads the url and fuwu extras, inflates the layout,
 * then sets up the title bar and the WebView in that order. The fuwu flag picks both the title
 * text and whether url is loaded as given or appended to the server base address. Links the page
 * navigates to stay in the same WebView, and the left title-bar action closes the screen.
 */
package com.fenvevo.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenvevo.R;
import com.fenvevo.activity.JichuActivity;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.ui.TitlebarUI;
import com.prilevex.service.ServiceMetadata;

@SuppressLint("SetJavaScriptEnabled")
public class WebView_tongyong_Activity extends JichuActivity implements
        TitlebarListener {
    private TitlebarUI titlebarUI;

    private WebView webView;

    private String url;

    private Boolean fuwu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_tongyong);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // Defaults to false when the extra is absent, so callers that omit it get the
        // server-relative path.
        fuwu = intent.getBooleanExtra("fuwu", false);
        initTitlebar();
        initView();
    }

    private void initTitlebar() {
        titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
        if (fuwu) {
            titlebarUI.setTitle("使用协议");
        } else {
            titlebarUI.setTitle("活跃度");
        }
        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setListener(this);
    }

    private void initView() {
        webView = (WebView) findViewById(R.id.guanggapWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        // 在webView.loadUrl()之前调用
        webView.setWebViewClient(new JoeWebViewClient());
        if (fuwu) {
            webView.loadUrl(url);
        } else {
            // Relative path case: a url of "a/b" loads getServerUrl() + "/a/b".
            webView.loadUrl(ServiceMetadata.getServerUrl() + "/" + url);
        }
    }

    private class JoeWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void zuobian(View v) {
        finish();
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
}
