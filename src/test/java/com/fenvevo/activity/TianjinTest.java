/*
 * Tests for the business-service provider lists opened from the tiles. A provider with a page is
 * booked through the booking form at a second address, a menu-type provider opens the menu screen
 * with its key and title, and the renovation tile shows a price page whose right button dials.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.fenvevo.R;

import org.json.JSONObject;
import org.junit.Test;

/** Business-service providers of a tile's category, and the renovation price page. */
public class TianjinTest extends FuwuTest {

	@Test
	public void booksAProviderFromItsPageAtAnotherAddress() throws Exception {
		login();
		Activity list = tile("法律服务");
		assertEquals(1, rows(list, R.id.tianjinwutuListBox));
		View first = row(list, R.id.tianjinwutuListBox, 0);
		assertEquals("正道法律咨询", text(first, R.id.titleTextView));
		// The list row's phone icon dials the provider's number directly.
		tap(first, R.id.dianhuaImageView);
		assertEquals("010-88880035", dial(list));
		Activity page = opens(list, "正道法律咨询", WebView_tianjin_Activity.class);
		assertEquals("正道法律咨询", title(page));
		assertEquals("/Shangjia/Shangpu?key=19AF0B17-7648-5518-89A3-0809ACBBB0B7", url(page, R.id.webView));
		screenshot(page, "tianjin-page");
		click(page, R.id.yuyueTextView);
		Activity form = next(page, DingdanTongyongActivity.class);
		assertEquals("正道法律咨询", title(form));

		click(form, R.id.dizhiLinearLayout);
		Activity picker = next(form);
		ListView addresses = (ListView) picker.findViewById(R.id.dizhiListView);
		// Position 1 and id 1 pick the second address; the picker closes after the selection.
		addresses.performItemClick(row(picker, R.id.dizhiListView, 1), 1, 1);
		settle();
		assertTrue(picker.isFinishing());
		resume(form);
		// The chosen address is shown joined without a space.
		assertEquals("望京商务园C座305室", text(form.getWindow().getDecorView(), R.id.dizhiTextView));
		// The booking time is set to 23:59 before submitting.
		time(form, R.id.shijianTextView, 23, 59);
		assertEquals(YuyueTest.BOOKED, submit(form));
		// The booked order carries the provider's name and the chosen address as its service
		// address.
		JSONObject order = booked(form, 13);
		assertEquals("正道法律咨询", order.getString("JigouMingcheng"));
		assertEquals("望京商务园C座305室", order.getString("FuwuDizhi"));
	}

	@Test
	public void opensAMenuProviderInTheMenuScreen() {
		Activity list = tile("行政服务");
		assertEquals(1, rows(list, R.id.tianjinwutuListBox));
		tap(list, "易通行政服务");
		// This provider opens no page; the started intent targets the menu screen and carries the
		// provider key and title as extras.
		Intent menu = shadowOf(list).getNextStartedActivity();
		assertEquals(CaidanActivity.class.getName(), menu.getComponent().getClassName());
		assertEquals("C8B489B4-EE4E-5722-8508-B10466F7593A", menu.getStringExtra("shangjiakey"));
		assertEquals("易通行政服务", menu.getStringExtra("title"));
	}

	@Test
	public void showsTheRenovationPriceListAndCallsItsNumber() {
		Activity zhuangxiu = tile("装修维修");
		assertEquals(ZhuangxiuweixiuActivity.class, zhuangxiu.getClass());
		// The price page is loaded for one project key, which appears as projectKey in the URL.
		assertEquals("/Zhuangxiu/Jiagebiao?projectKey=99D7C6F5-9FEA-4AD9-949C-68BC86850DCB", url(zhuangxiu, R.id.zhuangxiuweixiuWebView));
		click(zhuangxiu, R.id.youTextView);
		assertEquals("010-65000001", dial(zhuangxiu));
	}
}
