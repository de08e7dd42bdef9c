/*
 * Share panel with three tap targets, each forwarding the clicked view to a FenxiangListener
 * method: weixin, pengyouquan or quxiao. It does no sharing or closing itself, so setListener must
 * be called before any tap, and the listener decides what each choice does.
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.FenxiangListener;

public class FenxiangView extends FrameLayout implements View.OnClickListener {

    private LinearLayout weixinLayout, pengyouquanLayout;
    private TextView fexiangquxiaoTextView;

    private FenxiangListener listener;

    public void setListener(FenxiangListener listener) {
        this.listener = listener;
    }

    public FenxiangView(Context context) {
        super(context);
        // Inflate first, because init looks up the three children by id.
        ViewExtensions.loadLayout(this, R.layout.view_fenxiang);
        init();
    }

    private void init() {
        weixinLayout = (LinearLayout) findViewById(R.id.weixinLayout);
        weixinLayout.setOnClickListener(this);


        pengyouquanLayout = (LinearLayout) findViewById(R.id.pengyouquanLayout);
        pengyouquanLayout.setOnClickListener(this);

        fexiangquxiaoTextView = (TextView) findViewById(R.id.fexiangquxiaoTextView);
        fexiangquxiaoTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cases match the ids wired in init; a click from any other view falls through with no
        // action.
        switch (v.getId()) {
            case R.id.weixinLayout:
                listener.weixin(v);
                break;
            case R.id.pengyouquanLayout:
                listener.pengyouquan(v);
                break;
            case R.id.fexiangquxiaoTextView:
                listener.quxiao(v);
                break;
        }
    }

}
