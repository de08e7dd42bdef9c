/*
 * A page-indicator dot with its own layout and drawables: select shows dian_selected and deselect
 * shows dian_select.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prilevex.controls.ISelectable;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;

public class HY_DotControlCell extends FrameLayout implements ISelectable {

	private ImageView tupianImageView;

	public HY_DotControlCell(Context context) {
		super(context);
		// 加载布局
		ViewExtensions.loadLayout(this, R.layout.ui_hy_dotcontrol);
		
		tupianImageView=(ImageView)findViewById(R.id.tupianImageView);
		// Starts on the deselected image, so the dot looks unselected until select is called.
		tupianImageView.setImageResource(R.drawable.dian_select);
	}

	@Override
	public void deselect() {
		tupianImageView.setImageResource(R.drawable.dian_select);
	}

	@Override
	public void select() {
		tupianImageView.setImageResource(R.drawable.dian_selected);
	}
	
}
