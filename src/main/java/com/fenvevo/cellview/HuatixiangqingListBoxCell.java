/*
 * Renders one entry of a topic detail list: bind copies the view model's topic fields into text
 * views, loads the poster's avatar, and rebuilds two grids, one of image thumbnails and one of
 * avatars from userSMlist. While building the thumbnails, the cell also refills the shared
 * AppStore.pllm_tuList with their URLs. A thumbnail tap then finds its URL's position in that
 * list, stores it in AppStore.pllm_tu_index and pushes the picture activity. Tapping the zan icon
 * sets HuatixiangqingActivity.Refresh and sends either quxiaozan or zan, chosen by the lovecount
 * captured at bind. On result 0 the callback swaps the icon and calls the listener's diazan.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.controls.ImageFrame;
import com.prilevex.lib.UI;
import com.prilevex.model.IView;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.HuatixiangqingActivity;
import com.fenvevo.activity.PllmTupianActivity;
import com.fenvevo.cellviewmodel.HuatixiangqingListBoxCellVM;
import com.fenvevo.controls.GridLayout;
import com.fenvevo.listener.DianzanListener;
import com.fenvevo.listener.PllmTupianListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.HuoquhouzhuiTool;
import com.fenvevo.view.PllmTupianView;
import com.fenvevo.view.PllmtouxiangView;
import com.fenvevo.viewmodel.PllmTupianViewVM;
import com.fenvevo.viewmodel.PllmtouxiangViewVM;
import com.alravia.servicemodel.QuxiaozanResulet;
import com.alravia.servicemodel.TupianlistResult;
import com.alravia.servicemodel.UserSM;
import com.alravia.servicemodel.ZanResulet;
import com.alravia.serviceshell.ServiceShell;

import java.util.ArrayList;

public class HuatixiangqingListBoxCell extends FrameLayout implements
		IView, PllmTupianListener,
		android.view.View.OnClickListener {

	/**
	 * Taken from the view model on each bind; the zan and quxiaozan callbacks call its diazan only
	 * after a result of 0.
	 */
	private DianzanListener zanListener;

	public HuatixiangqingListBoxCell(Context context) {
		super(context);
		init();
	}

	private TextView laiyuanTextView;
	private TextView titleTextView;
	private TextView timeTextView;
	private ImageFrame quanlogoImageFrame;
	private TextView creatnameTextView;
	private TextView shangquanTextView;
	private TextView neirongTextView;
	private GridLayout tupianGridLayout;
	private TextView zancoutTextView;
	private GridLayout touxiangGridLayout;
	private TextView pingluncountTextView;
	private ImageView zanImageView;
	private View zanView;

	public void init() {
		// The layout has to be inflated into this frame before the findViewById lookups below can
		// find these ids.
		ViewExtensions.loadLayout(this, R.layout.cell__listbox_huatixiangqing);
		laiyuanTextView = (TextView) findViewById(R.id.laiyuanTextView);
		titleTextView = (TextView) findViewById(R.id.titleTextView);
		timeTextView = (TextView) findViewById(R.id.timeTextView);
		quanlogoImageFrame = (ImageFrame) findViewById(R.id.quanlogoImageFrame);
		quanlogoImageFrame.setShape(ImageFrame.Shape.Circle);
		quanlogoImageFrame.getSource().setLimitSize(512000);
		creatnameTextView = (TextView) findViewById(R.id.creatnameTextView);
		shangquanTextView = (TextView) findViewById(R.id.shangquanTextView);
		neirongTextView = (TextView) findViewById(R.id.neirongTextView);
		tupianGridLayout = (GridLayout) findViewById(R.id.tupianGridLayout);
		// Thumbnails are laid out three per row, while the avatar grid below uses eight per row.
		tupianGridLayout.setColumnCount(3);
		zancoutTextView = (TextView) findViewById(R.id.zancoutTextView);
		touxiangGridLayout = (GridLayout) findViewById(R.id.touxiangGridLayout);
		touxiangGridLayout.setColumnCount(8);
		pingluncountTextView = (TextView) findViewById(R.id.pingluncountTextView);
		zanImageView = (ImageView) findViewById(R.id.zanImageView);
		// Only the zan icon gets this click handler, so onClick has just this one id to handle.
		zanImageView.setOnClickListener(this);
		zanView = findViewById(R.id.zanView);
	}

	private HuatixiangqingListBoxCellVM model;
	/**
	 * Snapshot of the entity's lovecount taken at bind; zan reads it to pick the request, with 1
	 * taking the quxiaozan path.
	 */
	private int love;

	@Override
	public void bind(Object data) {
		model = (HuatixiangqingListBoxCellVM) data;
		love = model.huatixinxiEntity.lovecount;
		zanListener = model.zanListener;

		// Each text is set only when its value is non-empty; with an empty value, the view keeps
		// whatever text it already had, including text from an earlier bind.
		if (model.huatixinxiEntity.qunname != null
				&& !model.huatixinxiEntity.qunname.isEmpty()) {
			laiyuanTextView.setText("话题来自：" + model.huatixinxiEntity.qunname);
		}
		if (model.huatixinxiEntity.title != null
				&& !model.huatixinxiEntity.title.isEmpty()) {
			titleTextView.setText(model.huatixinxiEntity.title);
		}
		if (model.huatixinxiEntity.createtime.toString() != null
				&& !model.huatixinxiEntity.createtime.toString().isEmpty()) {
			timeTextView.setText(model.huatixinxiEntity.time);
		}
		if (model.huatixinxiEntity.createavatar != null
				&& !model.huatixinxiEntity.createavatar.isEmpty()) {
			// The URL is AppStore's shared prefix plus the relative avatar path, and the second
			// argument is HuoquhouzhuiTool's result for that same path; a missing avatar shows the
			// bundled luntan_user drawable.
			quanlogoImageFrame.getSource().setImageUrl(
					AppStore.paomian_user_imageFrame
							+ model.huatixinxiEntity.createavatar,
					HuoquhouzhuiTool.huoquhouzhui(model.huatixinxiEntity.createavatar));
		} else {
			quanlogoImageFrame.getSource().setImageResourceID(
					R.drawable.luntan_user);
		}
		if (model.huatixinxiEntity.createname != null
				&& !model.huatixinxiEntity.createname.isEmpty()) {
			creatnameTextView.setText(model.huatixinxiEntity.createname);
		}

		if (model.huatixinxiEntity.content != null
				&& !model.huatixinxiEntity.content.isEmpty()) {
			neirongTextView.setText(model.huatixinxiEntity.content);
		}

		// lovecount 1 shows luntan_zan_, the drawable the zan callback sets; any other value shows
		// luntan_zan, the one quxiaozan restores.
		if (model.huatixinxiEntity.lovecount == 1) {
			zanImageView.setImageResource(R.drawable.luntan_zan_);
		} else {
			zanImageView.setImageResource(R.drawable.luntan_zan);
		}

		// The shown count is the number of users in userSMlist rather than an entity field, so an
		// empty list shows "0".
		if (model.userSMlist.size() != 0) {
			zancoutTextView.setText("" + model.userSMlist.size());
		} else {
			zancoutTextView.setText("0");
		}
		// Empty lists hide their grid with GONE so it takes no space; zanView is shown or hidden
		// together with the avatar grid.
		if (model.tupianList.size() > 0) {
			tupianGridLayout.setVisibility(View.VISIBLE);
			inittupianGridLayout(model.tupianList);
		} else {
			tupianGridLayout.setVisibility(View.GONE);
		}
		if (model.userSMlist.size() > 0) {
			touxiangGridLayout.setVisibility(View.VISIBLE);
			zanView.setVisibility(View.VISIBLE);
			inittouxiangGridLayout(model.userSMlist);
		} else {
			zanView.setVisibility(View.GONE);
			touxiangGridLayout.setVisibility(View.GONE);
		}
		if (model.size != 0) {
			pingluncountTextView.setText("" + model.size);
		} else {
			pingluncountTextView.setText("0");
		}
	}

	/**
	 * Builds one PllmtouxiangView per user, each bound with only that user's avatar. The loop
	 * reads model.userSMlist, which is the same list bind passes in.
	 */
	private void inittouxiangGridLayout(ArrayList<UserSM> userSMlist) {
		// 移除 GridLayout中的所有view
		touxiangGridLayout.removeAllViews();
		// 添加 glv 到 GridLayout 中
		for (UserSM item : model.userSMlist) {
			PllmtouxiangView glv = new PllmtouxiangView(getContext());
			PllmtouxiangViewVM acvm = new PllmtouxiangViewVM();
			acvm.avatar = item.avatar;
			glv.bind(acvm);
			touxiangGridLayout.addView(glv);
		}
	}

	/**
	 * Rebuilds the thumbnails and refills AppStore.pllm_tuList in the same loop, so entry i of
	 * that list is the URL of the thumbnail whose ptvm.i is i.
	 */
	private void inittupianGridLayout(ArrayList<TupianlistResult> tupianList) {

		// Because pllm_tuList is shared, the cell that most recently bound images decides its
		// contents; clearing first keeps one cell's URLs from piling on another's.
		if (AppStore.pllm_tuList != null && AppStore.pllm_tuList.size() > 0) {
			AppStore.pllm_tuList.clear();
		}

		// 移除 GridLayout中的所有view
		tupianGridLayout.removeAllViews();
		// 添加 glv 到 GridLayout 中
		for (int i = 0; i < tupianList.size(); i++) {
			PllmTupianView glv = new PllmTupianView(getContext());
			PllmTupianViewVM ptvm = new PllmTupianViewVM();
			// The cell handles thumbnail taps itself, through tupiandianji.
			glv.setListener(this);
			ptvm.tu = tupianList.get(i).url;
			ptvm.i = i;
			glv.bind(ptvm);
			AppStore.pllm_tuList.add(tupianList.get(i).url);
			tupianGridLayout.addView(glv);
		}
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {

		case R.id.zanImageView:
			// The static Refresh flag is set before the request goes out, whatever the request's
			// outcome.
			HuatixiangqingActivity.Refresh = true;
			zan(love);
			break;

		default:
			break;
		}
	}

	/**
	 * Both callbacks act only when the call succeeded, a result came back and result.result is 0;
	 * a failure leaves the icon as it was and does not call diazan.
	 */
	private void zan(int lovecount) {
		if (lovecount == 1) {
			ServiceShell.quxiaozan(model.huatixinxiEntity.topicid,
					AppStore.javaId, new DataCallback<QuxiaozanResulet>() {

						@Override
						public void run(ServiceContext serviceContext,
								QuxiaozanResulet result) {
							if (serviceContext.isSucceeded() && result != null) {
								if (result.result == 0) {
									zanImageView
											.setImageResource(R.drawable.luntan_zan);
									zanListener.diazan();
								}
							}
						}
					});
		} else {
			ServiceShell.zan(model.huatixinxiEntity.topicid, AppStore.javaId,
					new DataCallback<ZanResulet>() {
						@Override
						public void run(ServiceContext serviceContext,
								ZanResulet result) {
							if (serviceContext.isSucceeded() && result != null) {
								if (result.result == 0) {
									zanImageView
											.setImageResource(R.drawable.luntan_zan_);
									zanListener.diazan();
								}
							}
						}
					});
		}

	}

	@Override
	public void tupiandianji(View view) {
		PllmTupianView ptd = (PllmTupianView) view;
		PllmTupianViewVM ptvm = (PllmTupianViewVM) ptd.data();
		AppStore.pllm_tu_index = AppStore.pllm_tuList.indexOf(ptvm.tu);
		UI.push(PllmTupianActivity.class);// 跳转到图片浏览界面
	}

}
