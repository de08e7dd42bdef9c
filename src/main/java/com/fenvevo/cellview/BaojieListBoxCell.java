/*
 * Renders one list row with an image, title, jianjie and dizhi taken from a BaojieListBoxCellVM.
 * Tapping the left area copies the row's key, title and shangjiajingtaiye into AppStore, including
 * AppStore.ruzhuqiye, and pushes WebView_Yuyue_Activity. Tapping the phone icon overlays a
 * DianhuaView with this cell as its DadianhuaListener; that view's callback lands in dadianhua,
 * which opens the dialer with model.dianhua.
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
import com.fenvevo.cellviewmodel.BaojieListBoxCellVM;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.view.DianhuaView;

public class BaojieListBoxCell extends FrameLayout implements IView, OnClickListener ,DadianhuaListener{

	private RelativeLayout baojieRelativeLayout;
	private ImageBox xiyitupianImageBox;
	private ImageView dianhuaImageView;
	private TextView titleTextView;
	private TextView jianjieTextView;
	private TextView dizhiTextView;
	
	private BaojieListBoxCellVM model;
	
	public BaojieListBoxCell(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_xiyi);
		init();
	}

	private void init()
	{
		xiyitupianImageBox = (ImageBox) findViewById(R.id.xiyitupianImageBox);
		// 1024*576 = 589,824 is the size limit handed to the image source.
		xiyitupianImageBox.getSource().setLimitSize(1024*576);
		titleTextView = (TextView) findViewById(R.id.titleTextView);
		jianjieTextView = (TextView) findViewById(R.id.jianjieTextView);
		dizhiTextView = (TextView) findViewById(R.id.dizhiTextView);
		dianhuaImageView = (ImageView) findViewById(R.id.dianhuaImageView);
		dianhuaImageView.setOnClickListener(this);
		baojieRelativeLayout = (RelativeLayout) findViewById(R.id.leftRelativeLayout);
		baojieRelativeLayout.setOnClickListener(this);
	}
	
	@Override
	public void bind(Object data)
	{
		model = (BaojieListBoxCellVM) data;
		
		// A null or empty tupianUrl shows the bundled morentupian drawable. Any other value is
		// turned into a full URL by CommonTool.getImageURL before loading.
		if(model.tupianUrl == null || model.tupianUrl.equals(""))
		{
			xiyitupianImageBox.getSource().setImageResourceID(R.drawable.morentupian);
		}
		else
		{
			xiyitupianImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.tupianUrl), "");
		}
		
		// String concatenation renders a null title or dizhi as the text "null" rather than
		// leaving it blank; a null jianjie is left blank.
		titleTextView.setText(""+model.title);
		
		jianjieTextView.setText(model.jianjie == null ? "" : ""+model.jianjie);
		
		dizhiTextView.setText(""+model.dizhi);
		
	}

	@Override
	public void onClick(View v) 
	{
		
		DianhuaView dianhuaView = null;
		
		switch (v.getId()) 
		{
		
		case R.id.leftRelativeLayout:
			// These AppStore fields are written before UI.push, so they are set by the time the
			// next screen starts.
			AppStore.webview="保洁";
			AppStore.shangjiakey=model.key;
			AppStore.shangjianame=model.title;
			AppStore.yuyue_jingtaiye=model.shangjiajingtaiye;
			AppStore.shangjiakey=model.key;
			
			// ruzhuqiye receives the same key, title and jingtaiye values as the fields above.
			AppStore.ruzhuqiye.key = model.key;
			AppStore.ruzhuqiye.gongsiMingcheng = model.title;
			AppStore.ruzhuqiye.jingtaiyeDizhi = model.shangjiajingtaiye;
			
			UI.push(WebView_Yuyue_Activity.class);
			break;
		case R.id.dianhuaImageView:
			// The view receives the phone number, the row key and the constant 2. Registering this
			// cell as listener routes the view's dial request back to dadianhua.
			dianhuaView = new DianhuaView(getContext(), model.dianhua,model.key, 2);
			dianhuaView.setDianhualistener(this);
			// The overlay fills the screen in both dimensions.
			L.dialog.overlayContent(dianhuaView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, null);
			break;
		default:
			break;
		}
		
	}

	@Override
	public void dadianhua()
	{
		//用intent启动拨打电话
		Intent intent = new Intent();
		// ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
		// the user, so no call permission is needed.
		intent.setAction(Intent.ACTION_DIAL);
		intent.setData(Uri.parse("tel:"+model.dianhua));
		getContext().startActivity(intent);
		
	}
}
