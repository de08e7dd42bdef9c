/*
 * Tests the order detail page for paid, unpaid and refundable orders. It also holds helpers shared
 * with the payment tests. order() opens an order by the amount shown in the list, bar() reads the
 * bottom buttons, and backToList() comes back through the detail page and reads the status from
 * the reloaded list.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fenvevo.R;

import org.junit.Test;

public class DingdanxiangqingActivityTest extends WodeTest {

	/** Logs in and opens the order showing this amount from my order list: {list, order}. */
	static Activity[] order(String amount) {
		// Logging in first makes the list load the seed user's orders. The amount text then picks
		// the row to open.
		login();
		Activity orders = start(WodedingdanActivity.class);
		tap(orders, amount);
		return new Activity[] { orders, next(orders) };
	}

	/** The order page's buttons as shown, e.g. "取消订单 立即支付"; "" when the bar is hidden. */
	static String bar(Activity order) {
		String bar = "";
		for (int id : new int[] { R.id.quxiaoTextView, R.id.caozuoTextView }) {
			// A hidden button adds nothing, and each shown one adds a leading space that trim
			// later removes. Both shown gives "取消订单 立即支付"; neither shown gives "".
			bar += order.findViewById(id).isShown() ? " " + text(order, id) : "";
		}
		return bar.trim();
	}

	/** Back on the order page (which then closes itself) and on the reloaded list: the order's status. */
	static String backToList(Activity[] s, String amount) {
		resume(s[1]);
		// Resuming the detail page makes it close itself before the list is resumed and reloaded.
		assertTrue(s[1].isFinishing());
		resume(s[0]);
		// The status is read from the row that holds the amount text, taken as that text's direct
		// parent.
		View row = (View) find(layout(s[0].getWindow().getDecorView()), amount).getParent();
		return ((TextView) row.findViewById(R.id.dingdanZhuangtaiTextView)).getText().toString();
	}

	@Test
	public void cancelPaidOrderWithRefundNotice() {
		Activity[] s = order("￥58.00");
		Activity order = s[1];
		assertTrue(url(order, R.id.dingdanWebView).endsWith("/Dingdan/Xiangqing?key=C0BA18D9-959D-5BA9-8C55-F2D8B5F54B82"));
		// A paid order offers only cancel, and confirming the cancel warns that a refund will
		// follow.
		assertEquals("取消订单", bar(order));
		click(order, R.id.quxiaoTextView);
		assertEquals("确定取消订单,客服稍后会与您联系处理退款，请您保持电话畅通！", text(order, R.id.labelTextView));
		click(order, R.id.quedingTextView);
		assertEquals("已取消", backToList(s, "￥58.00"));
	}

	@Test
	public void unpaidOrderOffersPayAndCancelAndCancelCanBeDeclined() {
		Activity order = order("￥36.00")[1];
		assertEquals("取消订单 立即支付", bar(order));
		click(order, R.id.quxiaoTextView);
		// The unpaid order's cancel dialog has a label of just one space.
		assertEquals(" ", text(order, R.id.labelTextView));
		View box = (View) order.findViewById(R.id.labelTextView).getParent().getParent();
		// The dialog has its own quxiaoTextView, the same id as the page's button, so it is
		// clicked through the dialog root rather than the activity. Declining removes the dialog
		// and keeps the page open.
		box.findViewById(R.id.quxiaoTextView).performClick();
		settle();
		assertNull(box.getParent());
		assertFalse(order.isFinishing());
		assertEquals(Dingdan_FukuanActivity.class, open(order, R.id.caozuoTextView).getClass());
	}

	@Test
	public void askForRefund() {
		Activity[] s = order("￥100.00");
		// A refundable order shows only 退款. After a refund request is sent, reopening the order
		// shows no buttons.
		assertEquals("退款", bar(s[1]));
		Activity tuikuan = open(s[1], R.id.caozuoTextView);
		assertEquals(TuikuanActivity.class, tuikuan.getClass());
		click(tuikuan, R.id.fasongTextView);
		assertEquals("发送内容不能为空", toast());
		type(tuikuan, R.id.tuikuanEditText, "菜品不新鲜");
		click(tuikuan, R.id.fasongTextView);
		assertEquals("退款申请已提交，客服稍后会与您联系", message());
		assertTrue(tuikuan.isFinishing());
		backToList(s, "￥100.00");
		tap(s[0], "￥100.00");
		assertEquals("", bar(next(s[0])));
	}
}
