/*
 * Layout whose tap handler calls L.dialog.closeDialog(); the outer RelativeLayout is the only view
 * given this listener.
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.prilevex.lib.L;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;

public class ErweimaView extends FrameLayout implements View.OnClickListener{

	private RelativeLayout erweimaRelativeLayout;
	public ErweimaView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_erweima);
		erweimaRelativeLayout = (RelativeLayout) findViewById(R.id.erweimaRelativeLayout);
		erweimaRelativeLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.erweimaRelativeLayout:
			L.dialog.closeDialog();
			break;

		default:
			break;
		}
		// Runs after the switch for every click, so every id reaches this call.
		L.dialog.closeDialog();
	}
	
}
