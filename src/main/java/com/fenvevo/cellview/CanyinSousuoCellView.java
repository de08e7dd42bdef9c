/*
 * Shows one fuzzy-search suggestion: bind puts the CanyinSousuoVM text into a label, and a tap on
 * the row layout passes that same text to the CanyinSousuoListener set through setListener.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.CanyinSousuoVM;
import com.fenvevo.listener.CanyinSousuoListener;

/**
 * 餐饮模糊搜索提示列表
 * 
 * 
 */
public class CanyinSousuoCellView extends FrameLayout implements IView,
		View.OnClickListener {
	/* 模糊搜索文字 */
	private TextView mohuTextView;
	/* 子布局的LinearLayout */
	private LinearLayout mohuLinearLayout;
	/* 监听器 */
	private CanyinSousuoListener listener;

	/**
	 * 设置CanyinSousuoListener
	 * 
	 * @param canyinSousuoListener
	 * 			餐饮模糊搜索监听器
	 */
	public void setListener(CanyinSousuoListener canyinSousuoListener) {
		this.listener = canyinSousuoListener;
	}

	/* model */
	private CanyinSousuoVM model;

	// constructor
	public CanyinSousuoCellView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_canyinsousuo);
		mohuLinearLayout = (LinearLayout) findViewById(R.id.mohuLinearLayout);
		mohuTextView = (TextView) findViewById(R.id.mohuTextView);
		mohuLinearLayout.setOnClickListener(this);
	}

	@Override
	public void bind(Object data) {
		model = (CanyinSousuoVM) data;
		mohuTextView.setText(model.mohu);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 点击搜索文字
		case R.id.mohuLinearLayout:
			// The listener receives model.mohu, the same string bind put on screen, so the search
			// runs on exactly the text the user tapped.
			listener.sousuo(model.mohu);
			break;
		}
	}
}
