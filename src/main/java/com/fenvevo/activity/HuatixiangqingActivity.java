package com.fenvevo.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;

import com.prilevex.controls.ListBox;
import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellview.HuatixiangqingListBoxCell;
import com.fenvevo.cellview.HuifuliebiaoListboxCell;
import com.fenvevo.cellviewmodel.HuatixiangqingListBoxCellVM;
import com.fenvevo.cellviewmodel.HuifuliebiaoListboxCellVM;
import com.fenvevo.listener.DianzanListener;
import com.fenvevo.listener.HuifuHuatiListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.GengduoView;
import com.fenvevo.view.HuifudialogView;
import com.fenvevo.viewmodel.GengduoVM;
import com.alravia.servicemodel.HuatihuifuResulet;
import com.alravia.servicemodel.TopicXiangQingResulet;
import com.alravia.serviceshell.ServiceShell;

import java.util.ArrayList;

/**
 * 话题详情 (forum): the topic with its pictures and likes, then its replies by floor. The reply
 * bar answers the topic, the title's "more" menu reports it (or deletes it, for its author). Every
 * like, reply or deletion in the cells reloads the page through diazan().
 */
public class HuatixiangqingActivity extends JichuActivity implements TitlebarListener, DianzanListener,
		HuifuHuatiListener, View.OnClickListener {

	/** Raised after a like or a deletion; the topic lists reload on resume and clear it. */
	public static boolean Refresh;
	/** The shown topic and its group; each new reply cell copies them. */
	public static int topicid, qunid;

	private ListBox huatixiangqingListBox;
	/** Author of the topic: the channel list's "creatid" extra, then the loaded topic's. */
	private int createid;
	private EditText huifudialogEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_huatixiangqing);
		topicid = getIntent().getIntExtra("topicid", 0);
		qunid = getIntent().getIntExtra("qunid", 0);
		createid = getIntent().getIntExtra("creatid", 0);
		TitlebarUI titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("话题详情");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setRightImage(R.drawable.gengduo);
		titlebarUI.setListener(this);
		huatixiangqingListBox = (ListBox) findViewById(R.id.huatixiangqingListBox);
		huatixiangqingListBox.setCellViewTypes(HuatixiangqingListBoxCell.class, HuifuliebiaoListboxCell.class);
		findViewById(R.id.huifulanTextView).setOnClickListener(this);
		diazan();
	}

	/** Loads the topic as seen by the current user (lovecount 1 = liked) and shows it. */
	@Override
	public void diazan() {
		ServiceShell.getTopicDetail(topicid, AppStore.javaId, new DataCallback<TopicXiangQingResulet>() {
			@Override
			public void run(ServiceContext context, TopicXiangQingResulet result) {
				if (context.isSucceeded() && result != null && result.huatixinxiEntity != null) {
					// Set before the cells are made: reply cells copy qunid when constructed.
					qunid = result.huatixinxiEntity.qunid;
					createid = result.huatixinxiEntity.createid;
					ArrayList<Object> items = new ArrayList<Object>();
					HuatixiangqingListBoxCellVM huati = new HuatixiangqingListBoxCellVM(result.huatixinxiEntity,
							result.tupianList, result.userSMlist, result.huatihuifulist.size());
					huati.setListener(HuatixiangqingActivity.this);
					items.add(huati);
					for (int i = 0; i < result.huatihuifulist.size(); i++) {
						HuifuliebiaoListboxCellVM huifu = new HuifuliebiaoListboxCellVM(result.huatihuifulist.get(i), i + 1);
						huifu.setListener(HuatixiangqingActivity.this);
						items.add(huifu);
					}
					huatixiangqingListBox.setItems(items);
				} else if (context.isSucceeded() && result != null && result.result == 1) {
					// A topic deleted on the server: its message, then this screen closes.
					UI.showMessage(result.msg, new Runnable() {
						@Override
						public void run() {
							finish();
						}
					});
				}
			}
		});
	}

	/** The reply bar: opens the reply dialog. */
	@Override
	public void onClick(View v) {
		HuifudialogView view = new HuifudialogView(this);
		view.setListener(this);
		huifudialogEditText = (EditText) view.findViewById(R.id.huifudialogEditText);
		L.dialog.overlayContent(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY, null);
	}

	/** Sends the dialog's text as a reply to the topic; the dialog closes itself. */
	@Override
	public void queding(View view) {
		String content = huifudialogEditText.getText().toString().trim();
		if (content.isEmpty()) {
			UI.showMessage("内容不能为空");
			return;
		}
		ServiceShell.huatihuifu(topicid, content, AppStore.javaId, 0, 0, qunid, new DataCallback<HuatihuifuResulet>() {
			@Override
			public void run(ServiceContext context, HuatihuifuResulet result) {
				if (context.isSucceeded() && result != null && result.result == 0) {
					Refresh = true;
					diazan();
				}
			}
		});
	}

	@Override
	public void quxiao(View view) {
	}

	@Override
	public void zuobian(View v) {
		UI.pop();
	}

	@Override
	public void zhongjian(View v) {
	}

	/** The "more" menu: report, and delete for the topic's author (type 2 hides delete). */
	@Override
	public void youbian(View v) {
		GengduoView view = new GengduoView(this);
		GengduoVM vm = new GengduoVM();
		vm.topicid = topicid;
		vm.type = createid == AppStore.javaId ? 1 : 2;
		view.bind(vm);
		L.dialog.overlayContent(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY, null);
	}
}
