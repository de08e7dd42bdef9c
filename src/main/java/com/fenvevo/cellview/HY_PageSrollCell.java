/*
 * A full-size page cell that shows one of five background drawables, picked by the model's select
 * index, and forwards taps on it to a listener. setListener must be called before a tap reaches
 * onClick, which calls Listener directly.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.HY_PageSrollCellVM;
import com.fenvevo.listener.HY_PageSrollCellListener;

/**
 * 分页滚动广告
 */
public class HY_PageSrollCell extends FrameLayout implements IView, OnClickListener {

	private RelativeLayout tuRelativeLayout;
	private HY_PageSrollCellVM model;

	private HY_PageSrollCellListener Listener;
	public void setListener(HY_PageSrollCellListener listener) {
		this.Listener = listener;
	}

	public HY_PageSrollCell(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.ui_hy_pagesroll);
		tuRelativeLayout = (RelativeLayout) findViewById(R.id.tuRelativeLayout);
		tuRelativeLayout.setOnClickListener(this);
	}

	@Override
	public void bind(Object its) {
		this.model = (HY_PageSrollCellVM) its;
		// select values 0 to 4 map to huanying_1 through huanying_5. Any other value, such as 5,
		// leaves the previous background in place.
		switch (model.select) {
		case 0:
			tuRelativeLayout.setBackgroundResource(R.drawable.huanying_1);
			break;
		case 1:
			tuRelativeLayout.setBackgroundResource(R.drawable.huanying_2);
			break;
		case 2:
			tuRelativeLayout.setBackgroundResource(R.drawable.huanying_3);
			break;
		case 3:
			tuRelativeLayout.setBackgroundResource(R.drawable.huanying_4);
			break;
		case 4:
			tuRelativeLayout.setBackgroundResource(R.drawable.huanying_5);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tuRelativeLayout:
			// Passes the tapped view on, and the listener decides what the tap does.
			Listener.dianji(v);
			break;
		}
	}
}
