/*
 * Shows a two-button exit prompt inside the shared dialog. Both buttons close the dialog, and only
 * the exit button then calls the listener's tuichu.
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.TuichuListener;

public class TuichutishidialogView extends FrameLayout implements View.OnClickListener{
   private TextView tuichuTextView;
   private TextView jixuTextView;
   private TuichuListener listener;
	public TuichutishidialogView(Context context) {
		super(context);
		init();
	}
	/**
	 * Must be called before the exit button is tapped; with no listener, onClick throws a
	 * NullPointerException after closing the dialog.
	 */
	public void setListener(TuichuListener listener) {
		this.listener = listener;
	}
	public void init(){
		ViewExtensions.loadLayout(this, R.layout.view_tuichutishidialog);
		tuichuTextView=(TextView) this.findViewById(R.id.tuichuTextView);
		jixuTextView=(TextView) this.findViewById(R.id.jixubianjiTextView);
		tuichuTextView.setOnClickListener(this);
		jixuTextView.setOnClickListener(this);
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tuichuTextView:
			// The dialog is closed before tuichu runs, so the listener acts after the prompt is
			// gone.
			L.dialog.closeDialog();
			listener.tuichu();
			break;
		case R.id.jixubianjiTextView:
			// Continuing only closes the prompt and never calls the listener.
			L.dialog.closeDialog();
			break;
		default:
			break;
		}
	}

}
