/*
 * Defines a FrameLayout screen holding two image buttons and a hint line. Taps on either button
 * are forwarded to a FaHuatiListener supplied by the host. Messages are shown through
 * setTishitext. init loads ui_tianjiatupian and wires the buttons, so it runs once from the
 * constructor.
 */
package com.fenvevo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.FaHuatiListener;

/**
 * @Describe 添加图片页面ui
 */
public class TianjiatupianUI extends FrameLayout implements View.OnClickListener {
	private ImageView youceanniuImageView;//右侧按钮
	private ImageView paizhaoImageView;//左侧按钮
	private TextView xiaoxitishiTextView;//用于显示相关提示
	/**
	 * onClick calls this listener directly, so setListener must be called before the first tap on
	 * either button.
	 */
	private FaHuatiListener listener;//具体业务逻辑事件
	public TianjiatupianUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	public void setListener(FaHuatiListener listener){
		this.listener = listener;
	}

	/**
	 * 初始化页面
	 */
	public void init() {
		// 装置父布局
		ViewExtensions.loadLayout(this, R.layout.ui_tianjiatupian);
		// 初始化,及初始化监听事件
		youceanniuImageView = (ImageView) this.findViewById(R.id.rightImageView);
		// Both image views register this object as click listener, so every tap is routed through
		// onClick and dispatched by view id.
		youceanniuImageView.setOnClickListener(this);
		paizhaoImageView = (ImageView) this.findViewById(R.id.leftImageView);
		paizhaoImageView.setOnClickListener(this);
		//提示
		xiaoxitishiTextView = (TextView) this.findViewById(R.id.xiaoxitishiTextView);
	}

	/**
	 * @功能 简述:设置提示消息文字并显示
	 */
	public void setTishitext(String text){
		// Once called, the hint line stays visible, since nothing in this class hides it again.
		xiaoxitishiTextView.setVisibility(View.VISIBLE);
		xiaoxitishiTextView.setText(text);
	}
	/**
	 * 单击事件
	 */
	@Override
	public void onClick(View v) {
		// The left image (leftImageView) goes to listener.left and the right image
		// (rightImageView) to listener.right, each receiving the tapped view.
		switch (v.getId()) {
			case R.id.leftImageView:
				listener.left(v);
				break;
			case R.id.rightImageView:
				listener.right(v);
				break;
		}
	}
}
