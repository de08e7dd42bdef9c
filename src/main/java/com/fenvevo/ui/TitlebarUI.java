/*
 * Defines a reusable title bar. It has three slots, left, middle and right, and each slot holds
 * both an ImageView and a TextView. The setters show one view of a slot and hide the other, and a
 * resource id of 0 or empty text hides the view. Taps on the left and right slots, and on the
 * middle text, are forwarded to a TitlebarListener set through setListener. The last non-empty
 * texts are also copied into static fields.
 */
package com.fenvevo.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;

/**
 * @Describe titlebar页面加载
 */
public class TitlebarUI extends FrameLayout implements View.OnClickListener{
	/**
	 * These statics are shared by every TitlebarUI instance and hold the last non-empty text
	 * passed to setTitle, setLeftText or setRightText on any bar; empty input leaves them
	 * unchanged.
	 */
	public static String zhongString=null;//标题
	public static String zuoString=null;
	public static String youString=null;
	private ImageView zuoImageView;//左按钮为图片
	private ImageView zhongImageView;//标题为图片
	private ImageView youImageView;//右按钮为图片
	private TextView zuoTextView;//左按钮为文字
	private TextView zhongTextView;//标题为文字
	private TextView youTextView;//右按钮为文字
	/**
	 * Must be set before any forwarded tap, since onClick calls it without a check.
	 */
	private TitlebarListener listener;
	
	public void setListener(TitlebarListener listener){
		this.listener = listener;
	}
	
	public TitlebarUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		//初始化该页面
		chushihua();
	}
	/**
	 * 初始化该页面，并初始化页面加载的控件
	 */
	private void chushihua(){
		ViewExtensions.loadLayout(this, R.layout.ui_titlebar);
		zuoImageView=(ImageView) findViewById(R.id.zuoImageView);
		zuoImageView.setOnClickListener(this);
		youImageView=(ImageView) findViewById(R.id.youImageView);
		// FIT_CENTER scales the right icon to fit inside its bounds, keeping its aspect ratio.
		youImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		youImageView.setOnClickListener(this);
		zuoTextView=(TextView) findViewById(R.id.zuoTextView);
		zuoTextView.setOnClickListener(this);
		zhongTextView=(TextView) findViewById(R.id.zhongTextView);
		zhongTextView.setOnClickListener(this);
		youTextView=(TextView) findViewById(R.id.youTextView);
		youTextView.setOnClickListener(this);
		// The middle image view is the only one given no click listener, so a title shown as an
		// image does not reach the listener.
		zhongImageView=(ImageView) findViewById(R.id.zhongImageView);
	}
	/**
	 * @功能 简述:设置左侧图片，资源id为0时隐藏
	 * @param resid 图片资源id,使用int 实现
	 */
	public void setLeftImage(int resid){
		// With id 0 only the image is hidden; the text view of the slot keeps whatever visibility
		// it had.
		if (resid==0) {
			zuoImageView.setVisibility(View.GONE);
		}else{
			zuoImageView.setImageResource(resid);
			zuoImageView.setVisibility(View.VISIBLE);
			zuoTextView.setVisibility(View.GONE);
		}
	}
	/**
	 * @功能 简述:设置左边文字
	 * @param text 输入的文字，输入不为空时，设置左侧文字，否则隐藏左侧文字
	 */
	public void setLeftText(String text){
		// TextUtils.isEmpty treats both null and "" as empty; in that case the text is hidden and
		// the image view is left as it was.
		if (TextUtils.isEmpty(text)) {
			zuoTextView.setVisibility(View.GONE);
		}else{
			zuoTextView.setText(text);
			zuoString=text;
			zuoImageView.setVisibility(View.GONE);
			zuoTextView.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * @功能 设置左部文字颜色
	 * @param RGB 色值
	 */
	public void setLeftTextcolor(String RGB){
		// Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
		// IllegalArgumentException for an unknown colour string.
		zuoTextView.setTextColor(Color.parseColor(RGB));
	}
	/**
	 * @功能 设置右部文字颜色
	 * @param RGB 色值
	 */
	public void setRightTextcolor(String RGB){
		youTextView.setTextColor(Color.parseColor(RGB));
	}
	/**
	 * @功能 简述:设置右侧图标，资源id为0时隐藏，否则实现设置图片
	 * @param resid 设置的图片资源的id,用int获取
	 */
	public void setRightImage(int resid){
		if (resid==0) {
			youImageView.setVisibility(View.GONE);
		}else{
			youImageView.setImageResource(resid);
			youImageView.setVisibility(View.VISIBLE);
			youTextView.setVisibility(View.GONE);
		}
	}
	/**
	 * @功能 简述:设置右侧文字信息，输入为空时隐藏，否则进行设置右侧文字
	 * @param text 文字内容
	 */
	public void setRightText(String text){
		if (TextUtils.isEmpty(text)) {
			youTextView.setVisibility(View.GONE);
		}else{
			youTextView.setText(text);
			youString=text;
			youImageView.setVisibility(View.GONE);
			youTextView.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * @功能 获取右侧文字
	 * @return 右侧文字内容
	 */
	public String getRightText(){
		// Reads the view's current text, which is still returned after setRightImage or empty
		// input has hidden it.
		return youTextView.getText().toString();
	}
	/**
	 * @功能 简述:设置标题为图片，资源id为0时隐藏
	 * @param resid 图片资源,用id标识，id用int获取
	 */
	public void setTitleImage(int resid){
		if (resid==0) {
			zhongImageView.setVisibility(View.GONE);
		}else{
			zhongImageView.setImageResource(resid);
			zhongImageView.setVisibility(View.VISIBLE);
			zhongTextView.setVisibility(View.GONE);
		}
	}
	/**
	 * @功能 简述:设置标题文字颜色
	 * @param RGB 色值
	 */
	public void setTitlecolor(String RGB){
		zhongTextView.setTextColor(Color.parseColor(RGB));
	}
	/**
	 * @功能 简述:设置标题文字并显示，输入为空时隐藏
	 * @param text 文字内容
	 */
	public void setTitle(String text){
		if (TextUtils.isEmpty(text)) {
			zhongTextView.setVisibility(View.GONE);
		}else{
			zhongTextView.setText(text);
			zhongString=text;
			zhongImageView.setVisibility(View.GONE);
			zhongTextView.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * 单击事件，交由listener处理
	 */
	@Override
	public void onClick(View v) {
		// Image and text in the same slot share one callback: both left views call zuobian, both
		// right views call youbian, and only the middle text view calls zhongjian.
		switch (v.getId()) {
			case R.id.zhongTextView:
				listener.zhongjian(v);
				break;
			case R.id.zuoImageView:
				listener.zuobian(v);
				break;
			case R.id.youTextView:
				listener.youbian(v);
				break;
			case R.id.zuoTextView:
				listener.zuobian(v);
				break;
			case R.id.youImageView:
				listener.youbian(v);
				break;
		}
	}
}
