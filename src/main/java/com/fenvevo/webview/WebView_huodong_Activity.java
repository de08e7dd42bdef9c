/*
 * Hosts a web page whose scripts reach the app through a bridge registered as "android". The page
 * can set the title, ask for login, or start a stored-value or Alipay-style payment through
 * PayTools. Except for show, each bridge call checks that dangqianYemian, updated in
 * onPageStarted, has the same host as CommonTool's success page. It then saves its arguments in
 * fields and posts the work to the main thread. Either payment path loads the success page on
 * success, and onResume reloads the saved login return address once a user key exists.
 */
package com.fenvevo.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.activity.DengluActivity;
import com.fenvevo.activity.JichuActivity;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.listener.ZhifuListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.tools.PayResult;
import com.fenvevo.tools.PayTools;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.ZhifuMimaView;
import com.fenvevo.viewmodel.ZhifuMimaViewVM;

/**
 * 活动
 */
@SuppressLint("SetJavaScriptEnabled")
public class    WebView_huodong_Activity extends JichuActivity implements
        TitlebarListener, ZhifuListener {
    private TitlebarUI titlebarUI;
    private WebView webView;
    private String dizhi;
    private String title;
    /**
     * Created while the activity is built, so its posts run on the main thread; bridge methods use
     * it to touch views and start activities.
     */
    private Handler mHandler = new Handler();
    /**
     * Return address saved by the denglu bridge call; onResume reloads it and then clears it back
     * to "".
     */
    private String url = "";
    private double jine = 0;
    private String dingdankey = "";
    /**
     * Only the exact value "yes" makes back close the activity from the detail page; a missing or
     * empty extra becomes "no".
     */
    private String tuijian = "";
    private String titleStr;
    /**
     * Full address of the last finished page, query included; zuobian matches it against known
     * pages.
     */
    private String webViewUrl = "";
    /**
     * Address of the page that started loading most recently. Bridge calls run off the main
     * thread, and volatile lets them see the value onPageStarted wrote.
     */
    private volatile String dangqianYemian = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_huodong);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        dizhi = intent.getStringExtra("dizhi");
        tuijian = intent.getStringExtra("tuijian");
        if (TextUtils.isEmpty(tuijian)) {
            tuijian = "no";
        }
        initTitlebar();
        initView();
    }

    private void initTitlebar() {
        titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
        titlebarUI.setTitle(title);
        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setRightText("回首页");
        titlebarUI.setListener(this);
    }

    /**
     * 视图初始化
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        webView = (WebView) findViewById(R.id.huodongWebView);
        // Clearing cache and history first means the first load is fresh and canGoBack starts
        // false for the new session.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new JoeWebViewClient());
        // The user key is appended directly to dizhi, with no separator, before
        // CommonTool.getImageURL builds the address.
        webView.loadUrl(CommonTool.getImageURL(dizhi + AppStore.user_key));

        // Each bridge method runs on a WebView background thread, so UI work is posted through
        // mHandler instead of being done directly.
        Object obj = new Object() {
            @JavascriptInterface
            public void show(String data) {
                titleStr = data;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        titlebarUI.setTitle(titleStr);
                    }
                });

            }

            @JavascriptInterface
            public void denglu(String webViewurl) {
                if (!shiBenzhanYemian(dangqianYemian)) {
                    return;
                }
                url = webViewurl;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        UI.push(DengluActivity.class);
                    }
                });

            }

            @JavascriptInterface
            public void zhifu(String key, String money) {
                if (!shiBenzhanYemian(dangqianYemian)) {
                    return;
                }
                dingdankey = key;
                jine = Double.parseDouble(money);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        chuzhikazhifu();
                    }
                });
            }

            @JavascriptInterface
            public void zhifubao(String key, String money) {
                if (!shiBenzhanYemian(dangqianYemian)) {
                    return;
                }
                dingdankey = key;
                jine = Double.parseDouble(money);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        zhifubaozhifu();
                    }
                });
            }
        };
        // The page reaches these methods as window.android, which onPageFinished also uses to call
        // show.
        webView.addJavascriptInterface(obj, "android");
    }

    /**
     * Returns true only when the page's host equals, ignoring case, the host of the success page
     * from CommonTool. An empty address, or one with no host such as about:blank, gives false.
     */
    private boolean shiBenzhanYemian(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        String host = Uri.parse(pageUrl).getHost();
        String benzhanHost = Uri.parse(CommonTool
                .getImageURL("/QiantaiHuodong3/HuodongChenggong")).getHost();
        return host != null && host.equalsIgnoreCase(benzhanHost);
    }

    /**
     * Runs on the main thread because of the mHandler post. The new Handler is therefore bound to
     * the main looper, so handleMessage can update the WebView.
     */
    public void zhifubaozhifu() {
        PayTools.zhifubao(dingdankey, this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only message 1 carries a result string. A resultStatus of 9000 loads the success
                // page, 8000 only shows a toast, and 6001 or any other value goes to quxiaofukuan.
                switch (msg.what) {
                    case 1:
                        PayResult payResult = new PayResult((String) msg.obj);
                        String resultStatus = payResult.getResultStatus();

                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            webView.loadUrl(CommonTool
                                    .getImageURL("/QiantaiHuodong3/HuodongChenggong?userKey=")
                                    + AppStore.user_key);
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            UI.showToast("支付结果确认中");
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            quxiaofukuan();
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            quxiaofukuan();
                        }
                        break;
                    default:
                        break;

                }
            }
        });
    }

    /**
     * Shared end for every failed or unconfirmed-negative payment result from the result handler.
     */
    private void quxiaofukuan() {
        L.dialog.closeDialog();
        UI.showMessage("尊敬的用户,您的订单支付失败,请在60分钟内进入“我的订单”完成支付!");
    }

    /**
     * Binds jine into the password overlay and registers this activity as its listener. The
     * entered password therefore comes back through zhifu_queding into chuzhika.
     */
    public void chuzhikazhifu() {
        ZhifuMimaView view = new ZhifuMimaView(this);
        ZhifuMimaViewVM vm = new ZhifuMimaViewVM();
        vm.jine = jine;
        view.bind(vm);
        view.setListener(this);
        L.dialog.overlayContent(view, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY, null);
    }

    /**
     * Sends the amount in whole hundredths. For example, jine 0.29 times 100 is 28.999999999999996
     * in double arithmetic, which rounds to 29 where a plain int cast would give 28.
     */
    private void chuzhika(String mima) {
        // 金额换算为分，四舍五入避免浮点误差
        ServiceShell.canyinChuzhikaZhifu(AppStore.user_phone, AppStore.user_key,
                dingdankey, (int) Math.round(jine * 100), mima,
                new DataCallback<ResultSM>() {
                    @Override
                    public void run(ServiceContext arg0, ResultSM arg1) {
                        // A successful call with a null result shows nothing and returns.
                        if (arg0.isSucceeded()) {
                            if (arg1 == null) {
                                return;
                            }
                            // Each branch matches either the exact message text or a state code:
                            // -2 leads to a retry, and -3 or -1 lead to a failure message. Any
                            // other reply except the exact success message falls through with
                            // nothing shown.
                            if ("您的支付密码错误，请重新输入".equals(arg1.message)
                                    || arg1.state == -2) {
                                UI.showMessage("您的支付密码错误，请重新输入",
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                // Reopens the password overlay with the same
                                                // dingdankey and jine, so the user can enter the
                                                // password again.
                                                chuzhikazhifu();
                                            }
                                        });
                            } else if ("您当前账户余额不足，请充值后再付款".equals(arg1.message)
                                    || arg1.state == -3) {
                                UI.showMessage("您当前账户余额不足，请充值后再付款",
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                UI.showToast("支付失败");
                                            }
                                        });
                            } else if ("您当前未设置储值账户密码，请进入“我的钱包”进行储值账户密码设置！".equals(arg1.message)
                                    || arg1.state == -1) {
                                UI.showMessage("尊敬的用户，您的储值账户密码与登录密码一致不能付款，请进入“我的钱包”进行储值账户密码设置！",
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                UI.showToast("支付失败");
                                            }
                                        });
                            } else if ("操作成功".equals(arg1.message)) {
                                // 支付成功
                                webView.loadUrl(CommonTool
                                        .getImageURL("/QiantaiHuodong3/HuodongChenggong?userKey=")
                                        + AppStore.user_key);
                            }
                        } else {
                            // A failed call with no error message shows nothing.
                            if (arg0.getErrorMessage() != null) {
                                UI.showMessage("支付失败！您的订单已保存，请在60分钟内支付完成订单提交，如在该时间内未付款将撤销您的订单",
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                UI.showToast("支付失败");
                                            }
                                        });
                            }
                        }
                    }
                });
    }

    @Override
    public void zuobian(View v) {
        // With history available, the detail page either closes, when tuijian is yes, or jumps to
        // the list page. The list page closes, and any other page steps back once.
        if (webView.canGoBack()) {
            if (webViewUrl
                    .contains(CommonTool
                            .getImageURL("QiantaiHuodong3/HuodongXiangqing?userKey="))) {
                if (tuijian.equals("yes")) {
                    UI.pop();
                } else {
                    webView.loadUrl(CommonTool
                            .getImageURL("QiantaiHuodong3/huodong3ji?userKey="
                                    + AppStore.user_key));
                }

            } else if (webViewUrl
                    .contains(CommonTool
                            .getImageURL("QiantaiHuodong3/huodong3ji?userKey="))) {
                UI.pop();

            }else{
                webView.goBack();
            }
        } else {
            // With no history left, for example right after the first load, back always calls
            // UI.pop().
            UI.pop();
        }

    }

    @Override
    public void zhongjian(View v) {

    }

    @Override
    public void youbian(View v) {
        UI.pop();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only after denglu saved a return address and the user key is now non-empty.
        // Clearing url afterwards makes the reload happen once per login request.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(AppStore.user_key)) {
            webView.clearCache(true);
            webView.clearHistory();
            webView.loadUrl(CommonTool.getImageURL(url + AppStore.user_key));
            url = "";
        }
    }

    private class JoeWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Keeps followed links inside this WebView; returning true tells WebView the load is
            // handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Recorded at load start, before the new page's scripts can call the bridge, so
            // shiBenzhanYemian checks the page that is actually loading.
            dangqianYemian = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 网址的查询部分带有用户key，不写入日志
            String loggedUrl = (url != null && url.indexOf('?') >= 0) ? url.substring(0, url.indexOf('?')) : url;
            Log.e("===============", "===========当前网址===" + loggedUrl);
            // Stored with its query, unlike the logged form, so zuobian can match addresses that
            // contain "userKey=".
            webViewUrl = url;
            // Reads the page's element with id "title" and feeds its value back through the
            // bridge's show. If no such element exists, the script fails before show runs and the
            // title bar keeps its current text.
            view.loadUrl("javascript:window.android.show(document.getElementById('title').value);");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.setFocusable(true);
        webView.removeAllViews();
        webView.clearHistory();
        webView.destroy();
    }

    @Override
    public void zhifu_quxiao(View v) {

    }

    @Override
    public void zhifu_queding(View v, String mima) {
        // Called by the password overlay with the entered password; it charges the order kept in
        // dingdankey and jine.
        chuzhika(mima);
    }
}
