/*
 * Menu content for a topic with delete, report and cancel items. bind takes a GengduoVM and, when
 * type is 2, hides the delete item and its divider. Report calls ServiceShell.jvbao with the topic
 * id and AppStore.javaId. Delete calls ServiceShell.deleteHuati and, on result 0, sets
 * HuatixiangqingActivity.Refresh and calls UI.pop(). Every click, cancel included, ends with
 * L.dialog.closeDialog(), issued right after the request is sent rather than in its callback.
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.HuatixiangqingActivity;
import com.fenvevo.state.AppStore;
import com.fenvevo.viewmodel.GengduoVM;
import com.alravia.servicemodel.DeletehuatiResulet;
import com.alravia.servicemodel.JvbaoResulet;
import com.alravia.serviceshell.ServiceShell;

public class GengduoView extends FrameLayout implements View.OnClickListener {
	private TextView shanchuTextView, jubaoTextView, quxiaoTextView;
	private View fengexianer;
	private GengduoVM model;

	public GengduoView(Context context) {
		super(context);
		init();
	}

	public void init() {
		ViewExtensions.loadLayout(this, R.layout.view_gengduo);
		shanchuTextView = (TextView) findViewById(R.id.gengduoshanchuTextView);
		jubaoTextView = (TextView) findViewById(R.id.gengduojubaoTextView);
		quxiaoTextView = (TextView) findViewById(R.id.gengduoquxiaoTextView);
		shanchuTextView.setOnClickListener(this);
		jubaoTextView.setOnClickListener(this);
		quxiaoTextView.setOnClickListener(this);
		fengexianer = findViewById(R.id.fengexianer);
	}

	public void bind(Object data) {
		model = (GengduoVM) data;
		// Only type 2 changes the layout; every other type keeps both items.
		switch (model.type) {
		case 2:
			shanchuTextView.setVisibility(View.GONE);
			fengexianer.setVisibility(View.GONE);
			break;

		default:
			break;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gengduojubaoTextView:

			ServiceShell.jvbao(model.topicid, AppStore.javaId,
					new DataCallback<JvbaoResulet>() {

						@Override
						public void run(ServiceContext context,
								JvbaoResulet response) {
							// Feedback is given only when the call succeeded and returned a body;
							// a failed call or a null response gives none.
							if (context.isSucceeded()) {
								if (response != null) {
									// result 0 counts as success and any other value as failure,
									// with msg printed in both cases.
									if (response.result == 0) {
										System.out.println(response.msg);
										UI.showToast("举报成功");
									} else {
										System.out.println(response.msg);
										UI.showToast("举报失败");
									}

								}
							}

						}
					});
			break;
		case R.id.gengduoshanchuTextView:
			ServiceShell.deleteHuati(model.topicid,
					new DataCallback<DeletehuatiResulet>() {

						@Override
						public void run(ServiceContext context,
								DeletehuatiResulet response) {
							if (context.isSucceeded()) {
								if (response != null) {
									if (response.result == 0) {
										// Refresh is a static flag set before UI.pop(), so it is
										// already true when that call runs.
										HuatixiangqingActivity.Refresh = true;
										System.out.println(response.msg);
										UI.pop();
									} else {
										System.out.println(response.msg);
									}

								}
							}
						}
					});
			break;
		}
		// Runs for every click, right after the request is started and before its callback
		// arrives.
		L.dialog.closeDialog();
	}
}
