/*
 * Tests the card's bill list: the seeded single entry, a date-range query that can empty the list
 * and one that brings the entry back, and the details web page of an entry.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenvevo.R;
import com.prilevex.controls.ListBox;

import org.junit.Test;

public class ChuzhikaxiaofeijiluActivityTest extends WodeTest {

	@Test
	public void queryMyBillsByDateRangeAndOpenAnEntry() {
		Activity bills = open(wallet(), R.id.wodezhangdanRelativelayout);
		ListBox list = (ListBox) bills.findViewById(R.id.listBox);
		assertEquals(1, list.getItems().size());
		assertEquals("-100.00", text(bills, R.id.mingchengTextView));
		screenshot(bills, "bills");

		// The month argument is shown as given, so 5 becomes 05 in the label.
		date(bills, R.id.kaishiTextView, 2024, 5, 1);
		date(bills, R.id.jieshuTextView, 2024, 5, 31);
		assertEquals("2024-05-01", text(bills, R.id.kaishiTextView));
		assertEquals("2024-05-31", text(bills, R.id.jieshuTextView));
		click(bills, R.id.chaxunTextView);
		// May 2024 holds no bills, so the no-data panel shows. Moving the end date out to 2099
		// brings back the one seeded entry.
		assertEquals(View.VISIBLE, bills.findViewById(R.id.wushujuLinearLayout).getVisibility());
		date(bills, R.id.jieshuTextView, 2099, 12, 31);
		click(bills, R.id.chaxunTextView);
		assertEquals(1, list.getItems().size());

		tap(bills, "详情");
		Activity entry = next(bills);
		assertEquals("我的账单详情", title(entry));
		// The details page loads the server's Dingdan/Xiangqing page with the bill's key in its
		// query.
		assertTrue(url(entry, R.id.xiaofeijiluxiangqingWebView).endsWith("/Dingdan/Xiangqing?key=B6D1F267-DAAA-5966-B136-0033A0B28CD4"));
	}
}
