/*
 * Shows one entry of a pop-up list, such as a quantity or a size, and reports a tap to its
 * CanyinListener together with the type given to the constructor.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.CanyinPopVM;
import com.fenvevo.listener.CanyinListener;

/**
 * 
 * canyin pop list 界面
 * 
 *
 */
public class CanyinPopView  extends FrameLayout implements IView, View.OnClickListener{

	/*数量，尺寸*/
	private TextView item;
	
	/* 餐饮模型 */
	private CanyinPopVM model;
	
	/*	CanyinListener*/
	private CanyinListener canyinListener;
	
	/*设置 canyin popwindow 监听 
	 * @param CanyinListener
	 * 	*/
	public void setCanyinListener(CanyinListener canyinListener) {
		this.canyinListener = canyinListener;
	}

	/**
	 * Fixed per instance and passed back on every tap, so one listener can tell which pop-up list
	 * the chosen CanyinPopVM came from.
	 */
	private int type;
	
	public CanyinPopView(Context context ,int type){
		super(context);
		ViewExtensions.loadLayout(this, R.layout.pop_item);
		this.type = type;
		item = ((TextView) findViewById(R.id.pop_item));
		item.setOnClickListener(this);
	}
	
	@Override
	public void bind(Object data) {
		model = (CanyinPopVM) data;
		item.setText(model.mingcheng);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		/*加载数量，尺寸数据点击*/
		case R.id.pop_item :
			canyinListener.popDianji(model,type);
			break;
		}
	}

}
