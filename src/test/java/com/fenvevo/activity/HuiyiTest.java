/*
 * Tests meeting-room booking from the home tile 会议服务. The room list's buttons ask for a login,
 * show a booked room's phone notice or open the booking form. The booking form checks each field,
 * and it is refused when the room was taken in the meantime. A separate reservation form validates
 * its fields but sends nothing. Bookings are read back from the server as the user's orders of
 * kind 16.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.fenvevo.R;
import com.fenvevo.state.AppStore;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Meeting rooms of the project and their booking; the host-started reservation form. */
public class HuiyiTest extends FuwuTest {

	/**
	 * Id of the room ListBox that both room-list tests read.
	 */
	private static final int LIST = R.id.huiyishiyudingListBox;

	@Test
	public void booksAFreeRoomAndTheListThenShowsItBooked() throws Exception {
		Activity list = tile("会议服务");
		assertEquals(HuiyishiyuyueActivity.class, list.getClass());
		assertEquals(2, rows(list, LIST));
		assertEquals("小会议室", text(row(list, LIST, 0), R.id.mingchengTextView));
		assertEquals("人数:8", text(row(list, LIST, 0), R.id.renshuTextView));
		screenshot(list, "huiyishi");
		tap(row(list, LIST, 0), R.id.yudingTextView);
		// Booking while logged out opens the login screen; logging in there and resuming returns
		// to the list.
		login(next(list));
		resume(list);

		tap(row(list, LIST, 1), R.id.yudingTextView);
		// Row 1 is already booked, so its button shows a notice with a number to call instead of
		// the form.
		assertEquals("会议室已预订\n如需其他时间预约可致电4C电话", text(list.getWindow().getDecorView(), R.id.dianhuaTextView));
		assertEquals("010-65003000", dial(list));

		tap(row(list, LIST, 0), R.id.yudingTextView);
		Activity form = next(list, Dingdan_HuiyiActivity.class);
		assertEquals("小会议室", text(form.getWindow().getDecorView(), R.id.mingchengTextView));
		assertEquals("王明", text(form.getWindow().getDecorView(), R.id.lianxirenEditText));
		time(form, R.id.shijianTextView, 14, 30);
		type(form, R.id.renshuEditText, "8");
		click(form, R.id.youTextView);
		Activity done = next(form, YuyuechenggongActivity.class);
		// A successful booking closes the form and opens the success screen.
		assertTrue(form.isFinishing());
		click(done, R.id.fanhuiTextView);
		resume(list);
		tap(row(list, LIST, 0), R.id.yudingTextView);
		// Once booked, row 0 answers with the same notice as row 1.
		assertEquals("会议室已预订\n如需其他时间预约可致电4C电话", text(list.getWindow().getDecorView(), R.id.dianhuaTextView));
		JSONObject order = list("huoquWoDeDingdanXin", USER, 16, 0).getJSONObject(0);
		assertEquals("小会议室", order.getString("JigouMingcheng"));
		// Only the time 14:30 chosen above is checked, as the end of the stored value.
		assertTrue(order.getString("YuyueShijian").endsWith("14:30:00"));
	}

	@Test
	public void theRoomFormChecksEachFieldAndTheCapacity() throws Exception {
		login();
		Activity list = tile("会议服务");
		tap(row(list, LIST, 0), R.id.yudingTextView);
		Activity form = next(list);
		assertEquals("预约时间不能为空", submit(form));
		time(form, R.id.shijianTextView, 9, 0);
		assertEquals("联系人不能为空", check(form, R.id.lianxirenEditText, ""));
		type(form, R.id.lianxirenEditText, "王明");
		assertEquals("联系电话不能为空", check(form, R.id.dianhuaEditText, ""));
		assertEquals("人数不能为空", check(form, R.id.dianhuaEditText, "13800000000"));
		assertEquals("人数必须大于0", check(form, R.id.renshuEditText, "0"));
		assertEquals("人数格式不正确", check(form, R.id.renshuEditText, "99999999999"));
		// Room 0 takes eight people (人数:8), so 9 is over its capacity.
		assertEquals("人数不能超过会议室最大容量", check(form, R.id.renshuEditText, "9"));
		// The failed checks leave the first room's Zhuangtai at 2 on the server.
		assertEquals(2, list("__rows", "HuiyishiSM").getJSONObject(0).getInt("Zhuangtai"));
		// Booked by someone else meanwhile: the server refuses and the form stays open.
		post("huiyishiYuding", AppStore.huiyishi.key, "2DB03CD8-9314-5C9B-8FBA-EB519FA04325", "", "09:00", "李红", "13900000000", 4);
		type(form, R.id.renshuEditText, "4");
		click(form, R.id.youTextView);
		assertFalse(form.isFinishing());
		assertNull(shadowOf(form).getNextStartedActivity());
		// No order of kind 16 was stored for the user.
		assertEquals(0, list("huoquWoDeDingdanXin", USER, 16, 0).length());
	}

	@Test
	public void theReservationFormChecksEachFieldAndSendsNothing() {
		AppStore.webview = "预约提醒";
		// The title comes from AppStore.webview, which is set before the screen starts.
		Activity form = start(Dingdan_YuyueActivity.class);
		assertEquals("预约提醒", title(form));
		assertEquals("预约时间不能为空", submit(form));
		time(form, R.id.shijianTextView, 10, 0);
		assertEquals("联系人不能为空", submit(form));
		assertEquals("联系电话不能为空", check(form, R.id.lianxirenEditText, "王明"));
		// A three-digit number fails the phone format check.
		assertEquals("联系电话格式不正确", check(form, R.id.dianhuaEditText, "010"));
		assertEquals("人数不能为空", check(form, R.id.dianhuaEditText, "13800000000"));
		type(form, R.id.liuyanzixunEditText, "4");
		click(form, R.id.youTextView);
		// With liuyanzixunEditText filled, submitting shows no dialog and starts no screen.
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertNull(shadowOf(form).getNextStartedActivity());
	}
}
