package com.fenvevo.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.fenvevo.R;
import com.fenvevo.cellview.CanyinViewPagerView;
import com.fenvevo.cellviewmodel.CanyinListBoxVM;
import com.fenvevo.servicemodel.CanyinShangjiaGuanggaoSM;
import android.support.v4.view.ViewPager;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.prilevex.controls.ListBox;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class CanyinActivityTest extends CateringTest {

	/** Names of the merchant rows, in order, under the banner row. */
	private static List<String> rows(Activity list) {
		ListAdapter adapter = ((PullToRefreshListView) list.findViewById(R.id.canyinListView)).getRefreshableView().getAdapter();
		List<String> names = new ArrayList<String>();
		for (int i = 1; i < adapter.getCount(); i++) {
			names.add(((CanyinListBoxVM) adapter.getItem(i)).shangjiaMingcheng);
		}
		return names;
	}

	/** Opens a filter tab and picks an option from its dropdown. */
	private static void filter(Activity list, int tab, String option) {
		click(list, tab);
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(pop.isShowing());
		tap(find(pop.getContentView(), option));
		assertFalse(pop.isShowing());
	}

	@Test
	public void listsRestaurantsUnderABannerAndOpensOne() {
		Activity list = tile(home(), "餐饮");
		screenshot(list, "canyin-list");
		assertEquals("餐饮", text(list, R.id.zhongTextView));
		assertEquals(List.of("湘味小厨", "麦香西饼屋", "粤式茶餐厅", "川味快餐"), rows(list));
		assertTrue(find(list, "休息中").isShown());
		View banner = ((PullToRefreshListView) list.findViewById(R.id.canyinListView)).getRefreshableView().getChildAt(0);
		assertTrue(String.valueOf(banner), banner instanceof CanyinViewPagerView);

		tap(list, "湘味小厨");
		Activity menu = next(list);
		assertEquals(CaidanActivity.class, menu.getClass());
		assertEquals("湘味小厨", text(menu, R.id.zhongTextView));
	}

	@Test
	public void filtersByCategorySortAndDiscountFromTheServersOptions() {
		Activity list = tile(home(), "餐饮");
		filter(list, R.id.shangjiaFenleiLinearLayout, "西餐");
		assertEquals(List.of("麦香西饼屋"), rows(list));
		assertEquals("西餐", text(list, R.id.zhongTextView));
		assertEquals("西餐", text(list, R.id.shangjiaFenleiTextView));

		filter(list, R.id.shangjiaFenleiLinearLayout, "全部");
		filter(list, R.id.paiXuLinearLayout, "人均最低");
		assertEquals(List.of("川味快餐", "麦香西饼屋", "粤式茶餐厅", "湘味小厨"), rows(list));
		filter(list, R.id.youHuiLinearLayout, "满减优惠");
		assertEquals(List.of("湘味小厨"), rows(list));

		// The same tab twice closes its dropdown; another tab reopens it with its own options.
		click(list, R.id.paiXuLinearLayout);
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		click(list, R.id.paiXuLinearLayout);
		assertFalse(pop.isShowing());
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
		for (boolean down : new boolean[] { true, false }) {
			Object first = view.getRefreshableView().getAdapter().getItem(1);
			view.getRefreshableView().setSelection(down ? 0 : 4);
			find(list, "湘味小厨");
			pull(view, down);
			assertNotNull(find(list, "正在载入..."));
			assertNotSame(first, view.getRefreshableView().getAdapter().getItem(1));
			assertEquals(List.of("湘味小厨", "麦香西饼屋", "粤式茶餐厅", "川味快餐"), rows(list));
			view.onRefreshComplete();
		}
	}

	@Test
	public void aRowShowsItsDiscountDetailsOnRequest() {
		Activity list = tile(home(), "餐饮");
		assertNull(find(list, "满50减10"));
		tap(list, "优惠详情");
		assertNotNull(find(list, "满50减10"));
		assertNull(find(list, "优惠详情"));
	}

	@Test
	public void theBannerOpensAShopOnItsDetailsTab() {
		Activity list = tile(home(), "餐饮");
		ViewPager banner = (ViewPager) list.findViewById(R.id.canyinGuanggaoViewPager);
		for (int i = 0; i < banner.getChildCount(); i++) {
			if (((CanyinShangjiaGuanggaoSM) banner.getChildAt(i).getTag()).fuwuMingcheng.equals("湘味小厨")) {
				tap(banner.getChildAt(i));
			}
		}
		Activity menu = next(list);
		assertEquals(CaidanActivity.class, menu.getClass());
		assertEquals("湘味小厨", text(menu, R.id.zhongTextView));
		assertTrue(menu.findViewById(R.id.caidanWebView).isShown());
		assertFalse(menu.findViewById(R.id.caidanLinearLayout).isShown());
	}

	@Test
	public void categoryAndECommerceTilesOpenTheirOwnLists() {
		Activity main = home();
		Activity list = tile(main, "中餐");
		assertEquals("中餐", text(list, R.id.shangjiaFenleiTextView));
		assertEquals(List.of("湘味小厨"), rows(list));
		list = tile(main, "电商");
		assertEquals(List.of("园区便利优选", "好物生活馆"), rows(list));
	}
}
