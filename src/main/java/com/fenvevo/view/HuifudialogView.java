/*
 * Reply input dialog with a text box, a confirm image and a cancel image. The confirm image only
 * has a click handler while the text is non-empty, and a text watcher toggles both that handler
 * and its icon. On creation the box takes focus and asks for the soft keyboard, then asks again
 * shortly after on a timer. Either button hides the keyboard, calls the HuifuHuatiListener and
 * then closes the dialog.
 */
package com.fenvevo.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prilevex.lib.L;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.HuifuHuatiListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 回复对话窗界面
 * 有确定取消
 *
 */
public class HuifudialogView extends FrameLayout implements View.OnClickListener {

	
	private HuifuHuatiListener  listener;
	
	private EditText fasongdialogEditText;
	/**回复确定*/
	private ImageView huifuquerenImageView;
	/**回复取消*/
	private ImageView huifuquxiaoImageView;
	
	public HuifudialogView(Context context) {
		super(context);
		init();
	}
	public void setListener(HuifuHuatiListener listener){
		this.listener=listener;
	}
	public void init() {
		ViewExtensions.loadLayout(this, R.layout.view_hufudialog);
		fasongdialogEditText = (EditText) findViewById(R.id.huifudialogEditText);
		// The watcher uses huifuquerenImageView, which is assigned further down in init; it only
		// runs on later edits, by which point the field is set.
		fasongdialogEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Until the first edit the confirm image has no click handler at all, so empty
				// text cannot be submitted.
				if (s.length()>0) {
					huifuquerenImageView.setImageResource(R.drawable.quanxian_duihao);
					jiantingOK();
				}else {
					huifuquerenImageView.setImageResource(R.drawable.quanxian_duihao_hui);
					jiantingNO();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			
			}
		});
		//弹出软键盘
		fasongdialogEditText.setFocusable(true);
		fasongdialogEditText.setFocusableInTouchMode(true);
		fasongdialogEditText.requestFocus();
		final InputMethodManager inputManager = (InputMethodManager)fasongdialogEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(fasongdialogEditText,0); 
		// The first showSoftInput runs inside the constructor, before the view is on screen, so a
		// second request is made 998 ms later. It runs on the Timer's own thread and cancels the
		// timer so it fires once.
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			public void run() {
				timer.cancel();
				InputMethodManager inputManager =(InputMethodManager)fasongdialogEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(fasongdialogEditText,0); 
			}
		}, 998);
		huifuquerenImageView=(ImageView) findViewById(R.id.huifuquerenImageView);//确认按钮
		huifuquxiaoImageView=(ImageView) findViewById(R.id.huifuquxiaoImageView);//取消按钮
		huifuquxiaoImageView.setOnClickListener(this);
	}
	private void jiantingOK(){
		huifuquerenImageView.setOnClickListener(this);
	}
	private void jiantingNO(){
		huifuquerenImageView.setOnClickListener(null);
	}

	@Override
	public void onClick(View v) {	
		InputMethodManager imm = (InputMethodManager) fasongdialogEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden before the listener and closeDialog run, so it does not stay up
		// after the dialog is gone.
		boolean isOpen=imm.isActive();
		switch (v.getId()) {
		case R.id.huifuquerenImageView:
			if (isOpen) {
			    imm.hideSoftInputFromWindow(fasongdialogEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
			listener.queding(v);
			L.dialog.closeDialog();
			break;
		case R.id.huifuquxiaoImageView:
			if (isOpen) {
			    imm.hideSoftInputFromWindow(fasongdialogEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
			listener.quxiao(v);
			L.dialog.closeDialog();
			break;
		}		
	}
}
