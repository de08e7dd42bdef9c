/*
 * Defines a FrameLayout-based property detail screen: the constructor inflates the layout
 * ui_fangyuanxiangqing into this view and then looks up each child view. The image box and text
 * views are stored in private fields; the shown code only binds them, and none of it fills them
 * with data.
 */
package com.fenvevo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;

/**
 * @Describe 房源详情页面
 */
public class FangyuanxiangqingUI extends FrameLayout{

	/**
	 * Each field holds a child from ui_fangyuanxiangqing, found by id in initView; they stay null
	 * until the constructor has loaded the layout.
	 */
	private ImageBox fangyuantupianImageBox;//房源图片
	private TextView quyuTextView;//区域
	private TextView loupanTextView;//楼盘
	private TextView leibieTextView;//类别
	private TextView diduanTextView;//地段
	private TextView mianjiTextView;//面积
	private TextView jiageTextView;//价格
	private TextView lianxirenTextView;//联系人
	private TextView lianxidianhuaTextView;//手机号
	private TextView fangwujianjieTextView;//房屋简介

	/**
	 * The layout must be loaded before initView runs, because findViewById only searches children
	 * that already exist in this view.
	 */
	public FangyuanxiangqingUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		//加载房源详情页面
		ViewExtensions.loadLayout(this, R.layout.ui_fangyuanxiangqing);
		//初始化
		initView();
	}
	/**
	 * Each cast assumes the layout declares that id with a matching view type; a wrong type fails
	 * with ClassCastException here.
	 */
	private void initView(){
		//房源图片
		fangyuantupianImageBox = (ImageBox) this.findViewById(R.id.fangyuantupianImageBox);
		//区域
		quyuTextView = (TextView) this.findViewById(R.id.quyuTextView);
		//楼盘
		loupanTextView = (TextView) this.findViewById(R.id.loupanTextView);
		//类别
		leibieTextView = (TextView) this.findViewById(R.id.leibieTextView);
		//地段
		diduanTextView = (TextView) this.findViewById(R.id.diduanTextView);
		//面积
		mianjiTextView = (TextView) this.findViewById(R.id.mianjiTextView);
		//价格
		jiageTextView = (TextView) this.findViewById(R.id.jiageTextView);
		//联系人
		lianxirenTextView = (TextView) this.findViewById(R.id.lianxirenTextView);
		//联系电话
		lianxidianhuaTextView = (TextView) this.findViewById(R.id.lianxidianhuaTextView);
		//房屋简介
		fangwujianjieTextView = (TextView) this.findViewById(R.id.fangwujianjieTextView);
	}
}
