/*
 * Shows one list entry from a YouhuiquanListBoxVM. The constructor inflates
 * cell_listbox_youhuiquan and looks up the text views. bind then fills them and stores the model
 * and its listener. The long-click handler on the outer layout reads both of those stored values,
 * so bind has to run before a long press is handled.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.YouhuiquanListBoxVM;
import com.fenvevo.listener.QuxiaoshoucangListener;

/**
 * 优惠券界面的ListBox
 *
 *
 */
public class YouhuiquanListBoxCellView extends FrameLayout implements IView {

    /**
     * Set by bind. The long-click handler reads its key.
     */
    private YouhuiquanListBoxVM model;
    /**
     * Comes from the bound model's own listener field, not from a setter. It receives shanchu with
     * the model key.
     */
    private QuxiaoshoucangListener listener;

    private TextView youhuima; //优惠券号码
    private TextView youhuiquanbiaoti; //优惠券标题
    private TextView shangjiamingcheng; //商家名称
    private TextView shangjiadizhi; //商家地址
    private TextView zhuangtai; //状态 1 未使用  2 已使用  3 已失效
    private TextView zhekoushu; //折扣数
    private TextView shijian; //时间
    private LinearLayout wodeyouhuiquanLinearLayout; //最外层的LinearLayout



    public YouhuiquanListBoxCellView(Context context) {
        super(context);
        ViewExtensions.loadLayout(this, R.layout.cell_listbox_youhuiquan);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        wodeyouhuiquanLinearLayout = (LinearLayout) findViewById(R.id.wodeyouhuiquanLinearLayout);
        youhuima = (TextView) findViewById(R.id.youhuiquanTextView);
        youhuiquanbiaoti = (TextView) findViewById(R.id.youhuiquanmingchengTextView);
        shangjiamingcheng = (TextView) findViewById(R.id.youhuiquanshangjiamingchengTextView);
        shangjiadizhi = (TextView) findViewById(R.id.youhuiquandizhiTextView);
        zhuangtai = (TextView)findViewById(R.id.youhuiquanzhuangtaiTextView);
        zhekoushu = (TextView) findViewById(R.id.youhuiquanzhekouTextView);
        shijian = (TextView) findViewById(R.id.youhuiquanshijianTextView);

        // A long press anywhere in the outer layout passes the bound model's key to
        // listener.shanchu. Returning true consumes the event, so no ordinary click follows the
        // long press.
        wodeyouhuiquanLinearLayout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.shanchu(model.key);
                return true;
            }
        });
    }

    @Override
    public void bind(Object arg0) {
        // The argument must be a YouhuiquanListBoxVM, or the cast throws ClassCastException.
        model = (YouhuiquanListBoxVM)arg0;
        listener = model.listener;
        youhuima.setText(model.youhuima);
        youhuiquanbiaoti.setText(model.youhuiquanbiaoti);
        shangjiamingcheng.setText(model.shangjiamingcheng);
        shangjiadizhi.setText(model.dizhi);
        shijian.setText(model.shijian);
        // Only status values 1, 2 and 3 write a label. Any other value leaves the status text as
        // it was before this bind.
        if(model.zhuangtai == 1)
        {
            zhuangtai.setText("未使用");
        }else if(model.zhuangtai == 2)
        {
            zhuangtai.setText("已使用");
        }else if(model.zhuangtai == 3)
        {
            zhuangtai.setText("已失效");
        }
    }
}
