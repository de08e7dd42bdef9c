/*
 * Drives the coupon screen opened from the order confirmation screen. It checks how a chosen
 * coupon changes the order's discount and total, that placing the order uses the coupon up, that
 * only one coupon can be chosen at a time, and what the screen shows when no coupon fits the
 * order.
 */
package com.fenvevo.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import com.fenvevo.R;
import com.fenvevo.state.AppStore;

import org.junit.Test;

public class DiyongjuanActivityTest extends CateringTest {

	/**
	 * Taps the coupon row of an order screen and returns the screen that the tap started, so
	 * callers can check its class.
	 */
	static Activity coupons(Activity order) {
		click(order, R.id.diyongquanLinearLayout);
		return next(order);
	}

	@Test
	public void anAmountCouponComesOffTheDishesAndIsUsedUpByTheOrder() throws Exception {
		Activity order = QuerendingdanActivityTest.order();
		Activity coupons = coupons(order);
		assertEquals(DiyongjuanActivity.class, coupons.getClass());
		// 9100 matches the ￥91.00 the same order shows without a coupon, so the stored total is in
		// hundredths of a yuan.
		assertEquals(9100, AppStore.dingdanZongjia);
		screenshot(coupons, "diyongjuan");
		tap(coupons, "湘味小厨 满50减10");
		assertTrue(coupons.isFinishing());
		resume(order);
		// 91.00 less the 10.00 off from 满50减10 gives the ￥81.00 total.
		assertEquals("湘味小厨 满50减10 ￥10.00 ￥81.00", texts(order, R.id.diyongquanTextView, R.id.youhuiJiageTextView, R.id.zongjiaTextView));

		QuerendingdanActivityTest.place(order);
		String held = latest();
		// The latest stored order must carry the discounted total and the discount; held is also
		// the failure message, so a mismatch prints the whole text.
		assertTrue(held, held.contains("\"Zongjia\": 81,") && held.contains("\"YouhuiJine\": 10"));
		// Once used, the coupon is no longer among those offered for the same merchant key, user
		// and 9100 total.
		assertFalse(call("huoquKeyongYouhuiquanCanyinShangjiaEx", "D1DA2C9F-02F8-5567-970F-7FA6CD9B289D", USER, 9100).contains("满50减10"));
	}

	@Test
	public void aRatioCouponTakesItsShareOffTheDishesOnly() throws Exception {
		call("lingquYouhuiquan", "2DB03CD8-9314-5C9B-8FBA-EB519FA04325", "22687D96-F94F-57B4-93ED-06B5FECD50C6");
		Activity order = QuerendingdanActivityTest.order("13900000000", "654321", "麦香西饼屋", "全麦吐司", 2);
		assertEquals("￥29.00", text(order, R.id.zongjiaTextView));
		pick(order, R.id.diyongquanLinearLayout, "麦香西饼 8折券");
		// 4.80 is 20% of 24.00, so 5.00 of the ￥29.00 takes no share of the discount and the total
		// falls to 24.20.
		assertEquals("￥4.80 ￥24.20", texts(order, R.id.youhuiJiageTextView, R.id.zongjiaTextView));
	}

	@Test
	public void onlyOneCouponIsPickedAndItCanBeTakenBack() throws Exception {
		call("lingquYouhuiquan", USER, "A19F9184-CF81-5219-B218-F6D0DE5C5C8D");
		Activity order = QuerendingdanActivityTest.order();
		pick(order, R.id.diyongquanLinearLayout, "湘味小厨 5元代金券");
		assertEquals("￥86.00", text(order, R.id.zongjiaTextView));

		Activity coupons = coupons(order);
		tap(coupons, "湘味小厨 满50减10");
		// A second coupon is refused with a toast while one is held, and the screen stays open.
		assertEquals("已选择别的优惠券，不要再选了", toast());
		assertFalse(coupons.isFinishing());
		tap(coupons, "湘味小厨 5元代金券");
		assertNull(AppStore.diyongjuan);
		click(coupons, R.id.zuoImageView);
		resume(order);
		assertEquals("请选择优惠券", text(order, R.id.diyongquanTextView));
		assertEquals("￥91.00", text(order, R.id.zongjiaTextView));
	}

	@Test
	public void saysSoWhenNoCouponFitsTheOrder() {
		// The seed user holds 湘味小厨's 满50减10, which one dish (￥48.00) does not reach.
		Activity order = QuerendingdanActivityTest.order("13800000000", "123456", "湘味小厨", "小炒黄牛肉", 1);
		assertEquals("￥48.00", text(order, R.id.zongjiaTextView));
		Activity coupons = coupons(order);
		assertNull(find(coupons, "湘味小厨 满50减10"));
		assertEquals(View.VISIBLE, coupons.findViewById(R.id.wushujuLinearLayout).getVisibility());
	}
}
