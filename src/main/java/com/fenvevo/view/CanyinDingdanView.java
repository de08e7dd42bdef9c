/*
 * One line of a meal order: bind shows an item name and its count from a CanyinDingdanViewVM. The
 * minus and plus icons change the count, never letting it go below 1. Each then recomputes xiaoji
 * as count times jiage, puts the model back at the same position in the shared
 * AppStore.canyin_dingdanList, and calls the listener's canyin so the owner can refresh. The
 * delete icon shows a XuancanDeleteView with this view as its listener, and its deldete callback
 * removes the model from that list. setListener and bind must both be called before any tap.
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.CanYinViewListener;
import com.fenvevo.listener.XuanCanDeleteListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.viewmodel.CanyinDingdanViewVM;
import com.fenvevo.viewmodel.XuancanDeleteViewVM;

public class CanyinDingdanView extends FrameLayout implements IView,
		View.OnClickListener, XuanCanDeleteListener {

	private CanYinViewListener listener;

	private TextView caimingTextView;
	private EditText shuliangEditText;
	private ImageView jianImageView, jiaImageView, shanchuImageView;

	private CanyinDingdanViewVM model;

	public void setListener(CanYinViewListener listener) {
		this.listener = listener;
	}

	public CanyinDingdanView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_dingdan_canyin);
		init();
	}

	private void init() {
		caimingTextView = (TextView) findViewById(R.id.caimingTextView);
		shuliangEditText = (EditText) findViewById(R.id.shuliangEditText);
		jianImageView = (ImageView) findViewById(R.id.jianImageView);
		jiaImageView = (ImageView) findViewById(R.id.jiaImageView);
		shanchuImageView = (ImageView) findViewById(R.id.shanchuImageView);

		jianImageView.setOnClickListener(this);
		jiaImageView.setOnClickListener(this);
		shanchuImageView.setOnClickListener(this);
	}

	private String qian;

	@Override
	public void bind(Object data) {
		model = (CanyinDingdanViewVM) data;
		caimingTextView.setText(model.caiming);

		shuliangEditText.setText(model.count + "");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.jianImageView:
			// Minus stops at 1; at 1 the count stays the same, but the list and the listener are
			// still updated.
			if (model.count > 1) {
				model.count--;
			}
			shuliangEditText.setText(model.count + "");

			model.count = model.count;

			// Removing the model and re-adding it at its old index keeps its position; indexOf
			// matches by equality, so that decides which entry moves.
			int xo = AppStore.canyin_dingdanList.indexOf(model);
			AppStore.canyin_dingdanList.remove(model);
			// Example: count 3 with jiage 12.5 gives xiaoji 37.5, cast to float.
			model.xiaoji = (float) (model.count * model.jiage);
			AppStore.canyin_dingdanList.add(xo, model);

			listener.canyin();

			break;

		case R.id.jiaImageView:
			model.count++;
			shuliangEditText.setText(model.count + "");

			int ox = AppStore.canyin_dingdanList.indexOf(model);
			AppStore.canyin_dingdanList.remove(model);
			model.xiaoji = (float) (model.count * model.jiage);
			AppStore.canyin_dingdanList.add(ox, model);
			listener.canyin();
			break;
		case R.id.shanchuImageView:
			XuancanDeleteView view = new XuancanDeleteView(getContext());
			XuancanDeleteViewVM vm = new XuancanDeleteViewVM();
			vm.name = model.caiming;
			view.bind(vm);
			view.setListener(CanyinDingdanView.this);
			L.dialog.overlayContent(view, -1, -1, 0, null);
			break;
		}
	}

	@Override
	public void quxiao(View view) {

	}

	@Override
	public void deldete(View view) {
		// Removes the model from the shared list and notifies the listener, without changing this
		// view's own fields.
		AppStore.canyin_dingdanList.remove(model);
		listener.canyin();
	}
}
