/*
 * Tests paying an existing order from its detail page. It covers card payment with a password,
 * Alipay with a company invoice, each Alipay answer, and card payments that fail. order() and
 * backToList() come from DingdanxiangqingActivityTest: the first logs in and opens an order by its
 * amount, the second reads the order's status after the pay flow returns. newOrder() posts extra
 * unpaid orders straight to the server so that amounts like ￥19.99 and ￥300.00 exist.
 */
package com.fenvevo.activity;

import static com.fenvevo.activity.DingdanxiangqingActivityTest.order;
import static com.fenvevo.activity.DingdanxiangqingActivityTest.backToList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.fenvevo.R;

import org.junit.Test;

public class Dingdan_FukuanActivityTest extends WodeTest {

	@Test
	public void payByStoredValueCard() {
		Activity[] s = order("￥36.00");
		Activity pay = open(s[1], R.id.caozuoTextView);
		// Choosing the card and submitting opens the password step, which shows the amount to pay.
		click(pay, R.id.chuzhikaLinearLayout);
		click(pay, R.id.submitTextView);
		assertEquals("应支付 36.00元", text(pay, R.id.jineTextView));
		click(pay, R.id.quedingTextView);
		assertEquals("请输入密码", toast());
		type(pay, R.id.passwordEditText, "111111");
		click(pay, R.id.quedingTextView);
		// A wrong password shows a message and leaves the screen open, so a retry is possible.
		assertEquals("您的支付密码错误，请重新输入", message());
		assertFalse(pay.isFinishing());
		type(pay, R.id.passwordEditText, "888888");
		click(pay, R.id.quedingTextView);

		Activity done = next(pay);
		assertEquals(DingCanchenggongActivity.class, done.getClass());
		// After a card payment the result is the catering result screen with the delay note. The
		// card balance drops from 200.00 to 164.00 (200.00 − 36.00).
		assertEquals("您的订单因支付延误，可能延迟送达，请您耐心等待！", text(done, R.id.zhuangtaiTextView));
		assertTrue(call("chuzhikaYue", USER).contains("\"164.00\""));
		click(done, R.id.chakanTextView);
		assertTrue(done.isFinishing());
		// The paid order is then listed as 未完成.
		assertEquals("未完成", backToList(s, "￥36.00"));
	}

	@Test
	public void payByAlipayWithCompanyInvoiceIsUnpaidByDefault() {
		Activity[] s = order("￥36.00");
		Activity pay = open(s[1], R.id.caozuoTextView);
		// The invoice section stays hidden until kaiRadio is picked.
		assertEquals(View.GONE, pay.findViewById(R.id.fapiaoLinearLayout).getVisibility());
		click(pay, R.id.zhifubaoLinearLayout);
		click(pay, R.id.kaiRadio);
		click(pay, R.id.gongsiRradio);
		click(pay, R.id.submitTextView);
		// A company invoice needs a title before anything is sent.
		assertEquals("请输入公司名称", message());
		type(pay, R.id.fapiaotaitouEditText, "望京科技有限公司");
		click(pay, R.id.submitTextView);
		// No pay status is set, so the Alipay answer is not a success. The order is saved and the
		// unpaid result screen follows.
		until(pay::isFinishing);

		Activity result = next(pay);
		assertEquals(FukuanchenggongActivity.class, result.getClass());
		assertEquals("尊敬的用户,您的订单已保存,请在60分钟内完成支付", text(result, R.id.zhuangtaiTextView));
		// The server's copy keeps the Alipay choice and the company title, although the order
		// stays unpaid.
		String held = call("huoquWoDeDingdanXin", USER, 4, 4);
		assertTrue(held.contains("\"ZhifuFangshi\": 2") && held.contains("\"FapiaoTaitou\": \"望京科技有限公司\""));
		click(result, R.id.chakanTextView);
		assertEquals("待付款", backToList(s, "￥36.00"));
	}

	@Test
	public void alipayPaidPendingAndFailedAnswersAndTheAmountInCents() {
		newOrder(USER, "19.99");
		Activity[] s = order("￥19.99");
		Activity pay = open(s[1], R.id.caozuoTextView);
		click(pay, R.id.zhifubaoLinearLayout);
		PayTask.setNextResultStatus("8000");
		click(pay, R.id.submitTextView);
		// After 8000 the screen is still open once 300 ms have passed. A 4000 then ends on the
		// unpaid result screen.
		idle(300);
		assertFalse(pay.isFinishing());
		PayTask.setNextResultStatus("4000");
		click(pay, R.id.submitTextView);
		until(pay::isFinishing);
		assertEquals(FukuanchenggongActivity.class, next(pay).getClass());

		// The same detail page opens the pay screen again for the successful try.
		pay = open(s[1], R.id.caozuoTextView);
		click(pay, R.id.zhifubaoLinearLayout);
		PayTask.setNextResultStatus("9000");
		click(pay, R.id.submitTextView);
		until(pay::isFinishing);
		assertEquals(DingCanchenggongActivity.class, next(pay).getClass());
		// The trade number from the order info is reported to the server, after which the query no
		// longer lists the 19.99 order.
		String info = PayTask.getLastOrderInfo();
		assertTrue(info, info.contains("total_fee=\"19.99\""));
		call("__zhifubaoTongzhi", info.replaceAll(".*out_trade_no=\"([^\"]+)\".*", "$1"));
		assertFalse(call("huoquWoDeDingdanXin", USER, 4, 4).contains("19.99"));
	}

	@Test
	public void cardPaymentWithLowBalanceOrNoPasswordLeavesTheOrderUnpaid() {
		newOrder(USER, "300");
		Activity[] s = order("￥300.00");
		Activity pay = open(s[1], R.id.caozuoTextView);
		// ￥300 is more than the ￥200 balance, so the pay screen closes with the low-balance
		// message and the order is saved unpaid.
		assertEquals("您当前账户余额不足，请充值后再付款", payByCard(pay, "888888"));
		assertEquals("尊敬的用户,您的订单已保存,请在60分钟内完成支付", text(next(pay), R.id.zhuangtaiTextView));

		// This is a second user whose card password equals their login password 654321. A card
		// payment is refused with a reset notice, and the seed user's balance stays 200.00.
		newOrder("2DB03CD8-9314-5C9B-8FBA-EB519FA04325", "20");
		login(start(DengluActivity.class), "13900000000", "654321");
		Activity orders = start(WodedingdanActivity.class);
		tap(orders, "￥20.00");
		pay = open(next(orders), R.id.caozuoTextView);
		assertEquals("尊敬的用户，您的储值账户密码和登录密码一致，请立即重置您的储值卡密码并在60分钟内进入“我的订单”完成支付!",
				payByCard(pay, "654321"));
		assertEquals(FukuanchenggongActivity.class, next(pay).getClass());
		assertTrue(call("chuzhikaYue", USER).contains("\"200.00\""));
	}

	/** An unpaid takeaway order of this many yuan, to be paid by card. */
	private static void newOrder(String user, String yuan) {
		// The amount is inserted unquoted in two places of the JSON array, so yuan must be a plain
		// number such as "19.99".
		server("tijiaoDingdanInCanyinRest", "[\"" + user + "\", \"D1DA2C9F-02F8-5567-970F-7FA6CD9B289D\", \"\", \"\", \"王明\", "
				+ "\"13800000000\", \"望京\", 2, 1, " + yuan + ", [], \"\", 1, 0, \"\", 0, " + yuan + "]");
	}

	/** Pays on the card with this password and reads the answer shown. */
	private static String payByCard(Activity pay, String password) {
		click(pay, R.id.submitTextView);
		type(pay, R.id.passwordEditText, password);
		click(pay, R.id.quedingTextView);
		// The message is read before the finish is asserted, and it is returned for the caller to
		// compare.
		String message = message();
		assertTrue(pay.isFinishing());
		return message;
	}
}
