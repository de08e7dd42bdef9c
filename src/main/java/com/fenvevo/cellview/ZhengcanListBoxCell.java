/*
 * Renders one list row from a ZhengcanListBoxCellVM: an image, a title, an intro text and an
 * address. It also handles two taps. The phone icon overlays a DianhuaView that can call back into
 * dadianhua, which opens the dialer. The left area writes four static AppStore fields and then
 * pushes WebView_Yuyue_Activity. bind must come before any tap, since both paths read the stored
 * model.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.WebView_Yuyue_Activity;
import com.fenvevo.cellviewmodel.ZhengcanListBoxCellVM;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.view.DianhuaView;

public class ZhengcanListBoxCell extends FrameLayout implements IView,View.OnClickListener,DadianhuaListener {
    private ZhengcanListBoxCellVM model;

    private RelativeLayout leftRelativeLayout;  //左侧大的relativelayout
    private ImageBox zhengcantupianImageBox;
    private TextView titleTextView;
    private TextView jianjieTextView;
    private TextView dizhiTextView;
    private ImageView dianhuaImageView;

    public ZhengcanListBoxCell(Context context) {
        super(context);
        ViewExtensions.loadLayout(this, R.layout.cell_listbox_zhengcan);
        init();
    }

    private void init()
    {
        zhengcantupianImageBox = (ImageBox)findViewById(R.id.zhengcantupianImageBox);
        // Set once here, so the limit holds for every image bound into this box.
        zhengcantupianImageBox.getSource().setLimitSize(512*1152);
        titleTextView = (TextView)findViewById(R.id.titleTextView);
        jianjieTextView = (TextView)findViewById(R.id.jianjieTextView);
        dizhiTextView = (TextView)findViewById(R.id.dizhiTextView);
        dianhuaImageView = (ImageView)findViewById(R.id.dianhuaImageView);
        dianhuaImageView.setOnClickListener(this);
        leftRelativeLayout = (RelativeLayout)findViewById(R.id.leftRelativeLayout);
        leftRelativeLayout.setOnClickListener(this);
    }

    @Override
    public void bind(Object arg0) {
        model = (ZhengcanListBoxCellVM)arg0;
        // A null or empty tupianUrl falls back to morentupian. Otherwise CommonTool.getImageURL
        // builds the URL, and "" is passed as the second argument.
        if(model.tupianUrl != null && !model.tupianUrl.equals("")) {
            zhengcantupianImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.tupianUrl), "");
        }else{
            zhengcantupianImageBox.getSource().setImageResourceID(R.drawable.morentupian);
        }

        // Concatenation hands setText a String. A null title appears as the text null, while a
        // null jianjie is replaced by empty text.
        titleTextView.setText("" + model.title);
        jianjieTextView.setText(model.jianjie == null ? "" : "" + model.jianjie);
        dizhiTextView.setText("地址:" + model.dizhi);
    }

    @Override
    public void onClick(View v) {
        // Two independent ifs rather than a switch. The two ids differ, so at most one branch runs
        // for a click.
        if ( R.id.dianhuaImageView == v.getId() ){
            // Receives the number, the key and the fixed value 2. This cell becomes the listener
            // so the overlay can reach dadianhua.
            DianhuaView dianhuaView = new DianhuaView(getContext(),model.dianhua,model.key,2);
            dianhuaView.setDianhualistener(this);
            L.dialog.overlayContent(dianhuaView,-1,-1,0, null);
        }

        if(R.id.leftRelativeLayout == v.getId())
        {
            // Compared with YuancanBoxCell, this path stores the model's shangjiajingtaiye in
            // yuyue_jingtaiye and writes only four fields. It also always pushes the same
            // activity.
            AppStore.webview = "正餐";
            AppStore.shangjiakey = model.key;
            AppStore.shangjianame  = model.title;
            AppStore.yuyue_jingtaiye = model.shangjiajingtaiye;
            UI.push(WebView_Yuyue_Activity.class);
        }
    }

    @Override
    public void dadianhua() {
        // ACTION_DIAL only opens the dialer with tel: plus the bound number. The user still has to
        // place the call.
        Intent phoneIntent = new Intent();
        phoneIntent.setAction(Intent.ACTION_DIAL);
        phoneIntent.setData(Uri.parse("tel:" + model.dianhua));
        getContext().startActivity(phoneIntent);
    }
}
