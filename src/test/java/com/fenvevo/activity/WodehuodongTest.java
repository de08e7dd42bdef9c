/*
 * Checks the event web pages. Signing up from the home screen makes the event show under 我的活动, and
 * the back button walks the WebView history before closing. An events cell, hosted directly on the
 * main screen, opens the event detail page.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.fenvevo.CommunityTest;
import com.fenvevo.R;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.view.Shouye_Huodong;

import org.junit.Test;

public class WodehuodongTest extends CommunityTest {

	@Test
	public void myEventsListMySignUpsAndBackWalksThePages() {
		login(start(DengluActivity.class));
		MainActivity main = start(MainActivity.class);
		tapPicture(main, "夏日音乐节");
		WebView w = (WebView) next(main).findViewById(R.id.huodongWebView);
		// Signing up first gives 我的活动 one event to list.
		signUp(w, load(w));

		me(main, R.id.wodehuodong);
		Activity mine = next(main);
		assertEquals("我的活动", title(mine));
		w = (WebView) mine.findViewById(R.id.wodehuodongWebView);
		String page = load(w);
		// Only the event signed up for is listed; the other event is absent.
		assertTrue(page.contains("夏日音乐节") && !page.contains("周末市集"));
		// Following the event's link opens its detail page, which shows the fee.
		assertTrue(follow(w, link(page, "夏日音乐节")).contains("报名费：19.99 元"));
		// The first back press calls goBack on the WebView once and keeps the screen open; the
		// second finishes it.
		click(mine, R.id.zuoImageView);
		assertEquals(1, shadowOf(w).getGoBackInvocations());
		assertFalse(mine.isFinishing());
		click(mine, R.id.zuoImageView);
		assertTrue(mine.isFinishing());
	}

	@Test
	public void anEventCellOpensTheEventsPage() {
		MainActivity main = start(MainActivity.class);
		// The events view no screen shows, hosted here.
		main.setContentView(new Shouye_Huodong(main));
		settle();
		tap(main, "周末市集");
		Activity page = next(main);
		assertEquals(HuodongWebViewActivity.class, page.getClass());
		assertEquals("活动详情", title(page));
		WebView w = (WebView) page.findViewById(R.id.huodongWebView);
		// No user is logged in here, so the userKey parameter at the end of the expected URL is
		// empty.
		assertEquals(CommonTool.getImageURL("/QiantaiHuodong/TieziDetail?key=2D4336F2-CBF9-56C5-9DA5-628AD832A0E4&leixing=1&userKey="),
				shadowOf(w).getLastLoadedUrl());
		assertTrue(load(w).contains("周末市集，欢迎园区员工参加。"));
		click(page, R.id.zuoImageView);
		assertTrue(page.isFinishing());
	}
}
