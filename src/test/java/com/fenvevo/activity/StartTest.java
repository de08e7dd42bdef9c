package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenvevo.AppTest;
import com.fenvevo.R;
import com.fenvevo.tools.MyApplication;
import com.prilevex.AppContext;
import com.prilevex.controls.PageScrollView;

import org.junit.Test;

public class StartTest extends AppTest {

	@Test
	public void firstLaunchGoesThroughTheGuideToTheMainScreen() {
		QiDongYeActivity splash = start(QiDongYeActivity.class);
		assertTrue(AppContext.getApplication() instanceof MyApplication);
		assertNotNull(splash.findViewById(android.R.id.content));
		screenshot(splash, "start-1-splash");
		wait(2000);
		assertTrue(splash.isFinishing());
		Activity guide = next(splash);
		assertEquals(HuanyingYeActivity.class, guide.getClass());
		screenshot(guide, "start-2-guide");
		PageScrollView pages = (PageScrollView) guide.findViewById(R.id.tupianPageScrollView);
		for (int i = 0; i < 5; i++) {
			assertEquals(i, pages.getSelectedIndex());
			pages.getChildAt(i).findViewById(R.id.tuRelativeLayout).performClick();
		}
		assertTrue(guide.isFinishing());
		Activity main = next(guide);
		assertEquals(MainActivity.class, main.getClass());
		wait(500);
		screenshot(main, "start-3-main");

		// A later launch skips the guide.
		QiDongYeActivity again = start(QiDongYeActivity.class);
		wait(2000);
		assertEquals(MainActivity.class, next(again).getClass());
	}
}
