/*
 * Exercises the home tab of the logged-out main screen. It checks the project name, the paged tile
 * grid and the banner pager against their indicator groups, the topics, the recommended events,
 * and a goods list that grows by pages. TabTest's pull gesture drives the reloads. A project
 * switch walks three picker screens and resumes them back to main. The tap helpers report which
 * screen each entry starts. The main activity and its controller come from the base class's
 * @Before.
 */
package com.fenvevo.fragment;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvevo.R;
import com.fenvevo.activity.CaidanActivity;
import com.fenvevo.activity.CanyinActivity;
import com.fenvevo.activity.CanyinGuigeActivity;
import com.fenvevo.activity.DengluActivity;
import com.fenvevo.activity.KuaidiActivity;
import com.fenvevo.activity.XiangmujieshaoActivity;
import com.fenvevo.activity.ZhengcanActivity;
import com.fenvevo.servicemodel.ShouyeSM;
import com.fenvevo.webview.WebView_huodong_Activity;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;

public class HomeFragmentTest extends TabTest {

	@Test
	public void homeLoadsTheProjectPageAndRefreshes() throws Exception {
		View home = tab(0);
		assertEquals("望京商务园", ((TextView) home.findViewById(R.id.shangquanTextView)).getText().toString());
		ViewPager grid = (ViewPager) home.findViewById(R.id.shouyeDhViewPager);
		ViewPager banners = (ViewPager) home.findViewById(R.id.shouyeGgViewPager);
		// Each pager's page count equals the child count of its indicator group: 3 tile pages and
		// 4 banners.
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals(3, ((ViewGroup) home.findViewById(R.id.daohangViewGroup)).getChildCount());
		assertEquals(4, banners.getAdapter().getCount());
		assertEquals(4, ((ViewGroup) home.findViewById(R.id.guanggaoViewGroup)).getChildCount());
		assertEquals(3, ((ViewGroup) home.findViewById(R.id.shouyeZhuantiGridLayout)).getChildCount());
		assertEquals(4, rows(home, R.id.shouyeTuijianHuodongListView));
		// The first load shows 11 goods. Each full further page adds 10 (21), and then a short
		// page of 3 gives 24, which is when bottomTextView turns visible.
		assertEquals(11, rows(home, R.id.shouyeTuijianShangpinListView));
		View end = home.findViewById(R.id.bottomTextView);
		assertEquals(View.GONE, end.getVisibility());
		screenshot(main, "home");

		// The banner pager moves on by itself every 4 s, once its starting thread has waited 4 s.
		Thread.sleep(4500);
		// The sleep covers the starting thread's 4 s wait, and wait(4000) lets one timed step run.
		// The pager must then have moved from item 0 to exactly item 1.
		wait(4000);
		assertEquals(1, banners.getCurrentItem());

		// Pull up: one more page of goods each time, until a short page shows the end.
		PullToRefreshScrollView scroll = (PullToRefreshScrollView) home.findViewById(R.id.pull_refresh_scrollview);
		pull(scroll, false);
		assertEquals(21, rows(home, R.id.shouyeTuijianShangpinListView));
		assertEquals(View.GONE, end.getVisibility());
		pull(scroll, false);
		assertEquals(24, rows(home, R.id.shouyeTuijianShangpinListView));
		assertEquals(View.VISIBLE, end.getVisibility());
		pull(scroll, false);
		// Once the end has been reached, another pull up adds nothing and the count stays 24.
		assertEquals(24, rows(home, R.id.shouyeTuijianShangpinListView));

		// Pull down: the first page again, the grid stays on the page it showed.
		grid.setCurrentItem(1);
		// Pulling down goes back to the first page of 11 and hides the end marker. The next pull
		// up must load page two again (21), not a later page.
		pull(scroll, true);
		assertEquals(11, rows(home, R.id.shouyeTuijianShangpinListView));
		assertEquals(View.GONE, end.getVisibility());
		assertEquals(1, grid.getCurrentItem());
		pull(scroll, false);
		assertEquals(21, rows(home, R.id.shouyeTuijianShangpinListView));
	}

	@Test
	public void afterAProjectSwitchPullingUpLoadsPageTwo() throws Exception {
		View home = tab(0);
		PullToRefreshScrollView scroll = (PullToRefreshScrollView) home.findViewById(R.id.pull_refresh_scrollview);
		pull(scroll, false);
		assertEquals(21, rows(home, R.id.shouyeTuijianShangpinListView));
		pull(scroll, false);
		assertEquals(24, rows(home, R.id.shouyeTuijianShangpinListView));
		View end = home.findViewById(R.id.bottomTextView);
		assertEquals(View.VISIBLE, end.getVisibility());
		// The project is switched through the project list, the city picker and the project
		// picker. The screens are then resumed from the innermost back to main.
		Activity projects = open(main, R.id.qiehuanImageView);
		tap(projects, "北京市望京商务园");
		Activity city = next(projects);
		tap(city, "北京市");
		Activity project = next(city);
		tap(project, "望京商务园");
		tap(project, "确定");
		for (Activity a : new Activity[] { city, projects, main }) {
			resume(a);
		}
		// After the switch the goods list is back to its first page of 11, and the next pull
		// yields 21, so the paging has started over.
		assertEquals(11, rows(home, R.id.shouyeTuijianShangpinListView));
		assertEquals(View.GONE, end.getVisibility());
		pull(scroll, false);
		assertEquals(21, rows(home, R.id.shouyeTuijianShangpinListView));
	}

	@Test
	public void tilesBannersAndTopicsOpenTheirScreens() throws Exception {
		View home = tab(0);
		assertEquals(KuaidiActivity.class, tile(main, "快递").getClass());
		assertEquals(CanyinActivity.class, tile(main, "餐饮").getClass());
		assertEquals(CaidanActivity.class, tile(main, "湘味小厨").getClass());
		// 物业缴费 starts the login screen because the base screen is logged out.
		assertEquals(DengluActivity.class, tile(main, "物业缴费").getClass());
		ViewPager banners = (ViewPager) home.findViewById(R.id.shouyeGgViewPager);
		// Banners are found by the fuwuMingcheng of their ShouyeSM tag, and each is tapped only
		// once it is the page on screen.
		assertEquals(WebView_huodong_Activity.class, open(page(banners, "夏日音乐节")));
		assertEquals(DengluActivity.class, open(page(banners, "跑步爱好者")));
		ViewGroup topics = (ViewGroup) home.findViewById(R.id.shouyeZhuantiGridLayout);
		assertEquals(WebView_huodong_Activity.class, open(topics.getChildAt(0)));
		assertEquals(ZhengcanActivity.class, open(topics.getChildAt(1)));
		assertEquals(XiangmujieshaoActivity.class, open(home.findViewById(R.id.qiehuanImageView)));
	}

	@Test
	public void recommendedEventsAndProductsOpenFromTheirNameAndPicture() {
		tab(0);
		opens(main, "周末市集", WebView_huodong_Activity.class);
		opens(main, "湘味米粉", CanyinGuigeActivity.class);
	}

	private static int rows(View home, int id) {
		return ((ListView) home.findViewById(id)).getAdapter().getCount();
	}

	/** The banner named name, the pager swiped to it. */
	private static View page(ViewPager pager, String name) {
		// Pages are selected without animation and laid out each time, because the pager keeps
		// neighbouring pages as children too. Only the child whose left edge equals scrollX is the
		// one shown. The method returns null when no banner has the name.
		for (int p = 0; p < pager.getAdapter().getCount(); p++) {
			pager.setCurrentItem(p, false);
			layout(pager);
			for (int i = 0; i < pager.getChildCount(); i++) {
				if (name.equals(((ShouyeSM) pager.getChildAt(i).getTag()).fuwuMingcheng) && pager.getChildAt(i).getLeft() == pager.getScrollX()) {
					return pager.getChildAt(i);
				}
			}
		}
		return null;
	}

	/** Taps v and gives the screen it opened (those screens are tested in their own issues). */
	private Class<?> open(View v) throws ClassNotFoundException {
		tap(layout(v));
		// The started intent's class name is turned back into a Class so that callers can
		// assertEquals against a class. A null intent here means the tap started nothing.
		return Class.forName(shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
