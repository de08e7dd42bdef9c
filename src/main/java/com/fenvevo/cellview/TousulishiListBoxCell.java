/*
 * Displays one complaint-history row. bind sets the icon from model.url, fills the merchant name,
 * content and time text, and toggles a "new" marker. The single constructor inflates the layout
 * and finds the views once, so bind only updates content.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.TousulishiListBoxVM;
import com.fenvevo.tools.CommonTool;

public class TousulishiListBoxCell extends FrameLayout implements IView{
	private TousulishiListBoxVM model;
	private ImageBox tubiaoImageBox;
	private TextView shangjiamingchengTextView;
	private TextView neirongTextView;
	private TextView shijianTextView;
	private TextView newTextView;
	
	public TousulishiListBoxCell(Context context) {
		super(context);
		ViewExtensions.loadLayout(this , R.layout.cell_listbox_tousulishi);
		this.init();
	}
	
	private void init(){
		tubiaoImageBox = (ImageBox) findViewById(R.id.tubiaoImageBox);
		// The icon limit is set once here, and it is smaller than the limit used for the larger
		// thumbnails in the other cells.
		tubiaoImageBox.getSource().setLimitSize(204800);
		shangjiamingchengTextView = (TextView) findViewById(R.id.shangjiamingchengTextView);
		neirongTextView = (TextView) findViewById(R.id.neirongTextView);
		shijianTextView = (TextView) findViewById(R.id.shijianTextView);
		newTextView = (TextView) findViewById(R.id.newTextView);
	}

	@Override
	public void bind(Object data) {
		model = (TousulishiListBoxVM) data;
		// There is no fallback to the default drawable here: url always goes through
		// CommonTool.getImageURL, even when it is null or empty.
		tubiaoImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.url), null);
		shangjiamingchengTextView.setText(model.shangjiamingcheng);
		neirongTextView.setText(model.neirong);
		shijianTextView.setText(model.shijian);
		// A shifouyidu of 0 shows the marker. Every other value, including unexpected ones, hides
		// it.
		if(model.shifouyidu==0){
			newTextView.setVisibility(View.VISIBLE);
		}else{
			newTextView.setVisibility(View.GONE);
		}
	}

}
