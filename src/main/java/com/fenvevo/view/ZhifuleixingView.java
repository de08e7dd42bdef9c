/*
 * Row view for one payment option, holding a radio button, an icon and a label inflated from
 * view_zhifuleixing. initData fills the label text and icon from a fixed index, 0 to 3.
 */
package com.fenvevo.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;

public class ZhifuleixingView extends FrameLayout{

	private RadioButton radioButton;//单选按钮
	private ImageView leixingTu;//支付图标
	private TextView leixingWenzi;//支付文字介绍

	public ZhifuleixingView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_zhifuleixing);
		init();
	}

	private void init() {
		radioButton = (RadioButton) findViewById(R.id.zhifuleixingRb);
		leixingWenzi = (TextView) findViewById(R.id.zhifuleixingWenzi);
		leixingTu = (ImageView) findViewById(R.id.zhifuleixingIcon);
	}

	public void initData(int index) {
		// An index outside 0 to 3 matches no case and leaves the label and icon unchanged; for
		// example, initData(3) sets the fourth text and the huodaofukuan_ic icon.
		switch (index) {
		case 0:
			leixingWenzi.setText("储值账户支付");
			leixingTu.setImageResource(R.drawable.chuzhika_ic);
			break;
		case 1:
			leixingWenzi.setText("支付宝支付");
			leixingTu.setImageResource(R.drawable.zhifubao_ic);
			break;
		case 2:
			leixingWenzi.setText("饮料支付（暂缓开通）");
			leixingTu.setImageResource(R.drawable.yinlian_ic);
			break;
		case 3:
			leixingWenzi.setText("货到付款");
			leixingTu.setImageResource(R.drawable.huodaofukuan_ic);
			break;

		}

	}
}
