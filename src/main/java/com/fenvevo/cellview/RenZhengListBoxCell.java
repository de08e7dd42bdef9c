/*
 * Shows one certification entry in a list: the constructor inflates cell_listbox_renzheng and
 * finds its text view, then bind casts the item to RenZhengListBoxCellVM and shows its renzheng
 * text.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.RenZhengListBoxCellVM;

public class RenZhengListBoxCell extends FrameLayout implements IView{
	private RenZhengListBoxCellVM model;
	private TextView renzhengTextView;
	
	
	public RenZhengListBoxCell(Context context) {
		super(context);
		
		ViewExtensions.loadLayout(this,R.layout.cell_listbox_renzheng);
		init();
	}
	
	private void init() {
		renzhengTextView = (TextView)findViewById(R.id.renzhengTextView);
	}

	@Override
	public void bind(Object data) {
		// Any other item type throws ClassCastException here.
		model = (RenZhengListBoxCellVM)data;
		renzhengTextView.setText(model.renzheng);
	}

}
