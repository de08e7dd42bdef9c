/*
 * ScrollView that intercepts touches only for mostly vertical drags, so horizontal swipes reach
 * its children. A gesture detector judges the direction from scroll events, and once a drag is
 * judged horizontal canScroll stays false until ACTION_UP resets it.
 */
package com.fenvevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class JoeScrollView extends ScrollView {
	private GestureDetector mGestureDetector = new GestureDetector(new YScrollDetector());  
	/**是否可以滚动用于屏蔽 左右滚动*/
	private boolean canScroll = true;
	View.OnTouchListener mGestureListener;  

	public JoeScrollView(Context context, AttributeSet attrs) {  
		super(context, attrs);  
	}  

	@Override  
	public boolean onInterceptTouchEvent(MotionEvent ev) {  
		if(ev.getAction()==MotionEvent.ACTION_UP){  
			canScroll = true;  
		}  
		// Because && short-circuits, the detector only sees events for which ScrollView itself
		// already wants to intercept.
		return super.onInterceptTouchEvent(ev) && mGestureDetector.onTouchEvent(ev); 
	}  

	class YScrollDetector extends GestureDetector.SimpleOnGestureListener {  
		@Override    
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {  
			if(canScroll){  
				// Example: distanceX 5 and distanceY 3 give false for the rest of the gesture;
				// equal distances count as vertical.
				if(Math.abs(distanceY)>=Math.abs(distanceX)) {  
					canScroll = true;  
				} else {  
					canScroll = false;  
				}  
			}  
			return canScroll;  
		}
	}

}
