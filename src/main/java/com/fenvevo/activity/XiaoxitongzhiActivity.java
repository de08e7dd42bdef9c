/*
 * Shows three message switches, for order, activity and offer messages. Each switch is a TextView
 * whose background flips between an on image and an off image when tapped. Each switch's state
 * lives only in a boolean field that starts true whenever the screen is created; nothing here
 * saves or restores it. onClick dispatches on the view id and toggles the matching flag and
 * background together.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.ui.TitlebarUI;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

/**
 * 消息通知
 */
public class XiaoxitongzhiActivity extends JichuActivity implements TitlebarListener ,View.OnClickListener{

    private TitlebarUI titlebarUI;
    /**
     * Each TextView acts as a button, and its background image is the only visible sign of its
     * state.
     */
    private TextView dingdankaiguan,huodongkaiguan,youhuikaiguan;//消息开关

    /**
     * true means on; onClick flips each flag together with its view's background, so the two stay
     * in step.
     */
    private boolean dingdan = true;//true代表消息打开
    private boolean huodong = true;
    private boolean youhui = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoxitongzhi);
        initTitleBar();
        init();
    }

    private void init() {
        dingdankaiguan = (TextView)findViewById(R.id.dingdankaiguan);
        huodongkaiguan = (TextView)findViewById(R.id.huodongkaiguan);
        youhuikaiguan = (TextView)findViewById(R.id.youhuikaiguan);

        // All three views share this activity as their listener, and onClick tells them apart by
        // id.
        dingdankaiguan.setOnClickListener(this);
        huodongkaiguan.setOnClickListener(this);
        youhuikaiguan.setOnClickListener(this);
    }

    /**
     * 初始化工具栏设置
     */
    private void initTitleBar() {
        titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
        titlebarUI.setTitle("消息通知");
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
        UI.pop();
    }

    @Override
    public void zhongjian(View v) {

    }

    @Override
    public void youbian(View v) {

    }

    /**
     * 注册信鸽推送
     */
    private void initXG(final String yonghukey) {
        //注册推送服务
        XGPushManager.registerPush(this,
                new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        Log.i("TPush",
                                "----注册成功" + data + "key--->" + yonghukey);
                    }

                    @Override
                    public void onFail(Object data, int code, String msg) {
                        Log.i("TPush",
                                "注册失败" + code + ",arg2" + msg);
                    }
                });}

    @Override
    public void onClick(View v) {
        // Ids other than the three switches fall through with no change.
        switch(v.getId()){
            case R.id.dingdankaiguan://订单消息
                // Example: the first tap sees true, sets the off image and stores false; a second
                // tap sets the on image and stores true again.
                if(dingdan){
                    dingdankaiguan.setBackgroundResource(R.drawable.xiaoxiguanbi);
                    dingdan = false;
                }else{
                    dingdankaiguan.setBackgroundResource(R.drawable.xiaoxidakai);
                    dingdan = true;
                }
                break;
            case R.id.huodongkaiguan://活动消息
                // Same toggle as above, applied to the activity switch and its own flag.
                if(huodong){
                    huodongkaiguan.setBackgroundResource(R.drawable.xiaoxiguanbi);
                    huodong = false;
                }else{
                    huodongkaiguan.setBackgroundResource(R.drawable.xiaoxidakai);
                    huodong = true;
                }
                break;
            case R.id.youhuikaiguan://优惠消息
                // Same toggle, applied to the offer switch; the three flags never affect one
                // another.
                if(youhui){
                    youhuikaiguan.setBackgroundResource(R.drawable.xiaoxiguanbi);
                    youhui = false;
                }else{
                    youhuikaiguan.setBackgroundResource(R.drawable.xiaoxidakai);
                    youhui = true;
                }
                break;
        }
    }
}
