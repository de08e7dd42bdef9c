/*
 * Dialog content showing a phone number with call and cancel buttons. The constructor chooses the
 * text. If phone is empty or null, it shows a no-number message chosen by leixing 1 or 2, and any
 * other leixing leaves the laid-out text. In that case it also hides the call button and the
 * divider and sets the remaining button's text to "确定". Tapping call invokes the listener's
 * dadianhua before L.dialog.closeDialog(), so setDianhualistener must be called first.
 */
package com.fenvevo.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.DadianhuaListener;

public class DianhuaView extends FrameLayout implements View.OnClickListener {
    private TextView dianhua, hujiao, quxiao;
    private View hengxian;
    private DadianhuaListener dianhualistener;

    public void setDianhualistener(DadianhuaListener dianhualistener) {
        this.dianhualistener = dianhualistener;
    }

    public DianhuaView(Context context, String phone, String key, int leixing) {
        super(context);
        ViewExtensions.loadLayout(this, R.layout.view_dianhua);
        init();

        // TextUtils.isEmpty treats null and "" alike, so both take the no-number branch.
        if (TextUtils.isEmpty(phone)) {
            if (leixing == 1) {
                dianhua.setText("该企业没有预留联系电话");
            } else if (leixing == 2) {
                dianhua.setText("该商家没有预留联系电话");
            }
            hujiao.setVisibility(View.GONE);
            hengxian.setVisibility(View.GONE);
            quxiao.setText("确定");
        } else {
            dianhua.setText(phone);
        }

    }

    private void init() {
        dianhua = (TextView) findViewById(R.id.dianhuaTextView);
        hujiao = (TextView) findViewById(R.id.hujiaoTextView);
        quxiao = (TextView) findViewById(R.id.quxiaoTextView);
        hengxian = findViewById(R.id.hengxian);

        hujiao.setOnClickListener(this);
        quxiao.setOnClickListener(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.quxiaoTextView:

                L.dialog.closeDialog();
                break;
            case R.id.hujiaoTextView:
                dianhualistener.dadianhua();
                L.dialog.closeDialog();

                break;

            default:
                break;
        }
    }

}
