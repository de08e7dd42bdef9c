/*
 * Complaint-desk screen: the user opens the target list (TousuliebiaoActivity) from either target
 * row, types a complaint and taps send. Send checks the text and posts it through
 * ServiceShell.tousu with the user key, the selected target's key and the project key, all taken
 * from AppStore. The selected target lives in the shared field AppStore.tousu_duixiang, so this
 * screen clears it on creation and on the back button, keeping an old choice out of a new
 * complaint. The title bar's right button opens the complaint history.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;

@SuppressWarnings("unused")
public class TousutaiActivity extends JichuActivity implements TitlebarListener, View.OnClickListener {

    /**
     * Both the "choose target" row and the chosen-target row open the same target list;
     * tousuRelativeLayout holds the complaint input.
     */
    private RelativeLayout xuanzetousuduixiangRelativeLayout, tousuduixiangRelativeLayout, tousuRelativeLayout;
    private ImageBox tousuImageBox;
    private TextView tousuduixiangTextView;
    private EditText tousuEditText;
    private TextView fasongTextView;
    private TitlebarUI titlebarUI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tousutai);

        initTitlebar();
        initView();

        // This runs after the views are set up, so every new visit starts with no target; sending
        // without picking one then posts "" as the target key.
        AppStore.tousu_duixiang = null;
    }

    private void initView() {
        xuanzetousuduixiangRelativeLayout = (RelativeLayout) findViewById(R.id.xuanzetousuduixiangRelativeLayout);
        tousuduixiangRelativeLayout = (RelativeLayout) findViewById(R.id.tousuduixiangRelativeLayout);
        tousuRelativeLayout = (RelativeLayout) findViewById(R.id.tousuRelativeLayout);
        tousuImageBox = (ImageBox) findViewById(R.id.tousuImageBox);
        tousuduixiangTextView = (TextView) findViewById(R.id.tousuduixiangTextView);
        tousuEditText = (EditText) findViewById(R.id.tousuEditText);
        fasongTextView = (TextView) findViewById(R.id.fasongTextView);

        xuanzetousuduixiangRelativeLayout.setOnClickListener(this);
        tousuduixiangRelativeLayout.setOnClickListener(this);
        fasongTextView.setOnClickListener(this);
        // The chosen-target row starts hidden, and after the last two calls the complaint row ends
        // up visible.
        tousuduixiangRelativeLayout.setVisibility(View.GONE);
        tousuRelativeLayout.setVisibility(View.GONE);
        tousuRelativeLayout.setVisibility(View.VISIBLE);
    }

    private void initTitlebar() {
        titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
        titlebarUI.setTitle("投诉台");
        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setRightText("投诉历史");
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
        // The selection is cleared after pop as well, so leaving by this button also discards the
        // chosen target.
        UI.pop();
        AppStore.tousu_duixiang = null;
    }

    @Override
    public void zhongjian(View v) {
    }

    @Override
    public void youbian(View v) {
        UI.push(TousulishiActivity.class);
    }

    @Override
    public void onClick(View v) {
        // Both target rows lead to the same list screen; only the send button does any network
        // work.
        switch (v.getId()) {
            case R.id.xuanzetousuduixiangRelativeLayout:
                UI.push(TousuliebiaoActivity.class);

                break;
            case R.id.tousuduixiangRelativeLayout:
                UI.push(TousuliebiaoActivity.class);

                break;
            case R.id.fasongTextView:
                String neirong=tousuEditText.getText().toString();
                // Only zero-length text is stopped here; text made only of spaces counts as
                // content and is sent.
                if (TextUtils.isEmpty(neirong)){
                    UI.showToast("请填写投诉内容");
                    return;
                }
                // The second argument is the target chosen in TousuliebiaoActivity, or "" when none
                // was chosen. The project key is read from AppStore at tap time.
                ServiceShell.tousu(AppStore.user_key,AppStore.tousu_duixiang==null?"":AppStore.tousu_duixiang.key,AppStore.user_suozaiXiangmuKey,
                        neirong, new DataCallback<ResultSM>() {
                            @Override
                            public void run(ServiceContext context, ResultSM result) {
                                // Only success is handled, by pushing the success screen and
                                // popping this one; a failed call leaves this screen and its typed
                                // text as they were, with no message from this code.
                                if(context.isSucceeded()){
                                    UI.push(TousuchenggongActivity.class);
                                    UI.pop();

                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

}
