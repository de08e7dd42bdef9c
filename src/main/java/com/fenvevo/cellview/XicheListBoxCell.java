/*
 * Renders one merchant row from a XicheListBoxCellVM and keeps that model for its two tap targets.
 * bind sets the picture (or the morentupian default), title, jianjie and 地址 line. The phone icon
 * opens a DianhuaView that calls back dadianhua, which sends dianhua to the system dialer. The
 * left area writes 洗车, key, title and shangjiajingtaiye into AppStore, using yuyue_jingtaiye for
 * the page, before UI.push with WebView_Yuyue_Activity. A click before the first bind would meet a
 * null model.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.fenvevo.cellviewmodel.XicheListBoxCellVM;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.view.DianhuaView;

public class XicheListBoxCell extends FrameLayout implements IView,OnClickListener,DadianhuaListener{
	private ImageBox xichetupianImageBox;
	private TextView titleTextView;
	private TextView jianjieTextView;
	private TextView dizhiTextView;
	private ImageView dianhuaImageView; 
	private RelativeLayout leftRelativeLayout;
	
	/**
	 * The last bound row. onClick and dadianhua read it, so they always act on whichever row this
	 * reused cell shows now.
	 */
	private XicheListBoxCellVM model;
	
	public XicheListBoxCell(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_xiche);
		init();
	}

	private void init(){
		xichetupianImageBox = (ImageBox)findViewById(R.id.xichetupianImageBox);
		// The size limit is set once, before any bind loads a URL into this source.
		xichetupianImageBox.getSource().setLimitSize(589824);
		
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
		model = (XicheListBoxCellVM)arg0;
		
		//加载商家图片
		if(model.tupianUrl != null && ! model.tupianUrl.equals("")){
			// The URL branch runs only for a non-empty tupianUrl. Otherwise the default drawable
			// replaces whatever an earlier row loaded.
			xichetupianImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.tupianUrl), "");
		}
		else{
			xichetupianImageBox.getSource().setImageResourceID(R.drawable.morentupian);
		}
		
		// Concatenating with "" shows a null title or dizhi as the text "null" rather than passing
		// null to setText; a null jianjie shows as empty text.
		titleTextView.setText(""+model.title);
		jianjieTextView.setText(model.jianjie == null ? "" : ""+model.jianjie);
		dizhiTextView.setText("地址:"+model.dizhi);
	}

	@Override
	public void onClick(View arg0) {
		//打电话
		if(R.id.dianhuaImageView == arg0.getId()){
			// This cell listens to the DianhuaView, so dadianhua below is how a confirmed call
			// reaches the dialer.
			DianhuaView dianhuaView = new DianhuaView(getContext(), model.dianhua,model.key,2);
			dianhuaView.setDianhualistener(this);
			L.dialog.overlayContent(dianhuaView, -1, -1, 0, null);
		}
		
		//前往商家详情界面
		if(R.id.leftRelativeLayout == arg0.getId()){
			//传参数
			AppStore.webview = "洗车";
			// Shared AppStore fields carry this merchant to the next screen. They are set before
			// UI.push and are overwritten by the next row tapped.
			AppStore.shangjiakey = model.key;
			AppStore.shangjianame = model.title;
			AppStore.yuyue_jingtaiye = model.shangjiajingtaiye;
			//跳转
			UI.push(WebView_Yuyue_Activity.class);
		}
	}

	@Override
	public void dadianhua() {
		Intent dianhua = new Intent();
        dianhua.setAction(Intent.ACTION_DIAL);
        // ACTION_DIAL only pre-fills the dialer; nothing is called until the user confirms there,
        // and a null dianhua gives tel:null.
        dianhua.setData((Uri.parse("tel:"+model.dianhua)));
        this.getContext().startActivity(dianhua);
	}
}
