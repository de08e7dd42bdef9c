/*
 * Tests of topping up the stored-value card and checking the form. Alipay is a test PayTask whose
 * next result status is set before a submit; when none is set, the answer is a cancel.
 * __zhifubaoTongzhi then reports the trade to the server, so the statement and the card balance
 * show the credit. The second test walks the amount and invoice fields one check at a time, then
 * each Alipay answer.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.fenvevo.R;

import org.junit.Test;

public class ChuzhikachongzhiActivityTest extends WodeTest {

	private static Activity topUp() {
		return open(open(wallet(), R.id.chuzhikaRelativelayout), R.id.chongzhiRelativelayout);
	}

	@Test
	public void topUpByAlipayAndViewTheStatement() {
		Activity card = open(wallet(), R.id.chuzhikaRelativelayout);
		Activity topUp = open(card, R.id.chongzhiRelativelayout);
		type(topUp, R.id.chongzhijineeditText, "19.99");
		click(topUp, R.id.chongzhiLinearLayout);
		// With no status set, the answer is a cancel. until waits for its toast, because the
		// answer arrives later, and the screen stays open.
		until(() -> "支付已取消".equals(toast()));
		assertFalse(topUp.isFinishing());

		// The test pairs status 9000 with success: the screen closes and toasts 支付成功.
		PayTask.setNextResultStatus("9000");
		click(topUp, R.id.chongzhiLinearLayout);
		until(topUp::isFinishing);
		assertEquals("支付成功", toast());
		// The order info keeps the amount exactly as typed. The regex cuts out the out_trade_no
		// value, and that trade number is what the server notification needs to credit the card.
		String info = PayTask.getLastOrderInfo();
		assertTrue(info, info.contains("total_fee=\"19.99\""));
		call("__zhifubaoTongzhi", info.replaceAll(".*out_trade_no=\"([^\"]+)\".*", "$1"));

		Activity result = next(topUp);
		assertEquals(ChongzhijieguoActivity.class, result.getClass());
		Activity statement = open(result, R.id.chakanTextView);
		// Opening the statement closes the result screen.
		assertTrue(result.isFinishing());
		assertEquals("储值账户账目明细", title(statement));
		assertEquals("+19.99", text(statement, R.id.mingchengTextView));
		resume(card);
		// Resuming the card screen reloads its balance: the seeded ￥200.00 plus the 19.99 top-up
		// gives ￥219.99.
		assertEquals("￥219.99", text(card, R.id.zhanghuyueTextView));
	}

	@Test
	public void topUpChecksEveryFieldAndEveryPaymentAnswer() {
		Activity topUp = topUp();
		submit(topUp);
		assertEquals("充值金额不能为空", toast());
		// The amount is checked in this order: empty, then zero, then a format that does not
		// parse, such as a lone ".".
		type(topUp, R.id.chongzhijineeditText, "0");
		submit(topUp);
		assertEquals("充值金额不能为0", toast());
		type(topUp, R.id.chongzhijineeditText, ".");
		submit(topUp);
		assertEquals("充值金额格式不正确", toast());
		type(topUp, R.id.chongzhijineeditText, "50");
		// The invoice switch shows the four extra fields that the loops below check.
		click(topUp, R.id.kaifapiaoLineaylayout);
		assertEquals(View.VISIBLE, topUp.findViewById(R.id.kaifapiaolinearlayout).getVisibility());
		int[] fields = { R.id.fapiaotaitoueditText, R.id.youjidizhieditText, R.id.shoujiandianhuaeditText, R.id.shoujianxingmingeditText };
		String[] empty = { "发票抬头不能为空", "邮寄地址不能为空", "收件人电话不能为空", "收件人姓名不能为空" };
		String[] bad = { "望京<科技>", "望京%SOHO", "12345", "王明;" };
		String[] wrong = { "发票抬头含非法字符,请重新输入", "邮寄地址含非法字符,请重新输入", "电话格式不正确", "收件人姓名含非法字符,请重新输入" };
		String[] good = { "望京科技", "望京SOHO", "13800000000", "王明" };
		// Each submit reports the first field that is still empty, and the field is then filled
		// with a bad value. For example, after i=0 the title holds 望京<科技>, so the next submit
		// complains about the address.
		for (int i = 0; i < fields.length; i++) {
			submit(topUp);
			assertEquals(empty[i], toast());
			type(topUp, fields[i], bad[i]);
		}
		// Format errors come as a dialog message, not a toast. Each field is replaced with a good
		// value in turn, so the next submit reaches the next field.
		for (int i = 0; i < fields.length; i++) {
			submit(topUp);
			assertEquals(wrong[i], message());
			type(topUp, fields[i], good[i]);
		}
		// UnionPay is refused by toast before any payment starts.
		click(topUp, R.id.yinlianLineaylayout);
		submit(topUp);
		assertEquals("暂不支持银联支付", toast());

		click(topUp, R.id.zhifubaoLineaylayout);
		// The test pairs status 8000 with 支付结果确认中 and 4000 with 支付失败. Neither answer closes the
		// screen.
		PayTask.setNextResultStatus("8000");
		submit(topUp);
		until(() -> "支付结果确认中".equals(toast()));
		PayTask.setNextResultStatus("4000");
		submit(topUp);
		until(() -> "支付失败".equals(toast()));
		assertFalse(topUp.isFinishing());
	}

	private static void submit(Activity topUp) {
		click(topUp, R.id.chongzhiLinearLayout);
	}
}
