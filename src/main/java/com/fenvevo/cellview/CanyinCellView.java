/*
 * Renders one restaurant entry in a list and handles taps on it. bind copies a CanyinListBoxVM
 * into the header views, builds one CanyinAddCell per offer in youhuiList, and shows either the
 * offer summary or the expanded offer list according to model.flag. onClick opens CaidanActivity
 * for a tap on the entry and flips model.flag for a tap on the toggle row. Because flag lives in
 * the model, the expanded state survives a rebind to the same data.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.CaidanActivity;
import com.fenvevo.cellviewmodel.CanyinAddVM;
import com.fenvevo.cellviewmodel.CanyinListBoxVM;
import com.fenvevo.listener.QuxiaoshoucangListener;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.tools.ImageTools;

import java.text.DecimalFormat;

/**
 * 餐饮界面列表加载
 * 
 * 
 */
public class CanyinCellView extends FrameLayout implements IView,
		View.OnClickListener {
	/* 商家名称 */
	private TextView shangjiaMingcheng;
	/* 人均消费 */
	private TextView renjunxiaofei;
	/* 标签 */
	private ImageView biaoqian_piao, biaoqian_fu;
	/* 评星 */
	private RatingBar ratingBar;
	/* 配送费 */
	private TextView peisong;
	/* 休息 */
	private TextView xiuxi;
	/* 商家图标 */
	private ImageBox shangjiaTubiao;
	/* 菜单父布局 */
	private LinearLayout youhuixiangqingLinearLayout,
			caidanAddLinearLayout;
	/* 下拉图标，下拉箭头 */
	private ImageView xialatubiao, caidanxialaJiantou;
	/* 下拉图标文字 */
	private TextView xialawenzi;
	/* RelativeLayout */
	private RelativeLayout canyinRelativeLayout, caidanxiala;
	/* listener */
	private QuxiaoshoucangListener listener;
	private ImageTools imageTools = new ImageTools();
	// 금액형식
	private DecimalFormat two = new DecimalFormat("##0.00");
	/* model */
	private CanyinListBoxVM model;

	/**
	 * 从外层获取数据
	 * 
	 * @return
	 */
	public CanyinListBoxVM data() {
		// Returns the model from the latest bind, or null before the first one.
		return model;
	}

	// constructor
	public CanyinCellView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_canyin);
		this.init();
	}

	/**
	 * 初始化view的内容
	 */
	private void init() {
		ratingBar = (RatingBar) findViewById(R.id.ratingone);
		canyinRelativeLayout = (RelativeLayout) findViewById(R.id.canyinRelativeLayout);
		shangjiaTubiao = (ImageBox) findViewById(R.id.shangjiaTupianImageBox);
		// 限制图片大小
		shangjiaTubiao.getSource().setLimitSize(200 * 1024);
		xiuxi = (TextView) findViewById(R.id.xiuxiTextView);
		shangjiaMingcheng = (TextView) findViewById(R.id.shangjiaMingchengTextView);
		biaoqian_fu = (ImageView) findViewById(R.id.biaoqian_fu);
		biaoqian_piao = (ImageView) findViewById(R.id.biaoqian_piao);
		peisong = (TextView) findViewById(R.id.peisongTextView);
		renjunxiaofei = (TextView) findViewById(R.id.renjunxiaofeiTextView);
		xialatubiao = (ImageView) findViewById(R.id.xialatubiaoImageView);
		xialawenzi = (TextView) findViewById(R.id.xialawenziTextView);
		caidanxiala = (RelativeLayout) findViewById(R.id.caidanxialaLinearLayout);
		youhuixiangqingLinearLayout = (LinearLayout) findViewById(R.id.youhuixiangqingLinearLayout);
		caidanAddLinearLayout = (LinearLayout) findViewById(R.id.caidanAddLinearLayout);
		caidanxialaJiantou = (ImageView) findViewById(R.id.xialajiantouImageView);
		caidanxiala.setOnClickListener(this);
		canyinRelativeLayout.setOnClickListener(this);
		// 长按删除事件
		canyinRelativeLayout
				.setOnLongClickListener(new View.OnLongClickListener() {

					@Override
					public boolean onLongClick(View arg0) {
						// Hands the merchant key to the listener stored by bind; returning true
						// consumes the long press, so the ordinary click that opens the menu does
						// not also fire.
						listener.shanchu(model.key);
						return true;
					}
				});
	}

	@Override
	public void bind(Object data) {
		model = (CanyinListBoxVM) data;
		this.listener = model.listener;
		shangjiaMingcheng.setText(model.shangjiaMingcheng);
		// The pattern "##0.00" always gives two decimals, so 25 shows as 人均消费￥25.00 and 0.5 as
		// 人均消费￥0.50.
		renjunxiaofei.setText("人均消费￥" + two.format(model.renjunXiaofei));
		ratingBar.setRating(model.pingfen);
		if (model.xiuxi == 2) {
			xiuxi.setVisibility(VISIBLE);
		} else {
			xiuxi.setVisibility(GONE);
		}
		// A zero delivery fee shows the free-delivery text; any other fee is formatted the same
		// way, so 5 becomes 配送费￥5.00.
		if (model.peisong == 0.00) {
			peisong.setText("免费配送");
		} else {
			peisong.setText("配送费￥" + two.format(model.peisong));
		}
		// TextUtils.isEmpty covers both null and an empty string, and either case falls back to
		// the morentupian drawable instead of requesting an image URL.
		if (!TextUtils.isEmpty(model.url)) {
			shangjiaTubiao.getSource().setImageUrl(
					CommonTool.getImageURL(model.url), null);
		} else {
			shangjiaTubiao.getSource().setImageResourceID(R.drawable.morentupian);
		}
		// 发票
		if (model.piao == 1) {
			biaoqian_piao.setVisibility(View.VISIBLE);
		} else {
			biaoqian_piao.setVisibility(View.GONE);
		}
		// 赋
		if (model.fu == 1) {
			biaoqian_fu.setVisibility(View.VISIBLE);
		} else {
			biaoqian_fu.setVisibility(View.GONE);
		}
		// 加载 优惠信息
		if (model.youhuiList.size() == 0) {
			// With no offers the toggle row is hidden; with any offers it is shown with the quan
			// icon and the 优惠详情 label.
			caidanxiala.setVisibility(View.GONE);
		} else if (model.youhuiList.size() > 0) {
			caidanxiala.setVisibility(View.VISIBLE);

			caidanxialaJiantou.setVisibility(View.VISIBLE);
			xialatubiao.setVisibility(View.VISIBLE);
			xialawenzi.setText("优惠详情");
			xialatubiao.setImageResource(R.drawable.biaoqian_quan);
		}

		// 加载优惠列表
		caidanAddLinearLayout.removeAllViews();
		// The container is cleared just before this loop because a cell can be rebound to other
		// data, and without that, offer rows from earlier binds would pile up; only the first row
		// gets weizhi set to 0 so that it carries the up arrow.
		for (int i = 0; i < model.youhuiList.size(); i++) {
			CanyinAddVM canyinAddVM = new CanyinAddVM(model.youhuiList.get(i));
			if (i == 0) {
				canyinAddVM.weizhi = i;
			}

			CanyinAddCell cell = new CanyinAddCell(getContext());
			cell.bind(canyinAddVM);
			caidanAddLinearLayout.addView(cell);
		}
		// 表示未下拉
		if (model.flag == 0) {
			// flag 0 means collapsed, with the summary shown, the offer list hidden and a down
			// arrow; any other value shows the list with an up arrow.
			youhuixiangqingLinearLayout.setVisibility(VISIBLE);
			caidanAddLinearLayout.setVisibility(GONE);
			caidanxialaJiantou.setImageResource(R.drawable.down_jiantou);
		} else {// 下拉
			youhuixiangqingLinearLayout.setVisibility(GONE);
			caidanAddLinearLayout.setVisibility(VISIBLE);
			caidanxialaJiantou.setImageResource(R.drawable.up_jiantou);
		}
	}

	@Override
	public void onClick(View view) {
		Intent intent = null;
		switch (view.getId()) {
		// 点击进入店铺菜单
		case R.id.canyinRelativeLayout:
			// Tapping the entry opens CaidanActivity with the merchant key, xiangQing as address,
			// the piao flag as fapiao and the merchant name as title.
			intent = new Intent();
			intent.putExtra("shangjiakey", model.key);
			intent.putExtra("address", model.xiangQing);
			intent.putExtra("fapiao", model.piao);
			intent.putExtra("title", model.shangjiaMingcheng);
			intent.setClass(getContext(), CaidanActivity.class);
			getContext().startActivity(intent);
			break;
		// 线性标签加载优惠信息
		case R.id.caidanxialaLinearLayout:
			// Mirrors the two branches in bind and writes the new state back to model.flag, so a
			// later bind of the same model restores what the user chose.
			if (model.flag == 0) {
				youhuixiangqingLinearLayout.setVisibility(GONE);
				caidanAddLinearLayout.setVisibility(VISIBLE);
				caidanxialaJiantou.setImageResource(R.drawable.up_jiantou);
				model.flag = 1;
			} else {
				youhuixiangqingLinearLayout.setVisibility(View.VISIBLE);
				caidanAddLinearLayout.setVisibility(GONE);
				caidanxialaJiantou.setImageResource(R.drawable.down_jiantou);
				model.flag = 0;
			}
			break;
		}
	}
}
