/*
 * Channel profile screen for the channel id passed in the "qunid" extra. onCreate binds the title
 * bar and views, then initData asks the service for the channel's profile. On success it fills the
 * avatar, name, counts, creation time, description and activity score, and shows the jiarupindao
 * text only when isJoin is 1. Clicks go through one onClick. The jiarupindao text sends a leave
 * request and calls UI.pop on result 0. The member row or count opens PllmQunchengyuanActivity
 * with the same id. The activity row or score opens a web view with the url saved by initData.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageFrame;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.HuoquhouzhuiTool;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.webview.WebView_tongyong_Activity;
import com.alravia.servicemodel.JiaruweiqunResulet;
import com.alravia.servicemodel.WeiqunziliaoResuletSM;
import com.alravia.serviceshell.ServiceShell;

//频道资料页面
public class PllmPindaoZilLiaoActivity extends JichuActivity implements TitlebarListener, View.OnClickListener {
    private TitlebarUI titlebarUI;
    /**
     * Channel id from the "qunid" extra; it is 0 when the extra is missing, and that 0 is still
     * sent with the service calls.
     */
    private int qunid;
    private TextView chengyuanTextView, huatiTextView, huifuTextView, shijianTextView, jianjieTextView, biaotiTextView, jiarupindaoTextView, huoyueduTextView;
    private LinearLayout qunchengyuenLinearLayout, huoyueduLinearLayout;
    private ImageFrame touxiangImageFrame;
    /**
     * Filled from the profile response and passed as the "url" extra by the activity clicks; until
     * the callback has run it is still null.
     */
    public String url;
    private int createid;
    /**
     * Set to true together with Refresh_2 after a successful leave; this class only sets these
     * flags and never clears them.
     */
    public static boolean Refresh = false;
    public static boolean Refresh_2 = false;


    /***********************************************************************************
     * 生命周期方法
     ***********************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pllmpindaoziliao);
        // Read before initData, which sends this id with the profile request.
        qunid = getIntent().getIntExtra("qunid", 0);
        this.initTitlebar();
        this.initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 初始化数据
    private void initData() {
        // The callback runs after the request finishes; it ignores failures and any response
        // without a weiqunziliaoSM, which leaves the views as laid out.
        ServiceShell.weiqunziliao(qunid, AppStore.javaId, new DataCallback<WeiqunziliaoResuletSM>() {
            @Override
            public void run(ServiceContext context, WeiqunziliaoResuletSM weiqunziliaoResuletSM) {
                if (context.isSucceeded()) {
                    if (weiqunziliaoResuletSM != null && weiqunziliaoResuletSM.weiqunziliaoSM != null) {
                        // A null or empty avatar falls back to the luntan_user drawable; otherwise
                        // the image address is AppStore.paomian_qianzhui followed by the avatar
                        // path, and the second argument is derived from the same path by
                        // HuoquhouzhuiTool.
                        if (weiqunziliaoResuletSM.weiqunziliaoSM.avatar != null && !weiqunziliaoResuletSM.weiqunziliaoSM.avatar.isEmpty()) {
                            touxiangImageFrame.getSource().setImageUrl(AppStore.paomian_qianzhui + weiqunziliaoResuletSM.weiqunziliaoSM.avatar, HuoquhouzhuiTool.huoquhouzhui(weiqunziliaoResuletSM.weiqunziliaoSM.avatar));
                        } else {
                            touxiangImageFrame.getSource().setImageResourceID(R.drawable.luntan_user);
                        }
                        url = weiqunziliaoResuletSM.weiqunziliaoSM.url;
                        if (weiqunziliaoResuletSM.weiqunziliaoSM.qunname != null && !weiqunziliaoResuletSM.weiqunziliaoSM.qunname.isEmpty()) {
                            biaotiTextView.setText(weiqunziliaoResuletSM.weiqunziliaoSM.qunname);
                        }
                        // The two tests together mean strictly positive: a count of 12 shows "12",
                        // while 0 or -3 both show "0". The topic and reply counts below follow the
                        // same rule.
                        if (weiqunziliaoResuletSM.weiqunziliaoSM.userCount != 0 && weiqunziliaoResuletSM.weiqunziliaoSM.userCount >= 0) {
                            chengyuanTextView.setText(weiqunziliaoResuletSM.weiqunziliaoSM.userCount + "");
                        } else {
                            chengyuanTextView.setText(0 + "");
                        }
                        if (weiqunziliaoResuletSM.weiqunziliaoSM.topicCount != 0 && weiqunziliaoResuletSM.weiqunziliaoSM.topicCount >= 0) {
                            huatiTextView.setText(weiqunziliaoResuletSM.weiqunziliaoSM.topicCount + "");
                        } else {
                            huatiTextView.setText(0 + "");
                        }
                        if (weiqunziliaoResuletSM.weiqunziliaoSM.responseCount != 0 && weiqunziliaoResuletSM.weiqunziliaoSM.responseCount >= 0) {
                            huifuTextView.setText(weiqunziliaoResuletSM.weiqunziliaoSM.responseCount + "");
                        } else {
                            huifuTextView.setText(0 + "");
                        }
                        // Time, name and description keep whatever the layout held when the server
                        // leaves them out; the score is written unconditionally.
                        if (weiqunziliaoResuletSM.weiqunziliaoSM.createtime != null) {
                            shijianTextView.setText(weiqunziliaoResuletSM.weiqunziliaoSM.createtime.toString() + "");
                        }
                        if (weiqunziliaoResuletSM.weiqunziliaoSM.qundesc != null && !weiqunziliaoResuletSM.weiqunziliaoSM.qundesc.isEmpty()) {
                            jianjieTextView.setText(weiqunziliaoResuletSM.weiqunziliaoSM.qundesc + "");
                        }
                        huoyueduTextView.setText(weiqunziliaoResuletSM.weiqunziliaoSM.score + "");
                        // Only isJoin == 1 shows the text that triggers leaving; any other value
                        // hides it with GONE, so it takes no space.
                        if (weiqunziliaoResuletSM.weiqunziliaoSM.isJoin == 1) {
                            jiarupindaoTextView.setVisibility(View.VISIBLE);
                        } else {
                            jiarupindaoTextView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /***********************************************************************************
     * 私有方法
     ***********************************************************************************/
    private void initView() {
        touxiangImageFrame = (ImageFrame) findViewById(R.id.touxiangImageFrame);
        touxiangImageFrame.setShape(ImageFrame.Shape.Circle);
        // The limit passed to the image source is 1024 * 1000 = 1,024,000.
        touxiangImageFrame.getSource().setLimitSize(1024 * 1000);
        biaotiTextView = (TextView) findViewById(R.id.biaotiTextView);
        huoyueduTextView = (TextView) findViewById(R.id.huoyueduTextView);
        huoyueduTextView.setOnClickListener(this);
        chengyuanTextView = (TextView) findViewById(R.id.chengyuanTextView);
        chengyuanTextView.setOnClickListener(this);
        huatiTextView = (TextView) findViewById(R.id.huatiTextView);
        huifuTextView = (TextView) findViewById(R.id.huifuTextView);
        shijianTextView = (TextView) findViewById(R.id.shijianTextView);
        jianjieTextView = (TextView) findViewById(R.id.jianjieTextView);
        qunchengyuenLinearLayout = (LinearLayout) findViewById(R.id.qunchengyuenLinearLayout);
        qunchengyuenLinearLayout.setOnClickListener(this);
        huoyueduLinearLayout = (LinearLayout) findViewById(R.id.huoyueduLinearLayout);
        huoyueduLinearLayout.setOnClickListener(this);
        jiarupindaoTextView = (TextView) findViewById(R.id.jiarupindaoTextView);
        jiarupindaoTextView.setOnClickListener(this);

    }

    private void initTitlebar() {
        titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
        titlebarUI.setTitle("频道资料");
        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setListener(this);
    }


    /***********************************************************************************
     * 外部事件响应
     ***********************************************************************************/
    @Override
    public void onClick(View arg0) {
        // One Intent serves both navigation branches; each branch sets its own extra and target
        // class before starting.
        final Intent intent = new Intent();
        switch (arg0.getId()) {
            case R.id.jiarupindaoTextView:
                //退出频道
                ServiceShell.tuichuweiqun(AppStore.javaId, qunid, new DataCallback<JiaruweiqunResulet>() {
                    @Override
                    public void run(ServiceContext context, JiaruweiqunResulet jiaruweiqunResulet) {
                        if (context.isSucceeded()) {
                            // Only result 0 counts as a successful leave; other results and failed
                            // requests leave the page as it is, with no feedback.
                            if (jiaruweiqunResulet.result == 0) {
                                Refresh = true;
                                Refresh_2 = true;
                                UI.pop();
                            }
                        }
                    }
                });
                break;
            case R.id.qunchengyuenLinearLayout:
            // Both the row and the count inside it open the member list, so either one can be
            // tapped.
            case R.id.chengyuanTextView:
                //频道成员
                intent.putExtra("qunid", qunid);
                intent.setClass(PllmPindaoZilLiaoActivity.this, PllmQunchengyuanActivity.class);
                startActivity(intent);
                break;
            case R.id.huoyueduLinearLayout:
            case R.id.huoyueduTextView:
                intent.putExtra("url", url);
                intent.setClass(PllmPindaoZilLiaoActivity.this, WebView_tongyong_Activity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /***********************************************************************************
     * 外部事件响应
     ***********************************************************************************/

    public void zuobian(View view) {
        // Left title-bar handler; the middle and right handlers do nothing.
        UI.pop();
    }

    public void zhongjian(View view) {


    }

    public void youbian(View view) {

    }
}
