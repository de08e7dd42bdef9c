/*
 * Shows a fixed confirmation screen that loads no data. Both the title bar's left button and
 * fanhuigerenzhongxinTextView close it by popping the UI stack.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.ui.TitlebarUI;

/**
 * 投诉成功
 */
public class TousuchenggongActivity extends JichuActivity implements TitlebarListener,View.OnClickListener{
    private TitlebarUI titlebarUI;
    private TextView fanhuiTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tousuchenggong);

        initTitlebar();
        fanhuiTextView= (TextView) findViewById(R.id.fanhuigerenzhongxinTextView);
        fanhuiTextView.setOnClickListener(this);
    }
    private void initTitlebar() {
        titlebarUI= (TitlebarUI) findViewById(R.id.titlebarUI);
        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setTitle("投诉成功");
        titlebarUI.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // Only clicks from fanhuigerenzhongxinTextView are handled, and in this class that is the
        // only view given this click listener.
        switch (v.getId()){
            case R.id.fanhuigerenzhongxinTextView:
                UI.pop();
                break;
        }
    }
}
