/*
 * Shows one selectable company row and handles two tap targets. bind loads the thumbnail, name,
 * description and address. onClick either opens a phone dialog or records the row as the chosen
 * target and pops the screen. The cell listens to its own DianhuaView through DadianhuaListener,
 * and the dialog's dadianhua callback opens the dialer with this row's contact number. Both
 * handlers read model, so bind must have run before any tap.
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
import com.fenvevo.cellviewmodel.TousuListBoxVM;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.view.DianhuaView;

public class TousuListBoxCell extends FrameLayout implements IView , View.OnClickListener , DadianhuaListener{

	private TousuListBoxVM model;
	private RelativeLayout canyinRelativeLayout;
	private ImageBox tupianSuoluetuImageBox;
	private TextView gongsiMingchengTextView;
	private TextView fuwuShuomingTextView;
	private TextView dizhiTextView;
	private ImageView dianhuaImageView;
		
	public TousuListBoxCell(Context context) {
		super(context);
		ViewExtensions.loadLayout(this , R.layout.cell_listbox_tousu);
		this.init();
	}
	
	private void init(){
		canyinRelativeLayout = (RelativeLayout) findViewById(R.id.canyinRelativeLayout);
		tupianSuoluetuImageBox = (ImageBox) findViewById(R.id.qiyetupianImageBox);
		// The thumbnail's image size limit is set once per cell here rather than on every bind.
		tupianSuoluetuImageBox.getSource().setLimitSize(3145728);
		gongsiMingchengTextView = (TextView) findViewById(R.id.yinhangTextView);
		fuwuShuomingTextView = (TextView) findViewById(R.id.zhuanjiaTextView);
		dizhiTextView = (TextView) findViewById(R.id.dizhiTextView);
		dianhuaImageView = (ImageView) findViewById(R.id.dianhuaImageView);
		dianhuaImageView.setOnClickListener(this);
		canyinRelativeLayout.setOnClickListener(this);
	}
	@Override
	public void bind(Object data) {
		model = (TousuListBoxVM) data;
		// A null or empty thumbnail path falls back to the bundled morentupian drawable. Otherwise
		// the path is expanded by CommonTool.getImageURL.
		if(model.tupianSuoluetu==null || model.tupianSuoluetu.equals("")){
			tupianSuoluetuImageBox.getSource().setImageResourceID(R.drawable.morentupian);
		}else{
			tupianSuoluetuImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.tupianSuoluetu), null);	
		}
		gongsiMingchengTextView.setText(model.gongsiMingcheng);
		fuwuShuomingTextView.setText(model.fuwuShuoming);
		dizhiTextView.setText("地址: "+model.dizhi);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.dianhuaImageView:
			DianhuaView dianhuaView=new DianhuaView(getContext(), model.lianxifangshi, model.key, 2);
			// The dialog calls back into dadianhua on this cell, so the number dialled is this
			// row's lianxifangshi.
			dianhuaView.setDianhualistener(this);
			L.dialog.overlayContent(dianhuaView, -1, -1, 0, null);
			break;
		case R.id.canyinRelativeLayout:
			// The model is written to the shared AppStore.tousu_duixiang before UI.pop(), so the
			// selection is already stored when the current screen is removed.
			AppStore.tousu_duixiang=model;
			UI.pop();
			break;
		}
		
	}

	@Override
	public void dadianhua() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_DIAL);
		// ACTION_DIAL with a tel: URI opens the dialer with lianxifangshi prefilled and does not
		// place the call. The number is appended exactly as stored.
		intent.setData(Uri.parse("tel:"+model.lianxifangshi));
		getContext().startActivity(intent);
		
	}
	
}
