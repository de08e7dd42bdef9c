/*
 * Follows the project switcher from the home header: reading a project's intro page, then picking
 * a city and a project. A confirm overlay stores the choice, and the picker chain closes back to
 * home, which shows the new project. A second test checks that picking from the profile form only
 * fills that form.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.fenvevo.R;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.SharedPreferencesTool;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

public class XiangmujieshaoActivityTest extends MeScreensTest {

	/**
	 * Key of the project picked below; the switch must store it both in preferences and in
	 * AppStore.
	 */
	private static final String BINHAI = "53BECA7C-851A-5DBE-9654-C9FA5D8C8114";

	@Test
	public void readAProjectIntroThenSwitchProjectAndHomeReloads() {
		MainActivity main = start(MainActivity.class);
		assertEquals("望京商务园", text(main, R.id.shangquanTextView));
		click(main, R.id.qiehuanImageView);
		Activity projects = next(main);
		assertEquals("北京市望京商务园", text(projects, R.id.xiangmuTextView));
		// The rows live in the refreshable view inside the pull-to-refresh wrapper.
		ListView list = ((PullToRefreshListView) projects.findViewById(R.id.pull_refresh_listview)).getRefreshableView();
		assertEquals("望京商务园", text(row(list, 0), R.id.xiangmuTitleTextView));
		tapRow(list, 0);
		Activity intro = next(projects);
		assertEquals(WebView_Yuyue_Activity.class, intro.getClass());
		assertEquals("望京商务园", text(intro, R.id.zhongTextView));
		// The intro page's URL ends with the project's key.
		assertTrue(url(intro, R.id.webView).endsWith("/Xiangmu/Jieshao?key=99D7C6F5-9FEA-4AD9-949C-68BC86850DCB"));
		click(intro, R.id.zuo_webImageView);
		resume(projects);

		click(projects, R.id.xiangmuLinearLayout);
		Activity city = next(projects);
		// The second city, then its first project, opens a confirm overlay describing the project.
		pick(city, R.id.chengshiListBox, 1);
		Activity project = next(city);
		pick(project, R.id.xiangmuListBox, 0);
		assertTrue(text(overlay(project), R.id.neirongTextView).contains("滨海科技园小区的信息"));
		overlay(project).findViewById(R.id.quxiaoTextView).performClick();
		// Cancelling removes the overlay, so picking again is needed to confirm.
		assertNull(overlay(project));
		pick(project, R.id.xiangmuListBox, 0);
		overlay(project).findViewById(R.id.quedingTextView).performClick();
		assertTrue(project.isFinishing());
		assertEquals(BINHAI, SharedPreferencesTool.getString(project, "user_xiangmu_key", ""));
		// Each picker screen finishes as it is resumed, unwinding the chain back to home.
		resume(city);
		assertTrue(city.isFinishing());
		resume(projects);
		assertTrue(projects.isFinishing());
		assertEquals(BINHAI, AppStore.user_suozaiXiangmuKey);
		resume(main);
		assertEquals("滨海科技园", text(main, R.id.shangquanTextView));
		// The switch leaves xiangmu_tiaozhuan at 0 once home reloads.
		assertEquals(0, AppStore.xiangmu_tiaozhuan);
	}

	@Test
	public void afterBackingOutOfTheCityScreenTheProfilePicksItsOwnProject() {
		MainActivity main = start(MainActivity.class);
		Activity projects = open(main, R.id.qiehuanImageView);
		tap(projects, "北京市望京商务园");
		// Backing out of the city screen, and then out of the projects screen, returns to home
		// without a switch.
		click(next(projects), R.id.zuoImageView);
		resume(projects);
		click(projects, R.id.zuoImageView);
		resume(main);
		Activity form = fromSettings(R.id.wanshanziliaoRelativeLayout);
		click(form, R.id.xiangmuLinearLayout);
		Activity city = next(form);
		pick(city, R.id.chengshiListBox, 1);
		pick(next(city), R.id.xiangmuListBox, 0);
		resume(city);
		resume(form);
		// The form shows city and project separated by three spaces.
		assertEquals("天津市   滨海科技园", text(form, R.id.xiangmuTextView));
	}
}
