/*
 * Walks the table booking from its home tile: a restaurant's page, login from its booking button,
 * the booking form with type, head count, time, contact and note, and the order the server then
 * holds. A second test runs the form's checks in order, and a third dials a restaurant from its
 * list row.
 */
package com.fenvevo.activity;

import static org.junit.Assert.*;

import android.app.Activity;

import com.fenvevo.R;
import com.fenvevo.state.AppStore;

import org.junit.Test;

public class ZhengcanActivityTest extends CateringTest {

	/** Picks a time in the dialog the view opens. */
	@Test
	public void booksATableAtAFineDiningRestaurant() throws Exception {
		Activity list = tile(home(), "正餐订座");
		assertEquals(ZhengcanActivity.class, list.getClass());
		assertNotNull(find(list, "海天盛宴"));
		screenshot(list, "zhengcan");
		tap(list, "御膳坊");
		Activity page = next(list);
		assertEquals("御膳坊 预约订座", texts(page, R.id.zhongTextView, R.id.yuyueTextView));
		assertTrue(url(page, R.id.webView).endsWith("/Shangjia/Shangpu?key=A5D7136D-494E-59DB-B0E9-9D1FCA4EAAB2"));

		click(page, R.id.yuyueTextView);
		login(next(page));
		resume(page);
		click(page, R.id.yuyueTextView);
		Activity form = next(page);
		assertEquals("御膳坊", text(form, R.id.zhongTextView));
		// The choice made here is held as Leixing 2 with Zhuoshu 0.
		click(form, R.id.baojianTextView);
		// Three taps on plus raise the count from 1 to 4, which the held order shows as the （4人）
		// suffix on the note.
		for (int i = 0; i < 3; i++) {
			click(form, R.id.jiaImageView);
		}
		time(form, R.id.songcanshijianRelativeLayout, 19, 30);
		assertEquals("19:30", text(form, R.id.shijianTextView));
		// The contact comes filled in from the login.
		assertEquals("13800000000", text(form, R.id.dianhuaEditText));
		type(form, R.id.lianxirenEditText, "王明");
		type(form, R.id.beizhuEditText, "靠窗");
		screenshot(form, "zhengcan-dingdan");
		assertEquals("稍后客服人员会与您电话联系来确认订单，请您保持电话畅通!", says(form, R.id.youTextView));
		assertEquals(YuyuechenggongActivity.class, next(form).getClass());
		String held = latest();
		assertTrue(held, held.contains("\"DingdanLeixing\": 15") && held.contains("\"JigouMingcheng\": \"御膳坊\"")
				&& held.contains("\"Beizhu\": \"靠窗（4人）\"") && held.contains(" 19:30:00\"")
				&& held.contains("\"Leixing\": 2, \"Zhuoshu\": 0"));
		resume(page);
		assertTrue(page.isFinishing());
		// AppStore.yuyue_fanhui is back at 0 once the restaurant page has finished.
		assertEquals(0, AppStore.yuyue_fanhui);
	}

	@Test
	public void theBookingFormSaysWhatIsMissing() {
		login();
		Activity list = tile(home(), "正餐订座");
		tap(list, "海天盛宴");
		Activity page = next(list);
		click(page, R.id.yuyueTextView);
		Activity form = next(page);
		// Minus at 1 is refused and the count stays 1. An emptied count is refused on submit, and
		// minus then restores 1.
		assertEquals("不能小于1", says(form, R.id.jianImageView));
		assertEquals("1", text(form, R.id.countEditText));
		type(form, R.id.countEditText, "");
		assertEquals("请输入正确的数量", says(form, R.id.youTextView));
		assertEquals("不能小于1", says(form, R.id.jianImageView));
		assertEquals("1", text(form, R.id.countEditText));

		// Checks run in turn: count, time, booking type, contact, phone, phone format.
		assertEquals("请输入订餐时间", says(form, R.id.youTextView));
		time(form, R.id.songcanshijianRelativeLayout, 12, 5);
		assertEquals("请输入订餐类型", says(form, R.id.youTextView));
		click(form, R.id.sanzuoTextView);
		type(form, R.id.lianxirenEditText, "");
		type(form, R.id.dianhuaEditText, "");
		assertEquals("请输入联系人", says(form, R.id.youTextView));
		type(form, R.id.lianxirenEditText, "王明");
		assertEquals("请输入联系电话", says(form, R.id.youTextView));
		type(form, R.id.dianhuaEditText, "1380000");
		assertEquals("联系电话格式不正确", says(form, R.id.youTextView));
		assertFalse(form.isFinishing());
	}

	@Test
	public void callsARestaurantFromTheList() {
		Activity list = tile(home(), "正餐订座");
		tap(near(find(list, "海天盛宴"), R.id.dianhuaImageView));
		dials(list, "010-88880009");
	}
}
