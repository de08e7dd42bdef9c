/*
 * A list cell for a FangyuanchaxunCellViewVM that shows an image, a title, a contact and an
 * address, and has two tap targets. The phone icon opens a full-screen DianhuaView overlay and
 * registers this cell as its DadianhuaListener. The overlay's dadianhua callback then opens the
 * dialer with the model's number. The left area copies the model's key, title and jingtaiye into
 * several AppStore fields and into AppStore.ruzhuqiye, then pushes WebView_Yuyue_Activity.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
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
import com.fenvevo.cellviewmodel.FangyuanchaxunCellViewVM;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.view.DianhuaView;

public class FangyuanchaxunCellView extends FrameLayout implements IView,OnClickListener,DadianhuaListener{
	
	//model
	private FangyuanchaxunCellViewVM model;
	
	//ui
	private ImageBox fangyuantupianImageBox;
	private TextView titleTextView;
	private TextView jianjieTextView;
	private TextView dizhiTextView;
	private ImageView dianhuaImageView;
	private RelativeLayout leftRelativeLayout;
	
	public FangyuanchaxunCellView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_fangyuanchaxun);
		initView();
	}
	private void initView(){
		fangyuantupianImageBox=(ImageBox)findViewById(R.id.fangyuantupianImageBox);
		fangyuantupianImageBox.getSource().setLimitSize(589824);
		titleTextView=(TextView)findViewById(R.id.titleTextView);
		jianjieTextView=(TextView)findViewById(R.id.jianjieTextView);
		dizhiTextView=(TextView)findViewById(R.id.dizhiTextView);
		dianhuaImageView=(ImageView)findViewById(R.id.dianhuaImageView);
		dianhuaImageView.setOnClickListener(this);
		leftRelativeLayout = (RelativeLayout) findViewById(R.id.leftRelativeLayout);
		leftRelativeLayout.setOnClickListener(this);
	
	}
	@Override
	public void bind(Object info) {
		this.model=(FangyuanchaxunCellViewVM)info;
		// Both a null and an empty tupianUrl fall back to the default drawable.
		if(model.tupianUrl!=null&&!model.tupianUrl.equals("")){
			fangyuantupianImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.tupianUrl),"");
		}else{
			fangyuantupianImageBox.getSource().setImageResourceID(R.drawable.morentupian);
		}
		// Concatenation turns a null title into the text "null" instead of passing null to
		// setText.
		titleTextView.setText(""+model.title);
		jianjieTextView.setText("联系人:"+model.lianxiren);
		dizhiTextView.setText("房源信息:"+model.dizhi);
	
	}
	@Override
	public void onClick(View v) {
		if (R.id.dianhuaImageView == v.getId()) {
			// The overlay is shown through L.dialog with MATCH_PARENT in both directions, so it
			// covers the whole content area.
			DianhuaView dianhuaView = new DianhuaView(this.getContext(),
					model.dianhua, model.key,2);
			dianhuaView.setDianhualistener(this);
			L.dialog.overlayContent(dianhuaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
					0, null);
		}
		if (R.id.leftRelativeLayout == v.getId()) {
			// Every AppStore write must come before UI.push, because the pushed activity is given
			// only its class.
			AppStore.tianjin= 2;
			AppStore.webview="房源";
			AppStore.shangjiakey=model.key;
			AppStore.shangjianame=model.title;
			AppStore.yuyue_jingtaiye=model.jingtaiye;
			AppStore.ruzhuqiye.key=model.key;
			AppStore.ruzhuqiye.gongsiMingcheng=model.title;
			AppStore.ruzhuqiye.jingtaiyeDizhi=model.jingtaiye;
			UI.push(WebView_Yuyue_Activity.class);
		 }
	}
	@Override
	public void dadianhua() {
		// ACTION_DIAL with a tel: URI opens the dialer with the number filled in. The user still
		// has to place the call, so no call permission is involved.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_DIAL);
		intent.setData(Uri.parse("tel:" + model.dianhua));
		getContext().startActivity(intent);
	}
}
