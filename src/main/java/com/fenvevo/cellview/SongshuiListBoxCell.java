/*
 * List cell for a merchant: bind shows the image, title, summary and address from
 * SongshuiListBoxCellVM. Tapping the phone icon overlays a DianhuaView that calls back into
 * dadianhua to open the dialer with model.dianhua. Tapping the left area writes the merchant into
 * AppStore and pushes WebView_Yuyue_Activity. bind must run before either tap, since both read
 * model.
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
import com.fenvevo.cellviewmodel.SongshuiListBoxCellVM;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.view.DianhuaView;

public class SongshuiListBoxCell extends FrameLayout implements IView,OnClickListener,DadianhuaListener {
	private ImageBox songshuitupianImageBox;
	private TextView titleTextView;
	private TextView jianjieTextView;
	private TextView dizhiTextView;
    private ImageView dianhuaImageView;
	private SongshuiListBoxCellVM model;
	private RelativeLayout leftRelativeLayout;
	public SongshuiListBoxCell(Context context) {
		super(context);
		
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_songshui);
		
		init();
		
	}
	private void init() {	
		songshuitupianImageBox = (ImageBox)findViewById(R.id.songshuitupianImageBox);
		// The image source limit here is 1024*576, larger than the 1024*200 set in
		// RuzhuqiyeListBoxCell and ShouyeGridCellView.
		songshuitupianImageBox.getSource().setLimitSize(1024*576);
		titleTextView = (TextView)findViewById(R.id.titleTextView);
		jianjieTextView = (TextView)findViewById(R.id.jianjieTextView);
		dizhiTextView = (TextView)findViewById(R.id.dizhiTextView);
		dianhuaImageView = (ImageView)findViewById(R.id.dianhuaImageView);
		
		dianhuaImageView.setOnClickListener(this);
		leftRelativeLayout = (RelativeLayout)findViewById(R.id.leftRelativeLayout);
		leftRelativeLayout.setOnClickListener(this);
	}

	@Override
	public void bind(Object data) {
		model = (SongshuiListBoxCellVM)data;
		// A null or "" URL key uses the bundled morentupian drawable; any other key is resolved by
		// CommonTool.getImageURL.
		if(model.tupianUrl==null||model.tupianUrl.equals("")){		
			songshuitupianImageBox.getSource().setImageResourceID(R.drawable.morentupian);
        }else{
        	songshuitupianImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.tupianUrl), "");
        }
		
		// Concatenating with "" turns a null title into the text "null" rather than passing null
		// to setText; a null summary is shown as empty text.
		titleTextView.setText(""+model.title);
		jianjieTextView.setText(model.jianjie == null ? "" : ""+model.jianjie);
		dizhiTextView.setText("地址:"+model.dizhi);
		
	}
	@Override
	public void onClick(View v) {
		// The two checks are separate ifs, but a view has only one id, so at most one branch runs
		// for a tap; taps on any other view do nothing.
		if(R.id.dianhuaImageView == v.getId()){
			DianhuaView dianhuaview = new DianhuaView(this.getContext(),model.dianhua,model.key,2);
			dianhuaview.setDianhualistener(this);
			 L.dialog.overlayContent(dianhuaview, -1, -1, 0, null);
			
			
		}
		if(R.id.leftRelativeLayout == v.getId()){
			// All four AppStore fields are written before the push: webview gets the fixed string
			// 送水, and yuyue_jingtaiye gets the merchant's shangjiajingtaiye.
			AppStore.webview = "送水";
			AppStore.shangjiakey = model.key;
			AppStore.shangjianame = model.title;
			AppStore.yuyue_jingtaiye = model.shangjiajingtaiye;
			UI.push(WebView_Yuyue_Activity.class);
		}
		
	}
	@Override
	public void dadianhua() {
		  Intent intent = new Intent (); 
		   intent.setAction("android.intent.action.DIAL"); 
		   intent.setData(Uri.parse("tel:" + model.dianhua)); 
		   getContext().startActivity(intent); 
		
	}

}
