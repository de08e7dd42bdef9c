/*
 * Fills a favourites row from ShoucangListBoxVM: the constructor inflates cell_listbox_shoucang
 * and caches the icon, the button and three text views, and bind writes the name, the description
 * and an address prefixed with 地址：.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.ShoucangListBoxVM;
import com.fenvevo.tools.CommonTool;

/**
 * Favourites list cell backed by a ShoucangListBoxVM. Only the button image has a click listener.
 */
public class ShoucangListBoxCellView extends FrameLayout implements IView , OnClickListener{

	private ImageBox tubiaoImageBox;
	private ImageView  anniuImageView;
	private TextView mingchengTextView;
	private TextView miaoshuTextView;
	private TextView dizhiTextView;
	private ShoucangListBoxVM model;

	public ShoucangListBoxCellView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this,R.layout.cell_listbox_shoucang);
		initView();
	}
	
	private void initView(){
		tubiaoImageBox = (ImageBox)findViewById(R.id.tubiaoImageBox);
		anniuImageView = (ImageView)findViewById(R.id.anniuImageView);
		mingchengTextView = (TextView)findViewById(R.id.mingchengTextView);
		miaoshuTextView = (TextView)findViewById(R.id.miaoshuTextView);
		dizhiTextView = (TextView)findViewById(R.id.dizhiTextView);
		
		anniuImageView.setOnClickListener(this);
	}

	@Override
	public void bind(Object data) {
		// Casting throws ClassCastException for any item that is not a ShoucangListBoxVM.
		model = (ShoucangListBoxVM)data;
		// With a null tupianUrl no image call is made, so the icon keeps whatever it already
		// shows; any non-null key, even an empty one, goes through CommonTool.getImageURL.
		if(model.tupianUrl!= null){
			tubiaoImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.tupianUrl), null);
		}
		
		mingchengTextView.setText(model.mingcheng);
		miaoshuTextView.setText(model.miaoshu);
		dizhiTextView.setText("地址："+model.dizhi);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

}
