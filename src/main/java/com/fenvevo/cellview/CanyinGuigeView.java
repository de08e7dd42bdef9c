/*
 * Shows one size or spec option as a tappable label. bind sets the text from a CanyinGuigeVM; a
 * tap forwards this view and its model to the listener given by setListener, and setBackground
 * switches the label between the selected and unselected looks, so the listener decides which
 * option is highlighted.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.CanyinGuigeVM;
import com.fenvevo.listener.CanyinGuigeListener;

/**
 * 餐饮商品规格尺寸显示界面
 * 
 * 
 */
public class CanyinGuigeView extends FrameLayout implements IView,
		View.OnClickListener {
	/* 规格 */
	private TextView guige;
	/* 规格父布局 */
	private LinearLayout shangpinGuigeLinearLayout;
	/* CanyinGuigeListener */
	private CanyinGuigeListener listener;

	/**
	 * 设置listener
	 * 
	 * @param canyinGuigeListener
	 */
	public void setListener(CanyinGuigeListener canyinGuigeListener) {
		this.listener = canyinGuigeListener;
	}

	/* model */
	private CanyinGuigeVM model;

	// constructor
	public CanyinGuigeView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_canyinguige);
		this.init();
	}

	/**
	 * 初始化布局
	 */
	private void init() {
		guige = (TextView) findViewById(R.id.shangpinGuigeTextView);
		shangpinGuigeLinearLayout = (LinearLayout) findViewById(R.id.shangpinGuigeLinearLayout);
		shangpinGuigeLinearLayout.setOnClickListener(this);
	}

	/**
	 * 设置背景颜色
	 * 
	 * @param flag
	 */
	public void setBackground(int flag) {
		// flag 1 gives the guigeyixuan background with the wz_huangse text color; every other
		// value gives guigeweixuan with black text.
		if (flag == 1) {
			guige.setBackgroundResource(R.drawable.guigeyixuan);
			guige.setTextColor(getResources().getColor(R.color.wz_huangse));
		} else {
			guige.setBackgroundResource(R.drawable.guigeweixuan);
			guige.setTextColor(Color.BLACK);
		}
	}

	@Override
	public void bind(Object data) {
		model = (CanyinGuigeVM) data;
		guige.setText(model.guige);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 规格布局
		case R.id.shangpinGuigeLinearLayout:
			// The view does not restyle itself on a tap, so setListener must have been called
			// before the label can react.
			listener.changeBackground(this, model);
			break;
		}
	}

}
