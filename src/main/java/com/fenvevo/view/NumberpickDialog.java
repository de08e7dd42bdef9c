/*
 * Time picker with an hour wheel and a minute wheel in 10-minute steps, both starting at the next
 * slot after the current time. Construction loads the layout, wires the widgets, then builds the
 * arrays; setNumberPick2 sets the minute wheel and then calls setNumberPick1 with a flag that
 * moves the hour on. Scroll callbacks record the chosen positions and strings. Confirm rejects
 * positions earlier than the start and passes the hour and minute strings to
 * ShijiandialogListener, while cancel passes two nulls.
 */
package com.fenvevo.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.ShijiandialogListener;

import java.util.Arrays;
import java.util.Date;

/***
 * 数字选择视图<br>
 * 可设置显示时间
 * 
 */
public class NumberpickDialog extends FrameLayout implements View.OnClickListener {

	private NumberPicker numberpick1;
	private NumberPicker numberpick2;
	private TextView quedingTextView;
	private TextView quxiaoTextView;
	private TextView biaoyuTextView;
	private ShijiandialogListener listener;
	private String []shijians1,shijians2;//分别存储第一个第二个numberpickView数据
	private int current;// numberpick2当前值
	private boolean flag1=false,flag2=false;
	private String shijian1,shijian2;
	/**
	 * hoursIndex and minIndex follow the wheels, while currentHours and currentMin keep the
	 * starting positions that confirm compares against.
	 */
	private int hoursIndex,minIndex;
	private int currentHours,currentMin;

	public NumberpickDialog(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_numberpickdialog);
		initview();
		initdate();
	}
	private void initdate() {

		// In both arrays index 0 holds the current value and the rest are the choices: item1 is
		// [current hour, "00".."23"] and item2 is [current minute, 0, 10, ..., 50].
		String[] item1 = new String[24 + 1];// 首位存当前时
		int[] item2 = new int[6 + 1];// 首位存当前分
		
		long t = System.currentTimeMillis();
		Date m = new Date(t);
		int h = m.getHours();// 当前时
		item2[0] = m.getMinutes();// 当前分

		if (h <= 9) {
			item1[0] = "0" + h;
		} else {
			item1[0] = h + "";
		}
		Log.i("info", "-------系统时间"+item1[0]+":"+item2[0]);
		int i;
		for (i = 0; i < 24; i++) {
			if (i <= 9) {
				item1[i+1] = "0" + i;
			} else {
				item1[i+1] = i + "";
			}
		}
		// k only advances on multiples of 10, filling item2[1] through item2[6].
		for (int j = 0,k=1; j < 60; j++) {
			if (j % 10 == 0) {
				item2[k++] = j;
			}
		}
		setNumberPick2(item2, item1);
	}
	/**
	 * 设置监听器，将确定取消按钮的动作交给外部处理
	 * 返回相应的值
	 * @param listener
	 */
	public void setlistener(ShijiandialogListener listener) {
		this.listener=listener;
	}

	public void setBiaoyuGone(){
		biaoyuTextView.setVisibility(View.GONE);
	}
	public void setBiaoyuText(String str){
		biaoyuTextView.setText(str);
	}

	public void setNumberPick1(String itemname[],int n) {//n为1表示当前分钟已过50，小时需后移一位
		// Drops the leading current hour, then searches for its position; for hour "14" the loop
		// stops at i = 14.
		shijians1 = new String[itemname.length - 1];
		shijians1 = Arrays.copyOfRange(itemname, 1, itemname.length);
		int i=0;
		for (; i < shijians1.length; i++) {//确认current时间在那个数之后了。
			if (itemname[0].equals(shijians1[i])) {
				break;
			}
		}
		numberpick1.setMaxValue(shijians1.length-1);
		numberpick1.setDisplayedValues(shijians1);
		// When the minute wheel wrapped to "00", the hour moves on one, and the modulo turns 23
		// into 0.
		if (n==1) {
			i = (i + 1) % shijians1.length;
		}
		numberpick1.setValue(i);
		currentHours=i;
		hoursIndex=currentHours;
		numberpick1.setVerticalScrollBarEnabled(false);
	}
	/**
	 * 设置第二个时间选择框, n用来告诉第一个时间选择框，current是否超时50分钟
	 * @param item2  分
	 */
	public void setNumberPick2(int[] item2,String item1[]) {
		// Finds the next 10-minute slot strictly after the current minute. shijians2 is shifted
		// one place from item2, so the item2 index i that matches is the shijians2 index of the
		// following slot. Example: 23 matches i = 3, giving "30"; 45 runs the loop out to i = 5,
		// giving "50"; 0 gives "10"; 50 or more gives "00" and n = 1.
		int n = 0,i=0;
		shijians2 = new String[item2.length - 1];
		current = item2[0]; // 当前分
		if ( current >= 50 ) {
			n=1;
			i =0;
		}else if ( current == 0) {
			i++; 
		}else {
			for (i=1; i < item2.length-2; i++) {
				if (current >= item2[i]&&current<item2[i+1]) {
					break;
				}
			}
		}
		// Pads single digits, so 0 becomes "00".
		for (int j = 0; j < item2.length -1; j++) {
			if (item2[j+1]<=9) {
				shijians2[j]="0"+item2[j+1];
			}else {
				shijians2[j]=item2[j+1]+"";
			}
		}
		numberpick2.setMaxValue(shijians2.length-1);
		numberpick2.setDisplayedValues(shijians2);
        Log.i("info", "---------显示时间是"+current+"以后"+i+"over"+n);
		numberpick2.setValue(i);
		currentMin = i;
		minIndex=currentMin;
		numberpick2.setVerticalScrollBarEnabled(false);
		setNumberPick1(item1,n);
	}

	private void initview() {
		quedingTextView=(TextView) findViewById(R.id.quedingTextView);
		quxiaoTextView=(TextView) findViewById(R.id.quxiaoTextView);
		quedingTextView.setOnClickListener(this);
		quxiaoTextView.setOnClickListener(this);
		numberpick1 = (NumberPicker) findViewById(R.id.numberPicker1);
		numberpick2 = (NumberPicker) findViewById(R.id.numberPicker2);

		numberpick2.setFocusable(false);
		numberpick1.setFocusable(false);
		biaoyuTextView=(TextView) findViewById(R.id.biaoyutextview);
		numberpick1.setOnScrollListener(new NumberPicker.OnScrollListener() {
			
			@Override
			public void onScrollStateChange(NumberPicker view, int scrollState) {
				// If the wheel is never scrolled, shijian1 stays null and confirm fills it from
				// the starting position.
				hoursIndex=view.getValue();
				shijian1 =shijians1[hoursIndex];
				flag1=true;
			}
		});
		numberpick2.setOnScrollListener(new NumberPicker.OnScrollListener() {
			@Override
			public void onScrollStateChange(NumberPicker view, int scrollState) {
				flag2=true;
				minIndex=view.getValue();
				shijian2=shijians2[minIndex];
			}
		});
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.quxiaoTextView:
			// Cancel reports two nulls, so the listener has to handle null strings.
			listener.xuanzeshijian(null, null);
			L.dialog.closeDialog();
			break;
		case R.id.quedingTextView:
			// Compares wheel positions, not clock times. Example: starting at 14:30 (positions 14
			// and 3), choosing 14:20 (position 2) is rejected while 15:00 is accepted.
			if (hoursIndex<currentHours) {//选择时间不可以比当前时间早
				UI.showToast("不能晚于当前时间");
				return;
			}else if(hoursIndex==currentHours){
				if(currentMin>minIndex){
					UI.showToast("不能晚于当前时间");
					return;
				}
			}
			if(shijian1==null){//点击确定时，如果用户没有滑动滚轮shijian1还是null，取当前时对应的数据
				shijian1=shijians1[currentHours];
			}
			if (shijian2==null) {
				shijian2=shijians2[currentMin];
			}
			
			Log.i("info", "---------第一个时间"+shijian1+"-----------第二个时间"+shijian2);
			listener.xuanzeshijian(shijian1, shijian2);
			L.dialog.closeDialog();
			break;

		default:
			break;
		}
	}
}
