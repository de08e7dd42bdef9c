/*
 * List cell for a resident company: bind shows the name, an address prefixed with 地址: and a
 * thumbnail, and two tap targets use the bound model. Tapping the row stores the model in
 * AppStore.ruzhuqiye and pushes QiyeXiangQingActivity; tapping the phone icon overlays a
 * DianhuaView that calls back into dadianhua to open the dialer. bind must run before any tap,
 * because both handlers and dadianhua read model.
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
import com.fenvevo.activity.QiyeXiangQingActivity;
import com.fenvevo.cellviewmodel.RuzhuqiyeListBoxVM;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.view.DianhuaView;

public class RuzhuqiyeListBoxCell extends FrameLayout implements IView ,OnClickListener,DadianhuaListener{
	private TextView gongsiMingchengTextView;
	private TextView dizhiTextView;
    private ImageView dianhuaImageView;
	private ImageBox tupianSuoluetuImageBox;
	private RuzhuqiyeListBoxVM model;
	private RelativeLayout ruzhuqiyeRelativeLayout;
	
	public RuzhuqiyeListBoxCell(Context context) {
		super(context);
		
		ViewExtensions.loadLayout(this,R.layout.cell_listbox_ruzhuqiye);
		init();
	}
	
	private void init() {
		ruzhuqiyeRelativeLayout = (RelativeLayout)findViewById(R.id.ruzhuqiyeRelativeLayout);
		tupianSuoluetuImageBox = (ImageBox) findViewById(R.id.qiyetupianImageBox);
		// The limit of 1024*200 (204800) is set on the image source once, before bind loads any
		// image.
		tupianSuoluetuImageBox.getSource().setLimitSize(1024*200);
		gongsiMingchengTextView = (TextView)findViewById(R.id.qiyeTextView);
		dizhiTextView=(TextView)findViewById(R.id.dizhiTextView);
		dianhuaImageView = (ImageView)findViewById(R.id.dianhuaImageView);
		
		ruzhuqiyeRelativeLayout.setOnClickListener(this);
		dianhuaImageView.setOnClickListener(this);
	}

	@Override
	public void bind(Object data) {
		model = (RuzhuqiyeListBoxVM)data;
		gongsiMingchengTextView.setText(model.gongsiMingcheng);
		dizhiTextView.setText("地址:"+model.dizhi);
		// A null or empty thumbnail key falls back to the bundled morentupian drawable; any other
		// key is turned into a URL by CommonTool.getImageURL and loaded.
		if(model.tupianSuoluetu==null||model.tupianSuoluetu.equals("")){
			tupianSuoluetuImageBox.getSource().setImageResourceID(R.drawable.morentupian);
		}else{
			tupianSuoluetuImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.tupianSuoluetu), null);
			
			}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ruzhuqiyeRelativeLayout: 
			// The detail screen receives nothing directly; the model is written to AppStore first,
			// and only then is the screen pushed.
			AppStore.ruzhuqiye = model;
			UI.push(QiyeXiangQingActivity.class);
			
			break;
		case R.id.dianhuaImageView:
			// The cell registers itself as DadianhuaListener so that the overlay's callback
			// reaches dadianhua, which dials the same lianxifangshi.
			DianhuaView dianhuaview = new DianhuaView(this.getContext(),model.lianxifangshi,model.key,1);
			dianhuaview.setDianhualistener(this);
			 L.dialog.overlayContent(dianhuaview, -1, -1, 0, null);
				
			break;
	
		default:
			break;
		}
		
	}

	@Override
	public void dadianhua() {
		  Intent intent = new Intent (); 
		   intent.setAction("android.intent.action.DIAL"); 
		   intent.setData(Uri.parse("tel:" +model.lianxifangshi)); 
		   getContext().startActivity(intent); 
		
	}

}
