/*
 * Tests of app start. On a first launch the splash leads to a five-page guide, whose last page
 * opens the main screen; a later launch skips the guide. With no active network, the splash shows
 * a message and, once it is confirmed, closes without starting another screen.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import com.fenvevo.AppTest;
import com.fenvevo.R;
import com.fenvevo.tools.MyApplication;
import com.prilevex.AppContext;
import com.prilevex.controls.PageScrollView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartTest extends AppTest {

	@Test
	public void firstLaunchGoesThroughTheGuideToTheMainScreen() {
		QiDongYeActivity splash = start(QiDongYeActivity.class);
		assertTrue(AppContext.getApplication() instanceof MyApplication);
		assertNotNull(splash.findViewById(android.R.id.content));
		screenshot(splash, "start-1-splash");
		// The splash only moves on after a delay, so the test waits past it before checking that
		// it finished.
		wait(2000);
		assertTrue(splash.isFinishing());
		Activity guide = next(splash);
		assertEquals(HuanyingYeActivity.class, guide.getClass());
		screenshot(guide, "start-2-guide");
		PageScrollView pages = (PageScrollView) guide.findViewById(R.id.tupianPageScrollView);
		// Each tap on a page's image advances the selected index by one; the tap on the fifth page
		// closes the guide.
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

	@Test
	public void withoutANetworkTheSplashSaysSoAndCloses() {
		// Clearing the active network info makes the app see no connection at launch.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		QiDongYeActivity splash = start(QiDongYeActivity.class);
		AlertDialog message = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("请您连接网络。。。", shadowOf(message).getMessage().toString());
		// The splash stays open until its message is confirmed.
		assertFalse(splash.isFinishing());
		message.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		wait(2000);
		assertTrue(splash.isFinishing());
		// Confirming the message closes the splash and starts no other screen.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
