/*
 * Cell for one group member, showing a circular avatar and a name. Unlike the other cells,
 * inflation happens inside init() rather than in the constructor. bind() loads the avatar from
 * AppStore.paomian_user_imageFrame plus the model's tupianURl, or shows a default drawable, and
 * data() returns the model from the latest bind.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageFrame;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.QunchengyuanItemsControlCellVM;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.HuoquhouzhuiTool;

public class QunchengyuanItemsControlCell extends FrameLayout implements IView{

	private ImageFrame tuxiangImageFrame;
	private TextView mingziTextView;
	
	public QunchengyuanItemsControlCell(Context context) {
		super(context);
		init();
	}

	private QunchengyuanItemsControlCellVM model;

	private void init() {
		ViewExtensions.loadLayout(this, R.layout.cell_itemsbox_qunchengyuan);
		mingziTextView=(TextView)findViewById(R.id.mingziTextView);
		tuxiangImageFrame=(ImageFrame)findViewById(R.id.touxiangImageFrame);
		// The circle shape is set once at creation, so every avatar bound later is drawn round.
		tuxiangImageFrame.setShape(ImageFrame.Shape.Circle);
		// 1024000 equals 1000 * 1024.
		tuxiangImageFrame.getSource().setLimitSize(1024000);
	}
	
	@Override
	public void bind(Object data) {
		model=(QunchengyuanItemsControlCellVM)data;
		
		if (!TextUtils.isEmpty(model.tupianURl)) {
			// The first argument is the base from AppStore joined to the stored path, so a base of
			// /img/ and a.png give /img/a.png. The second argument is computed from the same path
			// by HuoquhouzhuiTool.huoquhouzhui.
			tuxiangImageFrame.getSource().setImageUrl(AppStore.paomian_user_imageFrame + model.tupianURl, HuoquhouzhuiTool.huoquhouzhui(model.tupianURl));
		} else {
			// A null or empty tupianURl shows the luntan_user drawable instead of the placeholder
			// the other cells use.
			tuxiangImageFrame.getSource().setImageResourceID(R.drawable.luntan_user);
		}
		
		mingziTextView.setText(model.mingzi);
	}

	/**
	 * Returns the model from the latest bind, or null before the first one.
	 */
	public Object data() {
		return model;
	}
}
