/*
 * A page-indicator dot switched through the ISelectable calls: select shows R.drawable.select and
 * deselect shows R.drawable.selected.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prilevex.controls.ISelectable;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;

public class DotControlCell extends FrameLayout implements ISelectable {

	private ImageView tupianImageView;

	public DotControlCell(Context context) {
		super(context);
		// 加载布局
		ViewExtensions.loadLayout(this, R.layout.ui_dotcontrol);
		
		tupianImageView=(ImageView)findViewById(R.id.tupianImageView);
		// Starts on the same image that deselect uses, so a new dot looks unselected until select
		// is called.
		tupianImageView.setImageResource(R.drawable.selected);
	}

	@Override
	public void deselect() {
		tupianImageView.setImageResource(R.drawable.selected);
	}

	@Override
	public void select() {
		tupianImageView.setImageResource(R.drawable.select);
	}
	
}
