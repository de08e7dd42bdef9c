/*
 * ViewPager subclass adding only the constructor used for XML inflation.
 */
package com.fenvevo.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class JoeViewPager extends ViewPager{

	public JoeViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

}
