/*
 * Draws one menu-category row from a CaidanFenleiListBoxVM and reports taps on it. bind sets the
 * text and picks the selected or plain style from shifouxuanzhong. A tap only passes fenlei to the
 * model's CaidanListener. The cell never restyles itself on click, so its look changes only when
 * bind runs again with new data.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.CaidanFenleiListBoxVM;
import com.fenvevo.listener.CaidanListener;

public class CaidanFenleiCell extends FrameLayout implements IView,OnClickListener {
	 
	private LinearLayout fenleiLinearLayout;
	private TextView fenleiTextView;
	private Drawable defaultBackground;
	
	private CaidanListener listener;
	private CaidanFenleiListBoxVM model;
	
	
	
	public CaidanFenleiCell(Context context)
	{
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_caidanfenlei);
		init();
	}
	
	
	private void init()
	{
		fenleiLinearLayout = (LinearLayout) findViewById(R.id.caidanFenleiLinearLayout);
		fenleiTextView = (TextView) findViewById(R.id.caidanFenleiTextView);
		// The layout's own background is saved once, so bind can restore it after a selected style
		// has replaced it.
		defaultBackground = fenleiLinearLayout.getBackground();
		fenleiLinearLayout.setOnClickListener(this);
		
	}
	
	@Override
	public void bind(Object data)
	{
		model = (CaidanFenleiListBoxVM) data;
		// The listener comes from the model on every bind, so a tap reports to whichever listener
		// the last bound model carried.
		listener = model.listener;
		fenleiTextView.setText(model.fenlei);
		// Selected row: white background and wz_huangse text. Otherwise the original background and black text.
		if(model.shifouxuanzhong == true)
		{
			fenleiLinearLayout.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
			fenleiTextView.setTextColor(getResources().getColor(R.color.wz_huangse));
		}
		else
		{
			fenleiLinearLayout.setBackgroundDrawable(defaultBackground);
			fenleiTextView.setTextColor(Color.BLACK);
		}
		
		
	}


	@Override
	public void onClick(View v)
	{
		switch (v.getId()) 
		{
		case R.id.caidanFenleiLinearLayout:
			
			listener.changeColor(model.fenlei);
			break;

		default:
			break;
		}
		
		
	}
}
