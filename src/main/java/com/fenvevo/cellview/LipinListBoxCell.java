/*
 * List row for a gift merchant. bind() fills the image, title, summary and address from a
 * LipinListBoxCellVM. Tapping the left block stores the merchant in AppStore fields and pushes
 * ItemsBoxActivity. The phone icon shows a DianhuaView dialog through L.dialog with this cell as
 * its DadianhuaListener, and dadianhua() then opens the dialer with the bound number. Each handler
 * reads the model from the latest bind(), so an unbound row must not receive taps.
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
import com.fenvevo.activity.ItemsBoxActivity;
import com.fenvevo.cellviewmodel.LipinListBoxCellVM;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.view.DianhuaView;

public class LipinListBoxCell extends FrameLayout implements IView,View.OnClickListener,DadianhuaListener{
	 
	private RelativeLayout leftRelativeLayout;//最左侧的视图 用于点击进入详情
	
	private ImageBox lipintupianImageBox;
	private TextView titleTextView;
	private TextView jianjieTextView;
	
	private TextView dizhiTextView;
	private ImageView dianhuaImageView;//打电话按钮

	private LipinListBoxCellVM model;
	
	
	public LipinListBoxCell(Context context) {
		super(context);
		
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_lipin);
		
		init();
	}
	private void init() {
		
		lipintupianImageBox = (ImageBox) findViewById(R.id.lipintupianImageBox);//图片IB
		// The limit of 589824 is 576 * 1024, as in the fitness and formal-wear cells.
		lipintupianImageBox.getSource().setLimitSize(589824);
	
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
		model=(LipinListBoxCellVM)data;
		
		// Only a non-null, non-empty tupianUrl goes through CommonTool.getImageURL. Anything else
		// shows the morentupian placeholder.
		if (model.tupianUrl != null && !model.tupianUrl.equals("")) {
			lipintupianImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.tupianUrl),
		        "");
		} else {
			lipintupianImageBox.getSource().setImageResourceID(R.drawable.morentupian);
		}
		
		// Adding "" turns a null title into the text "null" rather than throwing.
		titleTextView.setText(""+model.title);
		// A null jianjie shows as blank, but an empty string is passed through and also shows as
		// blank.
		jianjieTextView.setText(model.jianjie == null ? "" : ""+model.jianjie);
		 // A null dizhi appears as "地址:null", because the prefix is joined without a check.
		 dizhiTextView.setText("地址:"+model.dizhi);
	}
	
	@Override
	public void onClick(View v) {
		
		if (R.id.dianhuaImageView == v.getId()) {//电话
			
			// The key argument comes from this row's model.
			DianhuaView dianhuaView = new DianhuaView(getContext(), model.dianhua,model.key,2);
			dianhuaView.setDianhualistener(this);
			L.dialog.overlayContent(dianhuaView, -1, -1, 0, null);
		}
		
		// The two ids differ, so a tap matches at most one of the two ifs.
		if (R.id.leftRelativeLayout == v.getId()) {//ItemBox
			
			// AppStore is written before UI.push so the pushed screen starts with this merchant's
			// key, name, page and phone already in place.
			AppStore.webview="礼品";
			AppStore.shangjiakey=model.key;
			AppStore.shangjianame=model.title;
			AppStore.shangjiajingtaiye=model.shangjiajingtaiye;
			// Set to 4 here, while JianshenListBoxCell sets 1 and LifuListBoxCell sets 5.
			AppStore.shangpinliebiao=4;
			AppStore.dianhua=model.dianhua;
			UI.push(ItemsBoxActivity.class);
			 
		}
		
	}
	@Override
	public void dadianhua() {
		// Uses ACTION_DIAL with a tel: URI built from the current model.dianhua. The dial pad
		// opens with the number filled in, and the user places the call.
		Intent intent = new Intent();  
        intent.setAction(Intent.ACTION_DIAL);  
        intent.setData(Uri.parse("tel:"+model.dianhua));  
        getContext().startActivity(intent);  
	}
}
