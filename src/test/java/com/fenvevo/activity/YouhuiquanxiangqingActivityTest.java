/*
 * Exercises the coupon detail page reached through the coupon list. Claiming needs a login, and a
 * successful claim flips the button text and opens a success page that leads to my coupons. An
 * already claimed coupon only toasts, and messages can be left from the page. FIVE_YUAN is one
 * coupon's key, used both to match its page URL and to claim it on the server directly.
 */
package com.fenvevo.activity;

import static com.fenvevo.activity.YouhuiquanActivityTest.coupons;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.fenvevo.R;

import org.junit.Test;

public class YouhuiquanxiangqingActivityTest extends WodeTest {

	private static final String FIVE_YUAN = "A19F9184-CF81-5219-B218-F6D0DE5C5C8D";

	private static Activity coupon(String title) {
		Activity coupons = coupons();
		tap(coupons, title);
		return next(coupons);
	}

	@Test
	public void claimACouponAfterLoggingInThenViewMyCoupons() {
		Activity coupon = coupon("湘味小厨 5元代金券");
		assertTrue(url(coupon, R.id.youhuiquanWebView).endsWith("/Youhuiquan/Xiangqing?key=" + FIVE_YUAN));
		// Logging in from the claim button does not claim anything: after resume the button still
		// offers a claim.
		login(open(coupon, R.id.lijilingquTextView));
		resume(coupon);
		assertEquals("立即领取", text(coupon, R.id.lijilingquTextView));

		click(coupon, R.id.lijilingquTextView);
		assertEquals("已经领取", text(coupon, R.id.lijilingquTextView));
		Activity done = next(coupon);
		assertEquals(LingquchenggongActivity.class, done.getClass());
		Activity mine = open(done, R.id.chakanTextView);
		assertTrue(done.isFinishing());
		assertEquals(WodeyouhuiquanActivity.class, mine.getClass());
		// My coupons then holds two rows: this one and the 满50减10 coupon the user already had.
		assertEquals(2, rows(mine, R.id.wodeyouhuiquanListView));
	}

	@Test
	public void claimedStateMessagesAndLeavingAMessage() {
		login();
		Activity coupon = coupon("湘味小厨 满50减10");
		assertEquals("已经领取", text(coupon, R.id.lijilingquTextView));
		click(coupon, R.id.lijilingquTextView);
		// For a coupon already held, the tap only toasts and nothing opens.
		assertEquals("已经领取", toast());

		Activity liuyan = open(coupon, R.id.liuyanfankuiTextView);
		assertEquals(LiuyanfankuiActivity.class, liuyan.getClass());
		type(liuyan, R.id.liuyanfankuiEditText, "能和满减活动同时用吗？");
		assertEquals(LiuyanchenggongActivity.class, open(liuyan, R.id.fasongTextView).getClass());

		// Claimed elsewhere after this page checked: the server refuses and nothing opens.
		coupon = coupon("湘味小厨 5元代金券");
		call("lingquYouhuiquan", USER, FIVE_YUAN);
		click(coupon, R.id.lijilingquTextView);
		// getNextStartedActivity is null, so neither a success page nor login was started by the
		// refused claim.
		assertNull(shadowOf(coupon).getNextStartedActivity());
	}
}
