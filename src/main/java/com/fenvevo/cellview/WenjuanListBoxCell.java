/*
 * Shows one questionnaire row: the title, the first ten characters of createTime, and a
 * right-arrow icon. Unlike the notice cell, the date is always shown and nothing here reads
 * AppStore.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.WenjuanListBoxVM;

public class WenjuanListBoxCell extends FrameLayout implements IView{
	private WenjuanListBoxVM model;
	private TextView tongzhimingchengTextView;//通知名称
	private TextView createTextView;//调查时间
	private ImageView jiantouImageView;//箭头
	public WenjuanListBoxCell(Context context) {
		super(context);
		ViewExtensions.loadLayout(this,R.layout.cell_listbox_wenjuan);
		this.init();
	}
	
	private void init(){
		tongzhimingchengTextView = (TextView) findViewById(R.id.tongzhimingchengTextView);
		createTextView = (TextView) findViewById(R.id.createTextView);
		jiantouImageView = (ImageView) findViewById(R.id.jiantouImageView);
	}

	@Override
	public void bind(Object data) {
		model=(WenjuanListBoxVM) data;
		tongzhimingchengTextView.setText(model.tongzhimingcheng);
		// The date is made visible explicitly on each bind. createTime must be non-null with at
		// least ten characters, or substring throws.
		createTextView.setVisibility(View.VISIBLE);
		createTextView.setText(model.createTime.substring(0, 10));
		// The arrow drawable is reassigned on every bind, even though it never changes.
		jiantouImageView.setImageResource(R.drawable.ws_youjiantou);
	}
}
