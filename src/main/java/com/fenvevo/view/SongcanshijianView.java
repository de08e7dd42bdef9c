/*
 * Offers a delivery-time picker: ten labels at 15-minute steps, starting from a quarter hour
 * computed from the current clock time, shown in a NumberPicker. The constructor loads the layout,
 * wires the views, and then builds the labels. The confirm and cancel buttons close nothing and
 * report no choice in these handlers, and setSousuoListener stores nothing.
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.SousuoListener;

import java.util.Date;

public class SongcanshijianView extends FrameLayout implements View.OnClickListener {
	private NumberPicker songcanshijianNumberPicker;
	private TextView quedingTextView;
	private TextView quxiaoTextView;
	private int[] mins={0,15,30,45};
    /**
     * Ten slots, so the picker's values run from 0 to 9.
     */
    private String[] display = new String[10];
    int hours;
    int min;
	public SongcanshijianView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.songcanshijian);
		
		init();
		initdata();
	}
	private void initdata()
	{
		long date = System.currentTimeMillis(); 
		Date datecurrent=new Date(date);
		hours=datecurrent.getHours();
		min=datecurrent.getMinutes();
		// Chooses the first slot: 10:10 gives (3,0) and "10:45"; 10:40 gives (1,1) and "11:15";
		// minute 0 or 46 to 59 falls to (2,1), e.g. 10:50 gives "11:30".
		if(min>0&&min<=15)
		{
			initshijian(3,0);
		}
		else if(min>15&&min<=30)
		{
			initshijian(0,1);
		}
		else if(min>30&&min<=45)
		{
			initshijian(1,1);
		}
		else{
			initshijian(2,1);
		}
	}
   public void  initshijian(int d,int over)
    {
    	int j=0;
		// i runs from d to d+9, so i%4 steps through the quarters and i/4 counts the hours
		// crossed.
		for(int i=d;i<10+d;i++)
		{
			// d indexes into mins, and i/4 plus over adds the hours. At 10:20, (0,1) gives "11:00",
			// "11:15", and so on. Minutes are zero-padded and hours wrap at 24.
			display[j]=(hours+i/4+over)%24+":"+(mins[i%4]<10?"0":"")+mins[i%4]; //初始化预设数值  
			j++;
		}
    	// The maximum is set before the labels so the picker's range matches the ten-entry array.
    	songcanshijianNumberPicker.setMaxValue(display.length - 1); // 最大值
		songcanshijianNumberPicker.setDisplayedValues(display);//对应每个值显示相应的数据
		songcanshijianNumberPicker.setValue(0);
		songcanshijianNumberPicker.setVerticalScrollBarEnabled(false);
    }
	private void init() {
		songcanshijianNumberPicker=(NumberPicker) findViewById(R.id.numberPicker1);
		quedingTextView =(TextView) findViewById(R.id.quedingTextView);
		quxiaoTextView=(TextView) findViewById(R.id.quxiaoTextView);
		quedingTextView.setOnClickListener(this);
		quxiaoTextView.setOnClickListener(this);
		// 设置NumberPicker不能获取焦点
		songcanshijianNumberPicker.setFocusable(false);
		// 设置选择器滑动事件监听器
		songcanshijianNumberPicker
				.setOnScrollListener(new NumberPicker.OnScrollListener() {
					@Override
					public void onScrollStateChange(
							NumberPicker view,
							int scrollState) {

						String temp = display[view.getValue()];

					}
				});
		
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.quedingTextView:
			break;
		case R.id.quxiaoTextView:
			break;
		default:
			break;
		}

	}
	public void setSousuoListener(SousuoListener sousuoListener) {

	}

}
