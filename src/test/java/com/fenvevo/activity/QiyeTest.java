/*
 * Tests for the resident-companies tile. They cover the list with letter header rows and the call
 * button, search by name, and the company page with its web view and dial button. They also cover
 * the message form, whose sent payload names the kind of page and that page's key. The last test
 * sends three messages from three kinds of page and checks that each payload names the page it was
 * written on.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenvevo.R;
import com.fenvevo.state.AppStore;

import org.json.JSONObject;
import org.junit.Test;

/** Resident companies and the messages left on a company, a coupon or a service page. */
public class QiyeTest extends FuwuTest {

	/**
	 * The list box holds both letter header rows and company rows, so row indexes and counts
	 * include the headers.
	 */
	private static final int LIST = R.id.ruzhuqiyeListBox;
	/**
	 * This key must appear both in the company page URL and as GuanlianKey in a message sent from
	 * that page.
	 */
	private static final String ANDA = "7BBE3818-3157-5A60-A79F-97D10B780F6F";

	/**
	 * Row 0 is header A, row 1 is the first A company and row 2 is header B, so the 8 counted rows
	 * include headers.
	 */
	@Test
	public void listsCompaniesByPinyinSearchesByNameAndCalls() {
		Activity list = tile("入驻企业");
		assertEquals(RuzhuqiyeActivity.class, list.getClass());
		assertEquals(8, rows(list, LIST));
		assertEquals("A", text(row(list, LIST, 0), R.id.tv_title));
		assertEquals("安达律师事务所", text(row(list, LIST, 1), R.id.qiyeTextView));
		assertEquals("B", text(row(list, LIST, 2), R.id.tv_title));
		screenshot(list, "ruzhuqiye");
		tap(row(list, LIST, 1), R.id.dianhuaImageView);
		assertEquals("010-88880027", dial(list));
		// Searching narrows the list to the one matching company, and an empty search restores all
		// 8 rows, so the box reloads on every search tap.
		type(list, R.id.sousuoEditText, "会计");
		click(list, R.id.sousuoTextView);
		assertEquals(1, rows(list, LIST));
		assertEquals("中联会计师事务所", text(row(list, LIST, 0), R.id.qiyeTextView));
		type(list, R.id.sousuoEditText, "");
		click(list, R.id.sousuoTextView);
		assertEquals(8, rows(list, LIST));
	}

	@Test
	public void opensACompanyCallsItAndLeavesAMessage() throws Exception {
		Activity list = tile("入驻企业");
		Activity qiye = opens(list, "安达律师事务所", QiyeXiangQingActivity.class);
		assertEquals("安达律师事务所", text(qiye.getWindow().getDecorView(), R.id.titleTextView));
		assertEquals("/Shangjia/Xiangqing?key=" + ANDA, url(qiye, R.id.qiyeWebView));
		click(qiye, R.id.zixunTextView);
		assertEquals("010-88880027", dial(qiye));
		// The message button first needs a login, so this goes through the login screen before the
		// form can open.
		loginFrom(qiye, R.id.liuyanTextView);
		click(qiye, R.id.liuyanTextView);
		Activity liuyan = next(qiye);
		// Sending an empty message shows a toast and keeps the form open; only the left back image
		// closes it.
		click(liuyan, R.id.fasongTextView);
		assertEquals("发送内容不能为空", toast());
		assertFalse(liuyan.isFinishing());
		click(liuyan, R.id.zuoImageView);
		assertTrue(liuyan.isFinishing());
		// The company screen must be resumed before the next click, or the tap would land on a
		// paused activity.
		resume(qiye);
		click(qiye, R.id.liuyanTextView);
		JSONObject m = send(qiye, "想咨询合同审核");
		assertEquals("RuzhuQiye", m.getString("Leixing"));
		assertEquals(ANDA, m.getString("GuanlianKey"));
	}

	/**
	 * The three pages are visited in one session after a single login, so a key left over from an
	 * earlier page would show up as a wrong GuanlianKey.
	 */
	@Test
	public void eachMessageGoesToThePageItWasWrittenOn() throws Exception {
		login();
		Activity list = tile("入驻企业");
		tap(list, "安达律师事务所");
		Activity qiye = next(list);
		click(qiye, R.id.liuyanTextView);
		assertEquals(ANDA, send(qiye, "公司").getString("GuanlianKey"));

		Activity coupons = tile("优惠券");
		row(coupons, R.id.youhuiquanListBox, 0).performClick();
		settle();
		Activity coupon = next(coupons);
		click(coupon, R.id.liuyanfankuiTextView);
		JSONObject m = send(coupon, "优惠券");
		assertEquals("Youhuiquan", m.getString("Leixing"));
		// The coupon key is read from the app store, which holds the coupon that was opened, not a
		// constant.
		assertEquals(AppStore.youhuiquan.key, m.getString("GuanlianKey"));

		Activity gyms = tile("健身服务");
		tap(row(gyms, R.id.jianshenListBox, 1), R.id.leftRelativeLayout);
		Activity page = next(gyms);
		click(page, R.id.liuyanfankuiTextView);
		m = send(page, "健身");
		assertEquals("Fuwu", m.getString("Leixing"));
		assertEquals("FF3324B2-4DDF-55F7-BE86-C164276CF256", m.getString("GuanlianKey"));
	}
}
