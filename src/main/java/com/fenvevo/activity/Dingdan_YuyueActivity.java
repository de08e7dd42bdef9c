/*
 * Shows an appointment form with a time view, a contact name, a phone number and a fourth text
 * field, all found in init. Tapping the time view opens DateTool's picker through onClick, and the
 * title bar's left image pops the screen. The right action, labelled 完成, reads the four fields and
 * checks them in order, showing a message for the first one that fails. The screen keeps no state
 * beyond its view references.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.tools.DateTool;
import com.fenvevo.ui.TitlebarUI;

/**
 * 预约提醒页面
 * 
 *
 */
public class Dingdan_YuyueActivity extends JichuActivity implements TitlebarListener,View.OnClickListener{
    private TitlebarUI titlebarUI;
    private TextView shijianTextView;//时间
    private EditText lianxirenEditText;//联系人
    private EditText dianhuaEditText;//电话
    private EditText liuyanzixunEditText;//人数
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dingdan_yuyue);
        initTitleBar();
        init();
    }
    private void init() {
        shijianTextView=(TextView)findViewById(R.id.shijianTextView);
        lianxirenEditText=(EditText)findViewById(R.id.lianxirenEditText);
        dianhuaEditText=(EditText)findViewById(R.id.dianhuaEditText);
        liuyanzixunEditText=(EditText)findViewById(R.id.liuyanzixunEditText);
        shijianTextView.setOnClickListener(this);
    }

    /**
     * 标题栏
     */
    private void initTitleBar() {
        titlebarUI = (TitlebarUI)this.findViewById(R.id.titlebarUI);
        // The title text comes from the shared AppStore.webview field as it reads during onCreate.
        titlebarUI.setTitle(AppStore.webview);
        titlebarUI.setRightText("完成");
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
        String shijian=shijianTextView.getText().toString();
        String lianiren=lianxirenEditText.getText().toString();
        String dianhua=dianhuaEditText.getText().toString();
        String liuyan=liuyanzixunEditText.getText().toString();
        // The checks run in a fixed order: time, contact, phone empty, phone format, then the
        // headcount field. Because of the else-if chain only the first failure is reported. For
        // example, an empty contact together with a bad phone shows only 联系人不能为空.
        if(TextUtils.isEmpty(shijian)){
            UI.showMessage("预约时间不能为空");
        }else if(TextUtils.isEmpty(lianiren)){
            UI.showMessage("联系人不能为空");
        }else if(TextUtils.isEmpty(dianhua)){
            UI.showMessage("联系电话不能为空");
        }else if(!CommonTool.isPhone(dianhua)){
            UI.showMessage("联系电话格式不正确");
        }else if(TextUtils.isEmpty(liuyan)){
            UI.showMessage("人数不能为空");
        }
        
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.shijianTextView:
            // DateTool.textView is a static field that other screens can also set. It is pointed
            // at this screen's time view right before each xuanzetimer call, which replaces any
            // view left there earlier.
            DateTool.textView=shijianTextView;
            DateTool.xuanzetimer(this,0);
            break;

        default:
            break;
        }
        
    }
}
