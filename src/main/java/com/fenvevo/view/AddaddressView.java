/*
 * Row view for one saved address: bind takes an AddaddressViewVM, shows its name, phone and
 * address, and keeps the model so the edit icon can later open XinzengdizhiActivity with an update
 * flag and the model's fields as extras. bind must run before any tap on the edit icon, because
 * onClick reads the stored model.
 */
package com.fenvevo.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.XinzengdizhiActivity;
import com.fenvevo.viewmodel.AddaddressViewVM;

public class AddaddressView extends FrameLayout implements IView,
		View.OnClickListener {

	private TextView shoujianrenTtextView, phoneTextView, addressTextView;

	private ImageView bianjiImageView;

	private AddaddressViewVM model;

	public AddaddressView(Context context) {
		super(context);
		// The layout must be inflated before init looks up child views by id.
		ViewExtensions.loadLayout(this, R.layout.view_addaddres);
		init();
	}

	private void init() {
		shoujianrenTtextView = (TextView) findViewById(R.id.shoujianrenTtextView);
		phoneTextView = (TextView) findViewById(R.id.phoneTextView);
		addressTextView = (TextView) findViewById(R.id.addressTextView);

		bianjiImageView = (ImageView) findViewById(R.id.bianjiImageView);

		bianjiImageView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 地址编辑按钮
		case R.id.bianjiImageView:
			Intent intent = new Intent();
			intent.setClass(getContext(), XinzengdizhiActivity.class);
			// menpaihao and xingbie are passed on below even though this view never displays them.
			intent.putExtra("update", true);// 是更新地址
			intent.putExtra("key", model.key);
			intent.putExtra("name", model.name);
			intent.putExtra("phone", model.phone);
			intent.putExtra("address", model.address);
			intent.putExtra("menpaihao", model.menpaihao);
			intent.putExtra("xingbie", model.xingbie);
			getContext().startActivity(intent);
			break;

		}
	}

	@Override
	public void bind(Object data) {
		// The cast throws ClassCastException if data is not an AddaddressViewVM.
		model = (AddaddressViewVM) data;
		shoujianrenTtextView.setText(model.name);
		phoneTextView.setText(model.phone);
		addressTextView.setText(model.address);
	}

}
