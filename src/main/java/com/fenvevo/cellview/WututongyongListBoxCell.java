/*
 * Shows a name and a formatted price from a WututongyongListBoxCellVM. findView looks up the two
 * text views once, and bind is the only behaviour.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.WututongyongListBoxCellVM;

import java.text.DecimalFormat;

public class WututongyongListBoxCell extends FrameLayout implements IView{
	
	private WututongyongListBoxCellVM model;
	private TextView nameTextView;
	private TextView jiageTextView;
	/**
	 * "0.00" gives exactly two decimals, rounding half-even by DecimalFormat's default. For
	 * example, 12 gives "12.00" and 3.456 gives "3.46".
	 */
	DecimalFormat df =   new DecimalFormat( "0.00");
	
	public WututongyongListBoxCell(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_wututongyong);
		this.findView();
	}

	private void findView(){
		nameTextView = (TextView) findViewById(R.id.nameTextView);
		jiageTextView = (TextView) findViewById(R.id.jiageTextView);
	}
	
	@Override
	public void bind(Object data) {

		model = (WututongyongListBoxCellVM) data;
		nameTextView.setText(model.canming);
		// The label has a space after the sign, e.g. "¥ 12.00".
		jiageTextView.setText("¥ "+df.format(model.jiage));
	}

}
