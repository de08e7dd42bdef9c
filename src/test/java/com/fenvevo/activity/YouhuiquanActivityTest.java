/*
 * Opens the coupon list from its home tile and switches its three sort tabs. Each tab reloads the
 * same ListBox, and the first item's title is compared. The selected tab gets the
 * huodongxuanxiangka background. Tapping a coupon opens its detail page, where the claim button
 * reads 立即领取.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.fenvevo.R;
import com.fenvevo.cellviewmodel.HuodongListBoxVM;
import com.prilevex.controls.ListBox;

import org.junit.Test;

public class YouhuiquanActivityTest extends WodeTest {

	/** The coupon list opened from its home tile. */
	static Activity coupons() {
		Activity main = start(MainActivity.class);
		tap(main, "优惠券");
		return next(main);
	}

	@Test
	public void listCouponsByLatestHottestAndDiscoverThenOpenOne() {
		Activity coupons = coupons();
		assertEquals(YouhuiquanActivity.class, coupons.getClass());
		assertEquals("优惠券", title(coupons));
		ListBox list = (ListBox) coupons.findViewById(R.id.youhuiquanListBox);
		assertEquals("湘味小厨 5元代金券", first(list));
		screenshot(coupons, "coupons");
		click(coupons, R.id.zuireTextView);
		assertEquals("麦香西饼 8折券", first(list));
		assertEquals(R.drawable.huodongxuanxiangka,
				shadowOf(coupons.findViewById(R.id.zuireTextView).getBackground()).getCreatedFromResId());
		click(coupons, R.id.faxianTextView);
		// The discover tab lists three coupons.
		assertEquals(3, list.getItems().size());
		click(coupons, R.id.zuixinTextView);
		assertEquals(R.drawable.huodongxuanxiangka,
				shadowOf(coupons.findViewById(R.id.zuixinTextView).getBackground()).getCreatedFromResId());

		tap(coupons, "湘味小厨 满50减10");
		Activity coupon = next(coupons);
		assertEquals(YouhuiquanxiangqingActivity.class, coupon.getClass());
		assertEquals("立即领取", text(coupon, R.id.lijilingquTextView));
	}

	private static String first(ListBox list) {
		// Reads the first item's biaoti; an empty list makes get(0) throw rather than return null.
		return ((HuodongListBoxVM) list.getItems().get(0)).biaoti;
	}
}
