/*
 * Reaches the order list from the Me tab through login, then narrows it with the type and status
 * popups. It opens one order and checks the action its detail screen offers.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.fenvevo.R;
import com.prilevex.controls.ListBox;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WodedingdanActivityTest extends WodeTest {

	@Test
	public void listFilterAndOpenMyOrders() {
		MainActivity main = start(MainActivity.class);
		// The Me entry needs a login first, so afterLogin runs the tap around it and returns the
		// screen reached afterwards.
		Activity orders = afterLogin(main, () -> me(main, R.id.wodedingdan));
		assertEquals(WodedingdanActivity.class, orders.getClass());
		ListBox list = (ListBox) orders.findViewById(R.id.dingdanListBox);
		// The fixture account has five orders in all.
		assertEquals(5, list.getItems().size());
		screenshot(orders, "orders-list");

		filter(orders, R.id.dingdanLinearLayout, "洗衣");
		assertEquals("洗衣", text(orders, R.id.dingdanTextView));
		assertEquals(1, list.getItems().size());
		// The two filters combine: laundry orders in the cancelled state match nothing, so the
		// empty view appears.
		filter(orders, R.id.dingdanZhuangtaiLinearLayout, "已取消");
		assertEquals(View.VISIBLE, orders.findViewById(R.id.wushujuLinearLayout).getVisibility());
		// Resetting the type to all keeps the cancelled status, which still matches one order.
		filter(orders, R.id.dingdanLinearLayout, "全部");
		assertEquals(1, list.getItems().size());
		filter(orders, R.id.dingdanZhuangtaiLinearLayout, "待付款");
		assertEquals(1, list.getItems().size());

		tap(orders, "麦香西饼屋");
		Activity order = next(orders);
		assertEquals(DingdanxiangqingActivity.class, order.getClass());
		// A pending-payment order's detail offers 立即支付 as its action.
		assertEquals("立即支付", text(order, R.id.caozuoTextView));
	}

	/**
	 * Clicks the filter header, which opens a popup window, then taps the option with this text
	 * inside the latest popup's content view.
	 */
	private static void filter(Activity orders, int header, String option) {
		click(orders, header);
		tap(find(layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), option));
	}
}
