/*
 * Covers the staff-canteen list from its home tile. A canteen with a menu page opens
 * Yuancan_WebviewActivity, whose URL carries the canteen and project keys, and its right button
 * opens the merchant page. A canteen without one opens WebView_Zixun_Activity directly. The row's
 * phone icon dials the canteen.
 */
package com.fenvevo.activity;

import static org.junit.Assert.*;

import android.app.Activity;

import com.fenvevo.R;

import org.junit.Test;

public class YuancanActivityTest extends CateringTest {

	@Test
	public void opensACanteensMenuPageItsDetailsAndItsProducts() {
		Activity list = tile(home(), "员餐服务");
		assertEquals("员餐服务", text(list, R.id.zhongTextView));
		screenshot(list, "yuancan");
		tap(list, "园区员工食堂");
		Activity menu = next(list);
		assertEquals(Yuancan_WebviewActivity.class, menu.getClass());
		assertEquals("园区员工食堂", text(menu, R.id.zhongTextView));
		assertTrue(url(menu, R.id.yuancanWebView).endsWith("/Yuancan/Caidan?key=A59C6C1F-466F-5818-8651-14D39C94053A&projectKey=99D7C6F5-9FEA-4AD9-949C-68BC86850DCB"));
		click(menu, R.id.youTextView);
		assertEquals(WebView_Zixun_Activity.class, next(menu).getClass());

		// The host shows the canteen's products without pictures.
		Activity wutu = start(Wutu_tongyongActivity.class);
		assertEquals("园区员工食堂", text(wutu, R.id.zhongTextView));
		assertNotNull(find(wutu, "¥ 13.00"));
		// The product price is found as text, but the product name is not, so find returns null
		// for it.
		assertNull(find(wutu, "牛肉面"));
	}

	@Test
	public void aCanteenWithoutAMenuPageOpensItsMerchantPageAndCanBeCalled() {
		Activity list = tile(home(), "员餐服务");
		tap(list, "科技楼职工餐厅");
		Activity page = next(list);
		assertEquals(WebView_Zixun_Activity.class, page.getClass());
		assertEquals("科技楼职工餐厅", text(page, R.id.zhongTextView));
		// The list has to be resumed after the merchant page before its row can be tapped again.
		resume(list);
		tap(near(find(list, "科技楼职工餐厅"), R.id.dianhuaImageView));
		dials(list, "010-88880007");
	}
}
