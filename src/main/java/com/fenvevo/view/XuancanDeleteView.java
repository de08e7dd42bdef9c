/*
 * Delete-confirmation dialog content: bind shows the name from a XuancanDeleteViewVM, and the two
 * buttons report cancel or delete to a XuanCanDeleteListener through quxiao or deldete. Both
 * buttons close the dialog after the listener returns. setListener has to be called before a tap.
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.XuanCanDeleteListener;
import com.fenvevo.viewmodel.XuancanDeleteViewVM;

public class XuancanDeleteView extends FrameLayout implements OnClickListener,IView{

	private TextView quxiaoTextView,deleteTextView,nameTextView;
	private XuancanDeleteViewVM model;
	private XuanCanDeleteListener listener;
	public void setListener(XuanCanDeleteListener listener) {
		this.listener = listener;
	}

	public XuancanDeleteView(Context context) {
		super(context);

		ViewExtensions.loadLayout(this, R.layout.view_xuancan_delete);
		init();
	}

	private void init() {
		quxiaoTextView = (TextView) findViewById(R.id.quxiaoTextView);
		deleteTextView = (TextView) findViewById(R.id.deleteTextView);
		nameTextView = (TextView) findViewById(R.id.nameTextView);

		quxiaoTextView.setOnClickListener(this);
		deleteTextView.setOnClickListener(this);
	}

	@Override
	public void bind(Object value) {
		this.model = (XuancanDeleteViewVM) value;

		// Concatenating with an empty string shows a null name as the text "null" instead of
		// throwing.
		nameTextView.setText(""+model.name);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.quxiaoTextView:
			listener.quxiao(v);
			break;
		case R.id.deleteTextView:
			listener.deldete(v);
			break;
		}
		// Closes after either listener call; the view keeps no state of its own that would need
		// resetting.
		L.dialog.closeDialog();
	}

}
