/*
 * List cell for a merchant: bind shows the title, phone and address from
 * TianjintongyongListBoxCellViewVM, and a tap on the row opens one of two screens chosen by
 * isYuyueLeiShangjia. A value of 0 starts CaidanActivity with the key, address and title as intent
 * extras. A value of 1 packs the merchant into a RuzhuqiyeListBoxVM in AppStore and pushes
 * WebView_tianjin_Activity. The phone icon overlays a DianhuaView that calls back into dadianhua
 * to open the dialer.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.CaidanActivity;
import com.fenvevo.activity.WebView_tianjin_Activity;
import com.fenvevo.cellviewmodel.RuzhuqiyeListBoxVM;
import com.fenvevo.cellviewmodel.TianjintongyongListBoxCellViewVM;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.view.DianhuaView;

/**
 * 天津通用商家列表项，点击进入菜单或WebView页面
 */
public class TianjintongyongListBoxCellView extends FrameLayout implements IView ,OnClickListener,DadianhuaListener{
	private TextView titleTextView;
	private TextView jianjieTextView;
	private TextView dizhiTextView;
	private ImageView dianhuaImageView;
	private LinearLayout tongyongLinearLayout;
	private TianjintongyongListBoxCellViewVM model;
	public TianjintongyongListBoxCellView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_tianjin_tongyong);
		initView();
	}
	
	private void initView(){
		titleTextView = (TextView)findViewById(R.id.titleTextView);
		jianjieTextView = (TextView)findViewById(R.id.jianjieTextView);
		dizhiTextView = (TextView)findViewById(R.id.dizhiTextView);
		dianhuaImageView = (ImageView)findViewById(R.id.dianhuaImageView);
		dianhuaImageView.setOnClickListener(this);
		tongyongLinearLayout = (LinearLayout)findViewById(R.id.tongyongLinearLayout);
		
		tongyongLinearLayout.setOnClickListener(this);
	}

	@Override
	public void bind(Object data) {
		model = (TianjintongyongListBoxCellViewVM)data;
		
		titleTextView.setText(model.title);
		// jianjieTextView shows the phone number, not a summary; a null or empty dianhua gives
		// empty text.
		if(TextUtils.isEmpty(model.dianhua)){
			jianjieTextView.setText("");
		}else{
			jianjieTextView.setText(model.dianhua);
		}
		
		dizhiTextView.setText(model.dizhi);
	}

	@Override
	public void onClick(View v) {
		if(R.id.tongyongLinearLayout==v.getId()){
			// Any value other than 0 or 1 makes the row tap do nothing.
			if(model.isYuyueLeiShangjia==0){
				Intent intent = new Intent();
				intent.putExtra("shangjiakey", model.key);
				intent.putExtra("address", model.dizhi);
				intent.putExtra("title", model.title);
				intent.setClass(this.getContext(), CaidanActivity.class);
				this.getContext().startActivity(intent);
			}else if(model.isYuyueLeiShangjia == 1){
				// The merchant is mapped onto RuzhuqiyeListBoxVM fields (title to gongsiMingcheng,
				// dianhua to lianxifangshi, jingtaiyedizhi to jingtaiyeDizhi) and stored in the
				// same AppStore.ruzhuqiye slot that RuzhuqiyeListBoxCell uses; any field not set
				// here keeps its default.
				RuzhuqiyeListBoxVM temp = new RuzhuqiyeListBoxVM();
				temp.gongsiMingcheng = model.title;
				temp.key = model.key;
				Log.i("han", "gongsiMingcheng==="+model.title);
				temp.lianxifangshi = model.dianhua;
				temp.jingtaiyeDizhi = model.jingtaiyedizhi;
				AppStore.ruzhuqiye = temp;
				AppStore.shangjiakey = model.key;
				// The page titles itself from these two (webview "" gives the merchant name).
				AppStore.webview = "";
				AppStore.shangjianame = model.title;
				UI.push(WebView_tianjin_Activity.class);
			}
		}
		if(R.id.dianhuaImageView == v.getId()){
			// Same dial flow as the other merchant cells: the overlay gets the phone number and
			// key, and this cell is its listener.
			DianhuaView dianhuaview = new DianhuaView(this.getContext(),model.dianhua,model.key,2);
			dianhuaview.setDianhualistener(this);
			 L.dialog.overlayContent(dianhuaview, -1, -1, 0, null);
			
			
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
