/*
 * Tests the order-result screen through the static AppStore flags that the result screen reads,
 * set before each start. fukuan_zhuangtai 1 gives the completed title with a delay note.
 * fukuan_zhuangtai 0 with fukuan_shibai_zhuangtai 1 gives the unpaid note. In both cases the back
 * button is hidden.
 */
package com.fenvevo.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.fenvevo.R;
import com.fenvevo.state.AppStore;

import org.junit.Test;

/** The result screen as an order's later payment leaves it (the states that payment screen sets). */
public class DingCanchenggongActivityTest extends CateringTest {

	@Test
	public void aLatePaymentOnlyLetsTheUserLookAndAFailedOneHidesBack() {
		AppStore.fukuan_zhuangtai = 1;
		Activity result = start(DingCanchenggongActivity.class);
		assertEquals("订单完成 您的订单因支付延误，可能延迟送达，请您耐心等待！", texts(result, R.id.zhongTextView, R.id.zhuangtaiTextView));
		assertFalse(result.findViewById(R.id.fanhuiTextView).isShown());
		click(result, R.id.chakanTextView);
		assertTrue(result.isFinishing());
		// In the late-payment state, 查看 only closes the screen and starts nothing.
		assertNull(shadowOf(result).getNextStartedActivity());

		// AppStore fields are static and keep their values across starts, so the first flag is
		// cleared before the second state is set.
		AppStore.fukuan_zhuangtai = 0;
		AppStore.fukuan_shibai_zhuangtai = 1;
		result = start(DingCanchenggongActivity.class);
		assertEquals("订单生成 " + UNPAID, texts(result, R.id.zhongTextView, R.id.zhuangtaiTextView));
		assertFalse(result.findViewById(R.id.fanhuiTextView).isShown());
		click(result, R.id.chakanTextView);
		assertEquals(WodedingdanActivity.class, next(result).getClass());
		// In the unpaid state, 查看 opens my orders and sets dingdan_fanhui to 1.
		assertEquals(1, AppStore.dingdan_fanhui);
	}
}
