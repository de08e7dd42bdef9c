/*
 * Shows a web page in a WebView with a title bar, using the dizhi and title extras from the
 * starting Intent. onCreate reads both extras before initTitlebar and initView, which depend on
 * them. One fixed title switches on a special mode: the user id is appended to the address, a
 * WebChromeClient is installed, a right-hand button is shown, and back steps through page history.
 * For any other title, the left button calls UI.pop() at once and the right button does nothing.
 */
package com.fenvevo.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.activity.JichuActivity;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

@SuppressLint("SetJavaScriptEnabled")
public class WebView_guanggao_Activity extends JichuActivity implements
        TitlebarListener {
    private TitlebarUI titlebarUI;
    private WebView webView;
    private String title;
    private String dizhi;
    private String neirong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_guanggao);
        Intent intent = getIntent();
        dizhi = intent.getStringExtra("dizhi");
        title = intent.getStringExtra("title");
        initTitlebar();
        initView();
    }

    private void initTitlebar() {
        titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
        titlebarUI.setTitle(title + "");
        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setListener(this);
    }

    /**
     * 视图初始化
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        webView = (WebView) findViewById(R.id.guanggapWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new JoeWebViewClient());
        // Only this title adds "?userid=" plus AppStore.user_ID to dizhi. A dizhi that already has
        // a query would therefore get a second "?".
        if (title.equals("物业缴费")) {
            webView.setWebChromeClient(new WebChromeClient());
            webView.loadUrl(dizhi + "?userid=" + AppStore.user_ID);
            titlebarUI.setRightText("回首页");
        } else {
            // For other titles an empty or missing dizhi leaves the WebView blank rather than
            // loading nothing.
            if (!TextUtils.isEmpty(dizhi)) {
                webView.loadUrl(dizhi);
            }
        }

    }

    /**
     * In the special mode, back first moves back through WebView history and calls UI.pop() only
     * when no earlier page is left.
     */
    @Override
    public void zuobian(View v) {
        if (title.equals("物业缴费")) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                UI.pop();
            }
        } else {
            UI.pop();
        }

    }

    @Override
    public void zhongjian(View v) {

    }

    /**
     * Acts only for the title that showed the right-hand text in initView.
     */
    @Override
    public void youbian(View v) {
        if (title.equals("物业缴费")) {
            UI.pop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads every followed link in this same WebView and returns true, so navigation never leaves
     * the activity.
     */
    private class JoeWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }
}
