/*
 * Robolectric tests of the dining list that the home screen's tiles open. They cover its merchant
 * rows, the ad banner, the filter dropdowns, pull-to-refresh in both directions, and the menu
 * screen a row or an ad opens. The helpers read the list's adapter rather than the screen, so rows
 * come back as merchant names in display order. filter() works through whichever popup Robolectric
 * recorded last, so a tab must be clicked just before the dropdown is read. Each test starts again
 * from home() and checks names against the seeded server data.
 */
package com.fenvevo.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.fenvevo.R;
import com.fenvevo.cellviewmodel.CanyinListBoxVM;
import com.fenvevo.servicemodel.CanyinShangjiaGuanggaoSM;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CanyinActivityTest extends CateringTest {

	/** The merchant rows under the banner row, in order. */
	static List<CanyinListBoxVM> shops(Activity list) {
		ListAdapter adapter = ((PullToRefreshListView) list.findViewById(R.id.canyinListView)).getRefreshableView().getAdapter();
		List<CanyinListBoxVM> shops = new ArrayList<CanyinListBoxVM>();
		// Adapter position 0 is the banner, so the loop starts at 1 and only later items are cast
		// to CanyinListBoxVM. With no merchants the loop does not run and the result is an empty
		// list.
		for (int i = 1; i < adapter.getCount(); i++) {
			shops.add((CanyinListBoxVM) adapter.getItem(i));
		}
		return shops;
	}

	private static List<String> rows(Activity list) {
		// Keeps only each row's shangjiaMingcheng, in order, so a test can compare the whole list
		// with List.of in one assert.
		return shops(list).stream().map(shop -> shop.shangjiaMingcheng).collect(Collectors.toList());
	}

	/** Opens a filter tab and picks an option from its dropdown. */
	private static void filter(Activity list, int tab, String option) {
		click(list, tab);
		// The dropdown is the latest popup the application shadow saw, so it has to be read right
		// after the tab click. The two asserts check that the pick both opened and then closed it.
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(pop.isShowing());
		tap(find(pop.getContentView(), option));
		assertFalse(pop.isShowing());
	}

	@Test
	public void listsRestaurantsWithDiscountDetailsAndABannerAndOpensThem() {
		Activity list = tile(home(), "餐饮");
		screenshot(list, "canyin-list");
		assertEquals("餐饮", text(list, R.id.zhongTextView));
		// The default order of the four seeded shops. 休息中 marks a shop that is resting.
		assertEquals(List.of("湘味小厨", "麦香西饼屋", "粤式茶餐厅", "川味快餐"), rows(list));
		assertNotNull(find(list, "休息中"));
		// The discount text stays hidden until 优惠详情 is tapped. After the tap the text shows and
		// the 优惠详情 link is gone.
		assertNull(find(list, "满50减10"));
		tap(list, "优惠详情");
		assertNotNull(find(list, "满50减10"));
		assertNull(find(list, "优惠详情"));

		tap(list, "湘味小厨");
		Activity menu = next(list);
		assertEquals(CaidanActivity.class, menu.getClass());
		assertEquals("湘味小厨", text(menu, R.id.zhongTextView));
		// The banner's ad of the shop opens it on its details tab.
		tap(find(list.findViewById(R.id.canyinGuanggaoViewPager), v -> v.getTag() instanceof CanyinShangjiaGuanggaoSM
				&& ((CanyinShangjiaGuanggaoSM) v.getTag()).fuwuMingcheng.equals("湘味小厨")));
		// next(list) is the screen the ad tap started. A shown caidanWebView is what tells the
		// details tab apart from the menu.
		assertTrue(next(list).findViewById(R.id.caidanWebView).isShown());
	}

	@Test
	public void filtersByCategorySortAndDiscountFromTheServersOptions() {
		Activity list = tile(home(), "餐饮");
		// Picking a category narrows the rows and also renames both the title bar and the tab's
		// label.
		filter(list, R.id.shangjiaFenleiLinearLayout, "西餐");
		assertEquals(List.of("麦香西饼屋"), rows(list));
		assertEquals("西餐", text(list, R.id.zhongTextView));
		assertEquals("西餐", text(list, R.id.shangjiaFenleiTextView));

		// 全部 clears the category first, so the sort runs over all four shops. 人均最低 puts the
		// cheapest per head first.
		filter(list, R.id.shangjiaFenleiLinearLayout, "全部");
		filter(list, R.id.paiXuLinearLayout, "人均最低");
		assertEquals(List.of("川味快餐", "麦香西饼屋", "粤式茶餐厅", "湘味小厨"), rows(list));
		// The discount filter keeps the current sort and leaves only the shop whose row showed
		// 满50减10.
		filter(list, R.id.youHuiLinearLayout, "满减优惠");
		assertEquals(List.of("湘味小厨"), rows(list));

		// The same tab twice closes its dropdown; another tab reopens it with its own options.
		click(list, R.id.paiXuLinearLayout);
		// The popup is kept after the first click and checked again later. The test expects the
		// same PopupWindow object to be reused for every tab.
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		click(list, R.id.paiXuLinearLayout);
		assertFalse(pop.isShowing());
		// This click reopens the sort dropdown. Clicking the discount tab next leaves the same
		// popup showing, but now with discount options (在线支付) in place of sort ones (评分最高).
		click(list, R.id.paiXuLinearLayout);
		click(list, R.id.youHuiLinearLayout);
		assertTrue(pop.isShowing());
		assertNotNull(find(pop.getContentView(), "在线支付"));
		assertNull(find(pop.getContentView(), "评分最高"));
	}

	@Test
	public void pullingDownOrUpLoadsTheListAgain() {
		Activity list = tile(home(), "餐饮");
		PullToRefreshListView view = (PullToRefreshListView) list.findViewById(R.id.canyinListView);
		// The loop runs twice: once pulling down from the top of the list, once pulling up from
		// its end.
		for (boolean down : new boolean[] { true, false }) {
			// Reload is judged by identity: a reload builds new view models. So assertNotSame
			// proves a fresh load, while the names that follow prove the data is unchanged.
			Object first = view.getRefreshableView().getAdapter().getItem(1);
			// Selection 4 is the last shop, since the banner sits at 0 and the shops at 1 to 4.
			// This puts the list at its end for the upward pull.
			view.getRefreshableView().setSelection(down ? 0 : 4);
			// find idles the main looper, so the new selection is laid out before the drag starts.
			find(list, "湘味小厨");
			drag(view, 0, down ? 300 : -300);
			assertNotNull(find(list, "正在载入..."));
			assertNotSame(first, view.getRefreshableView().getAdapter().getItem(1));
			assertEquals(List.of("湘味小厨", "麦香西饼屋", "粤式茶餐厅", "川味快餐"), rows(list));
			// Ends the refreshing state, so the second pass can start a new pull.
			view.onRefreshComplete();
		}
	}

	@Test
	public void categoryAndECommerceTilesOpenTheirOwnLists() {
		Activity main = home();
		// A category tile opens the list already filtered, with its tab label set to that
		// category.
		Activity list = tile(main, "中餐");
		assertEquals("中餐", text(list, R.id.shangjiaFenleiTextView));
		assertEquals(List.of("湘味小厨"), rows(list));
		// The 电商 tile opens the same screen filled with shop merchants instead of restaurants.
		list = tile(main, "电商");
		assertEquals(List.of("园区便利优选", "好物生活馆"), rows(list));
	}

	@Test
	public void afterTheECommerceTileTheDiningTilesListRestaurants() {
		Activity main = home();
		// The list opened by 电商 is left through its left image and the home screen is resumed. The
		// asserts then check that the dining tiles still show restaurants.
		click(tile(main, "电商"), R.id.zuoImageView);
		resume(main);
		assertEquals(List.of("湘味小厨", "麦香西饼屋", "粤式茶餐厅", "川味快餐"), rows(tile(main, "餐饮")));
		assertEquals(List.of("湘味小厨"), rows(tile(main, "中餐")));
	}
}
