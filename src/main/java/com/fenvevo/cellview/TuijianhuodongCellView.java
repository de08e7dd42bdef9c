/*
 * Shows one recommended-event card and opens it in WebView_huodong_Activity when tapped. bind
 * stores the model and fills the image, title, address and time. onClick reads that stored model,
 * so it relies on bind having run first. The whole LinearLayout acts as the click target, not the
 * individual texts.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.TuijianhuodongVM;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.webview.WebView_huodong_Activity;

public class TuijianhuodongCellView extends FrameLayout implements
		IView, View.OnClickListener {
	private TuijianhuodongVM model;
	private LinearLayout tuijianHuodongLinearLayout;
	private ImageBox imageBox;
	private TextView biaoti;
	private TextView dizhi;
	private TextView shijian;
	public TuijianhuodongCellView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listview_tuijianhuodong);
		this.init();
	}
	
	private void init() {
		tuijianHuodongLinearLayout = (LinearLayout) findViewById(R.id.tuijianHuodongLinearLayout);
		imageBox = (ImageBox) findViewById(R.id.tuijianHuodongImageBox);
		biaoti = (TextView) findViewById(R.id.huodongBiaotiTextView);
		dizhi = (TextView) findViewById(R.id.huodongDizhiTextView);
		shijian = (TextView) findViewById(R.id.huodongShijianTextView);
		
		tuijianHuodongLinearLayout.setOnClickListener(this);
	}

	@Override
	public void bind(Object data) {
		
		model = (TuijianhuodongVM) data;
		// TextUtils.isEmpty is true for both null and "", so either case falls back to morentupian
		// instead of building a URL.
		if(!TextUtils.isEmpty(model.url)){
			imageBox.getSource().setImageUrl(CommonTool.getImageURL(model.url), null);	
		}else{
			imageBox.getSource().setImageResourceID(R.drawable.morentupian);
		}
		biaoti.setText(model.biaoti);
		dizhi.setText(model.dizhi);
		shijian.setText(model.shijian);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.tuijianHuodongLinearLayout:
			intent = new Intent();
			// The activity receives a fixed "tuijian" flag of "yes" and the title. The jump
			// address tiaozhuandizhi goes under the key "dizhi", not the displayed dizhi field.
			intent.putExtra("tuijian", "yes");
			intent.putExtra("title", model.biaoti);
			intent.putExtra("dizhi", model.tiaozhuandizhi);
			intent.setClass(getContext(), WebView_huodong_Activity.class);
			getContext().startActivity(intent);
			break;
		// Only tuijianHuodongLinearLayout registers this listener, so every click that reaches
		// here comes from the card.
		default:
			break;
		}
	}

}
