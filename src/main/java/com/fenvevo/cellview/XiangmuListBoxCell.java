/*
 * Shows a single project name in one text view. The constructor inflates the layout and finds the
 * view, and bind sets xiangmu as the text for each row.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.XiangMuListBoxCellVM;

public class XiangmuListBoxCell extends FrameLayout implements IView{
	
	private XiangMuListBoxCellVM model;
	private TextView xiangmuTextView;//项目名称


	public XiangmuListBoxCell(Context context) {
		super(context);
		ViewExtensions.loadLayout(this,R.layout.cell_listbox_xiangmu);
		this.init();
	}
	
	private void init(){
		xiangmuTextView = (TextView) findViewById(R.id.xiangmuTextView);
	}

	@Override
	public void bind(Object data) {
		model=(XiangMuListBoxCellVM) data;
		xiangmuTextView.setText(model.xiangmu);
	}
}
