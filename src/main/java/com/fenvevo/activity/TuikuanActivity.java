/*
 * Refund-request screen: the user types a reason and taps send, which posts it with
 * ServiceShell.tuikuanShenqing for the order key in AppStore.fukuan.dingdankey. On success the
 * server's message is shown, and only when that message's Runnable runs is the shared flag
 * tuikuai_zhuangtai set to 1 and the screen popped. AppStore.fukuan must be set before send is
 * tapped, because its order key is read at that moment.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
public class TuikuanActivity extends JichuActivity implements TitlebarListener, View.OnClickListener {

    private EditText tuikuanEditText;
    private TextView fasongTextView;
    private TitlebarUI titlebarUI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenqingtuikuan);

        initTitlebar();
        initView();

    }

    private void initView() {
        tuikuanEditText = (EditText) findViewById(R.id.tuikuanEditText);
        fasongTextView = (TextView) findViewById(R.id.fasongTextView);

        fasongTextView.setOnClickListener(this);
    }

    private void initTitlebar() {
        titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
        titlebarUI.setTitle("退款");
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fasongTextView:
                String neirong=tuikuanEditText.getText().toString();
                // Only empty text is rejected; a reason made only of spaces passes and is sent.
                if (TextUtils.isEmpty(neirong)){
                    UI.showToast("发送内容不能为空");
                    return;
                }
                // The user key and order key are read from AppStore when send is tapped, not when
                // the screen was created.
                ServiceShell.tuikuanShenqing(AppStore.user_key,AppStore.fukuan.dingdankey, neirong,
                        new DataCallback<ResultSM>() {
                    @Override
                    public void run(ServiceContext context, ResultSM result) {
                        // A failed request produces no message or state change here, so the user
                        // stays on this screen with the text intact.
                        if (context.isSucceeded()){
                            // The flag and the pop wait until UI.showMessage runs this Runnable,
                            // so the screen stays while the message is up.
                            UI.showMessage(result.message, new Runnable() {
                                @Override
                                public void run() {
                                    AppStore.tuikuai_zhuangtai=1;
                                    UI.pop();
                                }
                            });
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

}
