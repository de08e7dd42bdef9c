/*
 * Shows one offer row inside a restaurant list entry: the constructor inflates the layout and
 * finds its three views, then bind fills them from a CanyinAddVM, picking the tag icon from a
 * numeric code and showing the up arrow only on the row whose weizhi is 0.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.CanyinAddVM;

/**
 * 餐饮加载优惠类型界面
 * 
 * 
 */
public class CanyinAddCell extends FrameLayout implements IView {

	/* 标签 */
	private ImageView caidanBiaoqian;
	/* 菜单名称 */
	private TextView caidanWenzi;
	/* 上箭头 */
	private ImageView shangJiantou;
	/* model */
	private CanyinAddVM model;

	// constructor
	public CanyinAddCell(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_linearlayout_canyin);
		this.init();
	}

	/**
	 * 初始化view的内容
	 */
	private void init() {
		caidanBiaoqian = (ImageView) findViewById(R.id.caidanBiaoqianImageView);
		caidanWenzi = (TextView) findViewById(R.id.caidanWenziTextView);
		shangJiantou = (ImageView) findViewById(R.id.shanglajiantouImageView);
	}

	@Override
	public void bind(Object data) {
		model = (CanyinAddVM) data;
		caidanWenzi.setText(model.caidanWenzi);
		// Codes 1, 2 and 3 pick the piao, fu and quan tag drawables; any other value leaves
		// whatever icon the layout or an earlier bind gave it.
		if (model.caidanBiaoqian == 1) {
			caidanBiaoqian.setImageResource(R.drawable.biaoqian_piao);
		} else if (model.caidanBiaoqian == 2) {
			caidanBiaoqian.setImageResource(R.drawable.biaoqian_fu);
		} else if (model.caidanBiaoqian == 3) {
			caidanBiaoqian.setImageResource(R.drawable.biaoqian_quan);
		}
		// 第一项显示上箭头
		if (model.weizhi == 0) {
			shangJiantou.setVisibility(VISIBLE);
		} else {
			shangJiantou.setVisibility(INVISIBLE);
		}
	}

}
