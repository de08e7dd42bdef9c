/*
 * List row for a formal-wear merchant. bind() shows the image, title, summary and address from a
 * LifuListBoxCellVM. A tap on the left block writes the merchant's key, name, page, phone and list
 * type into AppStore and always pushes ItemsBoxActivity. The phone icon opens a DianhuaView dialog
 * whose callback, dadianhua(), starts the dialer with the number from the model of the latest
 * bind.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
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
import com.fenvevo.activity.ItemsBoxActivity;
import com.fenvevo.cellviewmodel.LifuListBoxCellVM;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.view.DianhuaView;

public class LifuListBoxCell extends FrameLayout implements IView,View.OnClickListener,DadianhuaListener{

	private RelativeLayout leftRelativeLayout;//最左侧的视图 用于点击进入详情
		
	private ImageBox lifutupianImageBox;
	private TextView titleTextView;
	private TextView jianjieTextView;
	
	private TextView dizhiTextView;
	private ImageView dianhuaImageView;//打电话按钮

	private LifuListBoxCellVM model;
	
	public LifuListBoxCell(Context context) {
		super(context);
		
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_lifu);
		
		init();
	}
	
	private void init() {
		
		lifutupianImageBox = (ImageBox) findViewById(R.id.lifutupianImageBox);//图片IB
		// Same limit of 589824, that is 576 * 1024, as the other merchant cells.
		lifutupianImageBox.getSource().setLimitSize(589824);
	
		titleTextView=(TextView)findViewById(R.id.titleTextView);//标题TV
		jianjieTextView=(TextView)findViewById(R.id.jianjieTextView);//简介TV
		
		dizhiTextView =(TextView)findViewById(R.id.dizhiTextView);//地址TV
		
		dianhuaImageView=(ImageView)findViewById(R.id.dianhuaImageView);
		dianhuaImageView.setOnClickListener(this);
		
		leftRelativeLayout = (RelativeLayout) findViewById(R.id.leftRelativeLayout);
		leftRelativeLayout.setOnClickListener(this);
		
	}

	@Override
	public void bind(Object data) {
		model=(LifuListBoxCellVM)data;
		
		// A null or empty tupianUrl shows the placeholder. Otherwise CommonTool.getImageURL builds
		// the address, and "" is the second argument.
		if (model.tupianUrl != null && !model.tupianUrl.equals("")) {
				lifutupianImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.tupianUrl),
				        "");
			} else {
				lifutupianImageBox.getSource().setImageResourceID(R.drawable.morentupian);
			}
		// A null title becomes the text "null" through the "" prefix.
		titleTextView.setText(""+model.title);
		
		// TextUtils.isEmpty treats both null and "" as missing, so either value clears the summary
		// left over from an earlier bind.
		if(TextUtils.isEmpty(model.jianjie))
			jianjieTextView.setText("");
		else
		 	jianjieTextView.setText(""+model.jianjie);
		
		 // The address has no null check, so a null dizhi shows as "地址:null".
		 dizhiTextView.setText("地址:"+model.dizhi);
	}
	
	@Override
	public void onClick(View v) {
		
		if (R.id.dianhuaImageView == v.getId()) {//电话
			// The key comes from the bound row, and the type argument is 2, matching the fitness
			// and gift cells.
			DianhuaView dianhuaView = new DianhuaView(getContext(), model.dianhua,model.key,2);
			dianhuaView.setDianhualistener(this);
			L.dialog.overlayContent(dianhuaView, -1, -1, 0, null);
		}
		
		// This branch always goes to ItemsBoxActivity. Unlike JianshenListBoxCell, it does not
		// check shifouzhanshi.
		if (R.id.leftRelativeLayout == v.getId()) {//ItemBox
			
			AppStore.webview="礼服";
			AppStore.shangjiakey=model.key;
			AppStore.shangjianame=model.title;
			AppStore.shangjiajingtaiye=model.shangjiajingtaiye;
			// Set to 5 here, where JianshenListBoxCell sets 1 and LipinListBoxCell sets 4.
			AppStore.shangpinliebiao=5;
			AppStore.dianhua=model.dianhua;
			UI.push(ItemsBoxActivity.class);
		}
		
	}


	@Override
	public void dadianhua() {
		// The intent is built on each callback and reads model.dianhua at that moment, so the
		// number comes from the latest bind.
		Intent intent = new Intent();  
        // ACTION_DIAL fills the dial pad and leaves placing the call to the user.
        intent.setAction(Intent.ACTION_DIAL);  
        intent.setData(Uri.parse("tel:"+model.dianhua));  
        getContext().startActivity(intent);  
	}

}
