/*
 * Renders one list row from a YuancanBoxCellVM and handles taps on two of its views. Tapping the
 * left area copies fields of the bound model into static AppStore fields, then pushes one of two
 * web-view activities. Tapping the phone icon overlays a DianhuaView. That view is given this cell
 * as its DadianhuaListener, so it can call back into dadianhua, which opens the dialer. bind must
 * run before any tap, because onClick and dadianhua both read the stored model.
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
import com.fenvevo.activity.WebView_Zixun_Activity;
import com.fenvevo.activity.Yuancan_WebviewActivity;
import com.fenvevo.cellviewmodel.YuancanBoxCellVM;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.view.DianhuaView;

/**
 *
 * 员餐列表的ListBox单元格
 *
 */
public class YuancanBoxCell extends FrameLayout implements IView,View.OnClickListener,DadianhuaListener{
    /**
     * Last bound view model. onClick and dadianhua read every value they use from here.
     */
    private YuancanBoxCellVM model;

    private RelativeLayout leftRelativeLayout;  //左侧大的relativelayout
    private ImageBox lipintupianImageBox;
    private TextView titleTextView;
    private TextView jianjieTextView;
    private TextView dizhiTextView;
    private ImageView dianhuaImageView;

    public YuancanBoxCell(Context context) {
        super(context);
        ViewExtensions.loadLayout(this, R.layout.cell_listbox_yuancan);
        init();
    }

    private void init()
    {
        lipintupianImageBox = (ImageBox)findViewById(R.id.lipintupianImageBox);
        // Set once during construction, so the same limit applies to every image bound later.
        lipintupianImageBox.getSource().setLimitSize(512*1152);
        titleTextView = (TextView)findViewById(R.id.titleTextView);
        jianjieTextView = (TextView)findViewById(R.id.jianjieTextView);
        dizhiTextView = (TextView)findViewById(R.id.dizhiTextView);
        dianhuaImageView = (ImageView)findViewById(R.id.dianhuaImageView);
        dianhuaImageView.setOnClickListener(this);

        leftRelativeLayout = (RelativeLayout)findViewById(R.id.leftRelativeLayout);
        // Both clickable views share this cell as their listener. onClick tells them apart by view
        // id.
        leftRelativeLayout.setOnClickListener(this);
    }
    @Override
    public void bind(Object arg0) {
        model = (YuancanBoxCellVM)arg0;

        // A null or empty tupianUrl shows the bundled morentupian drawable. Otherwise
        // CommonTool.getImageURL turns the stored path into the URL, and "" is passed as the
        // second argument.
        if(model.tupianUrl != null && !model.tupianUrl.equals("")) {
            lipintupianImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.tupianUrl), "");
        }else{
            lipintupianImageBox.getSource().setImageResourceID(R.drawable.morentupian);
        }

        // Concatenating with "" always hands setText a String. A null title or dizhi shows as
        // the text null; a null jianjie shows as empty text.
        titleTextView.setText("" + model.title);
        jianjieTextView.setText(model.jianjie == null ? "" : "" + model.jianjie);
        dizhiTextView.setText("地址:" + model.dizhi);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.leftRelativeLayout:
            {
                // All six AppStore fields are written before UI.push. webview is set to the fixed
                // label 员餐 and shangpinliebiao to the fixed value 6. The rest come from the bound
                // model.
                AppStore.webview = "员餐";
                AppStore.shangjiakey = model.key;
                AppStore.shangjianame = model.title;
                AppStore.shangjiajingtaiye = model.shangjiajingtaiye;
                AppStore.shangpinliebiao = 6;
                AppStore.dianhua = model.dianhua;
                // shifouzhanshi equal to 0 selects Yuancan_WebviewActivity. Any other value, such
                // as 1 or -1, selects WebView_Zixun_Activity.
                if(model.shifouzhanshi == 0) {
                    UI.push(Yuancan_WebviewActivity.class);
                }else{
                    UI.push(WebView_Zixun_Activity.class);
                }
                break;
            }
            case R.id.dianhuaImageView:
            {
                // The overlay content gets the number, the key and the fixed value 2. Registering
                // this cell as its listener lets it call dadianhua below.
                DianhuaView dianhuaView = new DianhuaView(getContext(),model.dianhua,model.key,2);
                dianhuaView.setDianhualistener(this);

                // Opened as an overlay through the shared L.dialog rather than as a new activity.
                L.dialog.overlayContent(dianhuaView,-1,-1,0, null);
                break;
            }
        }
    }

    @Override
    public void dadianhua() {
        // ACTION_DIAL opens the dialer with tel: followed by the bound number already filled in.
        // It does not place the call itself, so no call permission is involved.
        Intent phoneIntent = new Intent();
        phoneIntent.setAction(Intent.ACTION_DIAL);
        phoneIntent.setData(Uri.parse("tel:" + model.dianhua));
        getContext().startActivity(phoneIntent);
    }
}
