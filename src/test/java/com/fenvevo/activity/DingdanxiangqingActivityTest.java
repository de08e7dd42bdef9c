package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenvevo.R;

import org.junit.Test;

public class DingdanxiangqingActivityTest extends WodeTest {

	/** Logs in and opens the order showing this amount from my order list. */
	static Activity[] order(String amount) {
		login();
		Activity orders = start(WodedingdanActivity.class);
		tap(orders, amount);
		return new Activity[] { orders, next(orders) };
	}

	@Test
	public void cancelPaidOrderWithRefundNotice() {
		Activity[] s = order("￥58.00");
		Activity order = s[1];
		assertTrue(shadowOf((WebView) order.findViewById(R.id.dingdanWebView)).getLastLoadedUrl()
				.endsWith("/Dingdan/Xiangqing?key=C0BA18D9-959D-5BA9-8C55-F2D8B5F54B82"));
		assertEquals(View.GONE, order.findViewById(R.id.caozuoTextView).getVisibility());

		click(order, R.id.quxiaoTextView);
		assertEquals("确定取消订单,客服稍后会与您联系处理退款，请您保持电话畅通！", text(order, R.id.labelTextView));
		click(order, R.id.quedingTextView);
		assertTrue(order.isFinishing());
		resume(s[0]);
		assertEquals("已取消", status(s[0], "￥58.00"));
	}

	@Test
	public void unpaidOrderOffersPayAndCancelAndCancelCanBeDeclined() {
		Activity[] s = order("￥36.00");
		Activity order = s[1];
		assertEquals(View.VISIBLE, order.findViewById(R.id.quxiaoTextView).getVisibility());
		assertEquals("立即支付", text(order, R.id.caozuoTextView));
		click(order, R.id.quxiaoTextView);
		assertEquals(" ", text(order, R.id.labelTextView));
		View box = (View) order.findViewById(R.id.labelTextView).getParent().getParent();
		box.findViewById(R.id.quxiaoTextView).performClick();
		settle();
		assertEquals(null, box.getParent());
		assertTrue(!order.isFinishing());
		assertEquals(Dingdan_FukuanActivity.class, open(order, R.id.caozuoTextView).getClass());
	}

	@Test
	public void askForRefund() {
		Activity[] s = order("￥100.00");
		Activity order = s[1];
		assertEquals(View.GONE, order.findViewById(R.id.quxiaoTextView).getVisibility());
		assertEquals("退款", text(order, R.id.caozuoTextView));
		Activity tuikuan = open(order, R.id.caozuoTextView);
		assertEquals(TuikuanActivity.class, tuikuan.getClass());
		click(tuikuan, R.id.fasongTextView);
		assertEquals("发送内容不能为空", toast());
		type(tuikuan, R.id.tuikuanEditText, "菜品不新鲜");
		click(tuikuan, R.id.fasongTextView);
		assertEquals("退款申请已提交，客服稍后会与您联系", answer());
		assertTrue(tuikuan.isFinishing());
		resume(order);
		assertTrue(order.isFinishing());
		resume(s[0]);
		tap(s[0], "￥100.00");
		assertEquals(View.GONE, next(s[0]).findViewById(R.id.caozuobuLinearLayout).getVisibility());
	}

	/** The status shown in the order list row with this amount. */
	static String status(Activity orders, String amount) {
		View row = (View) find(orders.getWindow().getDecorView(), amount).getParent();
		return ((TextView) row.findViewById(R.id.dingdanZhuangtaiTextView)).getText().toString();
	}
}
