/*
 * Shows one image from a bound TupianViewVM and, when tapped, records the bound jingtaiye in
 * AppStore, then asks ServiceShell.huoquShouyeGuanggaoDandu about model.key before opening
 * WebView_Yuyue_Activity. bind must run before any tap, because onClick and jiludianji both read
 * model. The activity is pushed only when the service call succeeds with a non-null result, so
 * AppStore is written even on a failed call.
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;

import com.prilevex.controls.ImageBox;
import com.prilevex.lib.UI;
import com.prilevex.model.IView;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.WebView_Yuyue_Activity;
import com.fenvevo.servicemodel.ShouyeGuanggaoSummarySM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.viewmodel.TupianViewVM;

public class TupianView extends FrameLayout implements IView, OnClickListener{

	private TupianViewVM model;
	private ImageBox tuImageBox;


	public TupianView(Context context) {
		super(context);

		ViewExtensions.loadLayout(this, R.layout.view_tupian);

		tuImageBox = (ImageBox) findViewById(R.id.tuImageBox);
		// Caps the image source at 1024*1024 = 1,048,576, in whatever unit the ImageBox source
		// uses.
		tuImageBox.getSource().setLimitSize(1024*1024);
		tuImageBox.setOnClickListener(this);
	}


	public void bind(Object value) {
		this.model = (TupianViewVM) value;

		// A null or empty tupian falls back to the bundled default drawable instead of building a
		// URL.
		if (model.tupian!=null && !model.tupian.equals("")) {
			tuImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.tupian), null);
		}else {
			tuImageBox.getSource().setImageResourceID(R.drawable.guanggaomorentu);
		}

	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tuImageBox:
			// A null or empty jingtaiye makes the tap do nothing; otherwise both AppStore fields
			// are set before the request, so they are already in place when the callback pushes
			// the activity.
			if (model.jingtaiye!=null && !model.jingtaiye.equals("")) {
				AppStore.webview = "广告";
				AppStore.yuyue_jingtaiye = model.jingtaiye;
				jiludianji();
			}

			break;

		default:
			break;
		}

	}

	private void jiludianji(){
		ServiceShell.huoquShouyeGuanggaoDandu(model.key, new DataCallback<ShouyeGuanggaoSummarySM>() {

			@Override
			public void run(ServiceContext context, ShouyeGuanggaoSummarySM result) {
				if (context.isSucceeded() && result!=null) {
					UI.push(WebView_Yuyue_Activity.class);
				}
			}
		});

	}


}
