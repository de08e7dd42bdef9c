/*
 * Shows one city name in a list: the constructor inflates the row layout and finds its TextView,
 * and bind copies the shi field of a ChengshiListBoxCellVM into it.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.ChengshiListBoxCellVM;

/**
 * 城市列表单元
 * 
 * 
 */
public class ChengshiListBoxCell extends FrameLayout implements IView {

	private TextView chengshiTextView;

	private ChengshiListBoxCellVM model;

	public ChengshiListBoxCell(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_chengshi);
		this.init();
	}

	/**
	 * 初始化
	 */
	private void init() {

		chengshiTextView = (TextView) findViewById(R.id.chengshiTextView);
	}

	@Override
	public void bind(Object data) {
		// Each bind overwrites the text, so a reused row shows only the latest city.
		model = (ChengshiListBoxCellVM) data;
		chengshiTextView.setText(model.shi);
	}
}
