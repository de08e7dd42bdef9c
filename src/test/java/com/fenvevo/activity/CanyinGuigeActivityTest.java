/*
 * Tests of the product spec screen. It is reached either from a recommended product on the home
 * screen or from a dish on a shop's menu. The tests cover buying at once (including the login
 * detour), entering the shop with the chosen spec in the cart, and a resting shop that refuses
 * additions. Logging in, placing the order and reading the cart come from the sibling tests'
 * static helpers.
 */
package com.fenvevo.activity;

import static org.junit.Assert.*;

import android.app.Activity;

import com.fenvevo.R;

import org.junit.Test;

public class CanyinGuigeActivityTest extends CateringTest {

	@Test
	public void buysARecommendedProductStraightAway() throws Exception {
		Activity main = home();
		scrolledTo(main, "米饭");
		tap(main, "米饭");
		Activity guige = next(main);
		assertEquals(CanyinGuigeActivity.class, guige.getClass());
		assertEquals("米饭", text(guige, R.id.zhongTextView));
		assertEquals("进入商铺", text(guige, R.id.youTextView));
		assertEquals("￥2.00", text(guige, R.id.shangpinDanjiaTextView));
		// When opened from a recommendation, the screen offers no add-to-cart, only buy-now and
		// entering the shop.
		assertNull(find(guige, "加入购物车"));

		// Buying while logged out opens the login screen. After login and resume the buy is
		// retried, but with quantity 0 it is refused by toast until 加 raises the quantity to 1.
		click(guige, R.id.lijiGoumaiTextView);
		Activity denglu = next(guige);
		assertEquals(DengluActivity.class, denglu.getClass());
		login(denglu);
		resume(guige);
		click(guige, R.id.lijiGoumaiTextView);
		assertEquals("请选择商品数量", toast());
		click(guige, R.id.jiaImageView);
		click(guige, R.id.lijiGoumaiTextView);
		Activity order = next(guige);
		assertEquals(QuerendingdanActivity.class, order.getClass());
		assertEquals("￥2.00", text(order, R.id.shangpinZongjiaTextView));
		// The order total is ￥6.00 more than the ￥2.00 goods total: those are charges added on the
		// order screen.
		assertEquals("￥8.00", text(order, R.id.zongjiaTextView));

		Activity result = QuerendingdanActivityTest.place(order);
		// The server's copy of the newest order holds the same total of 8 that the screen showed.
		assertTrue(latest().contains("\"Zongjia\": 8,"));
		click(result, R.id.fanhuiTextView);
		resume(guige);
		// Leaving the result screen through 返回 also makes the spec screen finish.
		assertTrue(guige.isFinishing());
	}

	@Test
	public void entersTheShopWithTheChosenSpecInTheCart() {
		Activity main = home();
		scrolledTo(main, "湘味米粉");
		tap(main, "湘味米粉");
		Activity guige = next(main);
		assertEquals("￥12.00", text(guige, R.id.shangpinDanjiaTextView));
		// Two taps on 加 give quantity 2, and 大份 then switches the price. The cart reads "2
		// ￥46.00", which is 2 × ￥23.00 for the large size instead of ￥12.00.
		click(guige, R.id.jiaImageView);
		click(guige, R.id.jiaImageView);
		tap(guige, "大份");
		// 进入商铺 closes the spec screen and opens the dish's shop menu with the chosen spec and
		// quantity already in its cart.
		click(guige, R.id.youTextView);
		assertTrue(guige.isFinishing());
		Activity menu = next(guige);
		assertEquals(CaidanActivity.class, menu.getClass());
		assertEquals("湘味小厨", text(menu, R.id.zhongTextView));
		assertEquals("2 ￥46.00", CaidanActivityTest.cart(menu));
	}

	@Test
	public void aRestingShopsDishCannotBeAdded() {
		Activity menu = CaidanActivityTest.menu("川味快餐");
		CaidanActivityTest.press(menu, "担担面", R.id.caidanRelativeLayout);
		Activity guige = next(menu);
		assertEquals("商家休息中不接受订单", text(guige, R.id.jiaruTextView));
		click(guige, R.id.jiaImageView);
		// performClick returns false when no click listener is set, so the add area of a resting
		// shop's dish has no handler at all.
		assertFalse(guige.findViewById(R.id.jiaruGouwucheRelativeLayout).performClick());
		assertFalse(guige.isFinishing());
	}
}
