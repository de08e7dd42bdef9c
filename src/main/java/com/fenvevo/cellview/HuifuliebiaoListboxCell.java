/*
 * Renders one reply in a topic's reply list and handles the actions on it. bind fills the avatar
 * and text views and shows a quoted line for nested replies. Tapping the right-hand area overlays
 * a HuifudangeView, whose callbacks route to a reply dialog, report or delete. The reply dialog's
 * confirm checks the typed text and posts it with the topic and group ids that were read from
 * HuatixiangqingActivity statics when the cell was built. After a successful reply or delete, the
 * cell calls its listener's diazan.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.AppContext;
import com.prilevex.controls.ImageFrame;
import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.model.IView;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.HuatixiangqingActivity;
import com.fenvevo.cellviewmodel.HuifuliebiaoListboxCellVM;
import com.fenvevo.listener.DangehuifuListener;
import com.fenvevo.listener.DianzanListener;
import com.fenvevo.listener.HuifuHuatiListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.HuoquhouzhuiTool;
import com.fenvevo.tools.Keyboard;
import com.fenvevo.view.HuifudangeView;
import com.fenvevo.view.HuifudialogView;
import com.alravia.servicemodel.HuatihuifuResulet;
import com.alravia.servicemodel.HuifucaozuoResult;
import com.alravia.serviceshell.ServiceShell;

public class HuifuliebiaoListboxCell extends FrameLayout implements IView,
		android.view.View.OnClickListener, DangehuifuListener,
		HuifuHuatiListener {

	private ImageFrame touxiangImageFrame;
	private TextView huifuNameTextView;
	private TextView shangquanTextView;
	private TextView loushuTextView;
	private TextView timeTextView;
	private TextView neirongTextView;
	private TextView erjiTextView;
	private RelativeLayout RightRelativeLayout;
	private HuifuliebiaoListboxCellVM model;

	private DianzanListener zanListener;

	private EditText fasongdialogEditText;

	/**
	 * This value is copied once, when the cell is constructed; any later change to
	 * HuatixiangqingActivity.topicid is not seen by this cell. The same applies to qunid below.
	 */
	private int topicid = HuatixiangqingActivity.topicid;

	private int qunid = HuatixiangqingActivity.qunid;

	/**
	 * Holds the trimmed text from the reply dialog; it is set in queding right before it is
	 * checked and sent.
	 */
	private String content;

	public HuifuliebiaoListboxCell(Context context) {
		super(context);
		init();
	}

	public void init() {
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_huifuliebiao);
		touxiangImageFrame = (ImageFrame) findViewById(R.id.touxiangImageFrame);
		touxiangImageFrame.setShape(ImageFrame.Shape.Circle);
		touxiangImageFrame.getSource().setLimitSize(512000);
		huifuNameTextView = (TextView) findViewById(R.id.huifuNameTextView);
		shangquanTextView = (TextView) findViewById(R.id.shangquanTextView);
		loushuTextView = (TextView) findViewById(R.id.loushuTextView);
		timeTextView = (TextView) findViewById(R.id.timeTextView);
		neirongTextView = (TextView) findViewById(R.id.neirongTextView);
		erjiTextView = (TextView) findViewById(R.id.erjiTextView);
		RightRelativeLayout = (RelativeLayout) findViewById(R.id.rightRelativeLayout);
		// Only this area is clickable, and onClick handles just its id.
		RightRelativeLayout.setOnClickListener(this);
	}

	@Override
	public void bind(Object data) {
		model = (HuifuliebiaoListboxCellVM) data;
		zanListener = model.listener;

		if (model.huifuzhetouxiangURL != null
				&& !model.huifuzhetouxiangURL.isEmpty()) {
			touxiangImageFrame.getSource().setImageUrl(
					AppStore.paomian_user_imageFrame
							+ model.huifuzhetouxiangURL,
					HuoquhouzhuiTool.huoquhouzhui(model.huifuzhetouxiangURL));
		} else {
			touxiangImageFrame.getSource().setImageResourceID(
					R.drawable.luntan_user);
		}

		// Every field has an else branch that sets an empty string, so no text from an earlier
		// bind remains on the views.
		if (model.huifuzhexingming != null
				&& !model.huifuzhexingming.isEmpty()) {
			huifuNameTextView.setText(model.huifuzhexingming);
		} else {
			huifuNameTextView.setText("");
		}
		if (model.huifuzhexuexiao != null
				&& !model.huifuzhexuexiao.isEmpty()) {
			shangquanTextView.setText(model.huifuzhexuexiao);
		} else {
			shangquanTextView.setText("");
		}
		
		if(model.huifuneirong != null && !model.huifuneirong.isEmpty()){
			neirongTextView.setText(model.huifuneirong);
		} else {
			neirongTextView.setText("");
		}

		// Floor 0 clears the floor text.
		if (model.loushu != 0) {
			loushuTextView.setText(model.loushu + " 楼");
		} else {
			loushuTextView.setText("");
		}

		if (model.time != null && !model.time.isEmpty()) {
			timeTextView.setText(model.time);
		} else {
			timeTextView.setText("");
		}

		// A nonzero isreply shows the quoted line, built as "回复 " + relusername + " " +
		// relcontent; for example, user u1 with content hi gives "回复 u1 hi".
		if (model.isreply != 0) {
			erjiTextView.setVisibility(View.VISIBLE);
			erjiTextView.setText("回复 " + model.relusername + " "
					+ model.relcontent);
		} else {
			erjiTextView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rightRelativeLayout:
			huifudange();
			break;

		default:
			break;
		}
	}

	/**
	 * Shows the per-reply action overlay at full size; its choices come back to this cell through
	 * the DangehuifuListener methods below.
	 */
	private void huifudange() {
		HuifudangeView hv = new HuifudangeView(getContext());
		hv.setListener(this);
		L.dialog.overlayContent(hv, LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT, Gravity.NO_GRAVITY, null);
	}

	// 回复
	@Override
	public void dange_huifu(View v) {
		HuifudialogView hv = new HuifudialogView(getContext());
		hv.setListener(this);
		// A reference to the dialog's EditText is kept so that queding can read the typed text
		// after the user confirms.
		fasongdialogEditText = (EditText) hv
				.findViewById(R.id.huifudialogEditText);
		L.dialog.overlayContent(hv, LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT, Gravity.NO_GRAVITY, null);
	}

	// 举报
	@Override
	public void dange_jubao(View v) {
		report();
	}

	// 删除
	@Override
	public void dange_shanchu(View v) {
		delete();
	}

	// 确定回复
	@Override
	public void queding(View v) {
		// Hides the soft keyboard of the current activity before the text is validated.
		Keyboard.hintKbTwo(AppContext.getCurrentActivity());
		// The new reply answers this one. relid keeps an existing thread root, or starts one at
		// this reply's id. This changes the bound model's relid.
		if (model.relid == 0) {
			model.relid = model.id;
		} else {
			model.relid = model.relid;

		}
		content = fasongdialogEditText.getText().toString().trim()
				.replace("", "");
		// Counts single spaces with a non-overlapping indexOf scan; for example, "a b c" gives cnt
		// 2 against length 5, so it passes the check below.
		int cnt = 0;
		int offset = 0;

		String x = " ";
		while ((offset = content.indexOf(x, offset)) != -1) {
			offset = offset + x.length();
			cnt++;
		}

		// Newlines are counted the same way; a count equal to the length means the text is made up
		// of newlines only.
		int cnt1 = 0;
		int offset1 = 0;

		String x1 = "\n";
		while ((offset1 = content.indexOf(x1, offset1)) != -1) {
			offset1 = offset1 + x1.length();
			cnt1++;
		}

		// The text is refused when it is empty, made only of spaces or made only of newlines;
		// either failed check shows the same empty-content message.
		if (content != null && !content.isEmpty() && content.length() != cnt) {
			if (content != null && !content.isEmpty()
					&& content.length() != cnt1) {
				// Sends the topic id, the text, the current user id, this reply's id, the thread's
				// relid and the group id. On result 0 it closes the dialog and calls diazan; a
				// nonzero result is only printed to standard output.
				ServiceShell.huatihuifu(topicid, content, AppStore.javaId,
						model.id, model.relid, qunid,
						new DataCallback<HuatihuifuResulet>() {
							@Override
							public void run(ServiceContext serviceContext,
									HuatihuifuResulet result) {
								if (serviceContext.isSucceeded()
										&& result != null) {
									if (result.result == 0) {
										System.out.println("成功");
										L.dialog.closeDialog();
										zanListener.diazan();
									} else {
										System.out.println("失败");
									}
								}
							}
						});
			} else {
				UI.showMessage("内容不能为空");
			}
		} else {
			UI.showMessage("内容不能为空");
		}
	}

	// 取消
	@Override
	public void quxiao(View v) {
		L.dialog.closeDialog();
	}

	/**
	 * Reports this reply as AppStore.javaId; a toast appears only for result 0, and every other
	 * outcome is silent.
	 */
	private void report() {
		ServiceShell.reporthuifu(model.id, AppStore.javaId,
				new DataCallback<HuifucaozuoResult>() {

					@Override
					public void run(ServiceContext serviceContext,
							HuifucaozuoResult result) {
						if (serviceContext.isSucceeded() && result != null) {
							if (result.result == 0) {
								UI.showToast("举报成功");
							}
						}

					}

				});
	}

	private void delete() {
		// The delete request is sent only when the reply's creator id equals the current user id;
		// otherwise a no-permission toast is shown. On result 0 the server's msg is toasted and
		// diazan is called.
		if (model.createid == AppStore.javaId) {
			ServiceShell.deletehuifu(model.id,
					new DataCallback<HuifucaozuoResult>() {
						@Override
						public void run(ServiceContext serviceContext,
								HuifucaozuoResult result) {
							if (serviceContext.isSucceeded() && result != null) {
								if (result.result == 0) {
									UI.showToast(result.msg.toString());
									zanListener.diazan();
								}
							}
						}
					});
		} else {
			UI.showToast("您没有权限");
		}
	}

}
