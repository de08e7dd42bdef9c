/*
 * Inflates the search layout into itself and keeps the text field. Taps on the search text view,
 * not on the field, send the query.
 */
package com.fenvevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.SousuoListener;

/**
 * Search box: a text field and a search button that hands the trimmed text to the listener.
 */
public class SousuoView extends FrameLayout implements View.OnClickListener {

	private EditText sousuoEditText;
	private SousuoListener listener;

	public SousuoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		ViewExtensions.loadLayout(this, R.layout.view_sousuo);
		sousuoEditText = (EditText) findViewById(R.id.sousuoEditText);
		findViewById(R.id.sousuoTextView).setOnClickListener(this);
	}

	public void setHint(String hint) {
		sousuoEditText.setHint(hint);
	}

	public void setSousuoListener(SousuoListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// setSousuoListener must be called before the first tap. Empty or blank input still
		// reaches the listener, as an empty string.
		listener.sousuo(sousuoEditText.getText().toString().trim());
	}
}
