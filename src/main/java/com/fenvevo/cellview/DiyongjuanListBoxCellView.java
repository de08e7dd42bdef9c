/*
 * A coupon list cell that binds a DiyongjuanListBoxCellViewVM and lets the user pick it. bind
 * shows the code, title, organisation name, address and validity range, and greys the row when
 * zhuangtai is 1. A tap on the row works with the shared AppStore.diyongjuan. When nothing is held
 * yet, this coupon becomes the choice and the screen pops. When a coupon is already held, the tap
 * either refuses or clears the choice.
 */
package com.fenvevo.cellview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.state.AppStore;

/**
 * 抵用卷
 */
@SuppressLint("ResourceAsColor")
public class DiyongjuanListBoxCellView extends FrameLayout implements IView, OnClickListener {

	private DiyongjuanListBoxCellViewVM model;

	private TextView diyongjuanTextView;
	private TextView shuomingTextView;

	private TextView nameTextView;
	private TextView addressTextView;
	private TextView timerTextView;

	private LinearLayout diyongjuanLinearLayout;

	public DiyongjuanListBoxCellView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_diyongjuan);
		initView();
	}

	private void initView() {

		diyongjuanTextView = (TextView) findViewById(R.id.diyongjuanTextView);
		shuomingTextView = (TextView) findViewById(R.id.shuomingTextView);
		nameTextView = (TextView) findViewById(R.id.nameTextView);
		addressTextView = (TextView) findViewById(R.id.addressTextView);
		timerTextView = (TextView) findViewById(R.id.timerTextView);
		diyongjuanLinearLayout = (LinearLayout) findViewById(R.id.diyongjuanLinearLayout);

		diyongjuanLinearLayout.setOnClickListener(this);
	}

	@Override
	public void bind(Object item) {
		model = (DiyongjuanListBoxCellViewVM) item;
		// Only zhuangtai 0 and 1 set a background; other values keep whatever an earlier bind set.
		if (model.zhuangtai == 0) {
			diyongjuanLinearLayout.setBackgroundColor(Color.WHITE);
		} else if (model.zhuangtai == 1) {
			diyongjuanLinearLayout.setBackgroundColor(0xFFbdbdbd);
			diyongjuanLinearLayout.setAlpha(100);
		}
		shuomingTextView.setText(model.biaoti);
		diyongjuanTextView.setText(model.youhuima);
		nameTextView.setText(model.jigouMingcheng);
		addressTextView.setText(model.jigouDizhi);
		// Keeps the text before the first space of each value and turns dashes into slashes, so
		// "1-2-3 10:00" becomes "1/2/3". Both fields must be non-null or split throws.
		timerTextView.setText(model.youxiaoqi.split(" ")[0].replaceAll("-", "/") + "-" + model.youxiaoqiJieshu.split(" ")[0].replaceAll("-", "/"));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.diyongjuanLinearLayout:
			// With no coupon held, this one is chosen and the screen closes. With one held, a
			// zhuangtai 0 cell only shows a toast. A zhuangtai 1 cell clears the shared choice and
			// whitens its row, but its own zhuangtai stays 1.
			if (AppStore.diyongjuan == null) {
				AppStore.diyongjuan = this.model;
				UI.pop();
			} else {
				if (model.zhuangtai == 0) {
					UI.showToast("已选择别的优惠券，不要再选了");
				} else {
					AppStore.diyongjuan = null;
					diyongjuanLinearLayout.setBackgroundColor(Color.WHITE);
				}
			}
			break;
		}
	}

}
