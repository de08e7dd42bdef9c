/*
 * Tests the booking services shared by several tiles. open() lists a tile, checks the first row
 * and its phone, and opens that row's WebView_Yuyue_Activity. book() goes from that page through
 * DingdanTongyongActivity and YuyuechenggongActivity, then compares the server's order list for
 * the given type before and after. The type numbers as the tests pass them are 11 laundry, 12
 * water, 13 car wash and cleaning, and 14 housing. Other tests check which screens finish or stay
 * open after leaving by my orders, the placeholder for a project without laundry, and the form's
 * checks in order.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenvevo.R;
import com.fenvevo.state.AppStore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** Laundry, car wash, water, cleaning and housing: list, call, open the page, book through DingdanTongyongActivity. */
public class YuyueTest extends FuwuTest {

	/**
	 * The success message of the shared booking form; submit() and check() return it once every
	 * field passes.
	 */
	static final String BOOKED = "稍后客服人员会与您电话联系来确认订单，请您保持电话畅通!";

	/** Opens the tile's list, checks its first row and phone, and opens that row's page. */
	private static Activity open(String tile, int listBox, String name, String phone) {
		Activity list = tile(tile);
		first(list, listBox, name, phone);
		Activity page = opens(list, name, WebView_Yuyue_Activity.class);
		assertEquals(name, title(page));
		return page;
	}

	/** Books at 23:59 from the page (logged in), leaves by 查看 (my orders) or 返回, checks the order the server now holds. */
	private static JSONObject book(Activity page, int leixing, boolean toOrders) throws Exception {
		// Counts this type's orders first, so the later count proves that exactly one order was
		// added.
		int before = list("huoquWoDeDingdanXin", USER, leixing, 0).length();
		click(page, R.id.yuyueTextView);
		Activity form = next(page, DingdanTongyongActivity.class);
		// The address comes filled in from the user's default address.
		assertEquals("望京商务园A座1201室", text(form.getWindow().getDecorView(), R.id.dizhiTextView));
		time(form, R.id.shijianTextView, 23, 59);
		screenshot(form, "dingdantongyong");
		assertEquals(BOOKED, submit(form));
		Activity done = next(form, YuyuechenggongActivity.class);
		// The form finishes as soon as the success screen opens.
		assertTrue(form.isFinishing());
		click(done, toOrders ? R.id.chakanTextView : R.id.fanhuiTextView);
		assertTrue(done.isFinishing());
		if (toOrders) {
			assertEquals(WodedingdanActivity.class, next(done).getClass());
		}
		// Whichever way the success screen is left, the booking page has finished once it is
		// resumed.
		resume(page);
		assertTrue(page.isFinishing());
		JSONArray orders = list("huoquWoDeDingdanXin", USER, leixing, 0);
		assertEquals(before + 1, orders.length());
		// Index 0 is read as the new order, so the server list must put the newest first.
		assertEquals("王明", orders.getJSONObject(0).getString("Lianxiren"));
		return orders.getJSONObject(0);
	}

	@Test
	public void booksLaundryAfterLoggingInFromThePage() throws Exception {
		Activity page = open("洗衣服务", R.id.xiyiListBox, "洁净干洗店", "010-88880010");
		assertEquals("预约洗衣", text(page.getWindow().getDecorView(), R.id.yuyueTextView));
		assertEquals("/Shangjia/Shangpu?key=8B37A29E-116D-5222-B348-8A1C5AA790AB", url(page, R.id.webView));
		// loginFrom taps the booking button while logged out and logs in, so book() starts from a
		// logged-in page.
		loginFrom(page, R.id.yuyueTextView);
		JSONObject order = book(page, 11, false);
		assertEquals("洁净干洗店", order.getString("JigouMingcheng"));
		assertTrue(order.getString("YuyueShijian").endsWith("23:59:00"));
		assertEquals("望京商务园A座1201室", order.getString("FuwuDizhi"));
	}

	@Test
	public void booksACarWashAndTheListStillOpensAfterMyOrders() throws Exception {
		login();
		Activity list = tile("洗车服务");
		first(list, R.id.xicheListBox, "速洁洗车", "010-88880024");
		tap(list, "速洁洗车");
		// Leaving by my orders finishes the list that opened the page, yet opening the tile again
		// gives a live list.
		assertEquals("速洁洗车", book(next(list), 13, true).getString("JigouMingcheng"));
		resume(list);
		assertTrue(list.isFinishing());
		assertFalse(tile("洗车服务").isFinishing());
	}

	@Test
	public void booksWater() throws Exception {
		login();
		Activity page = open("送水服务", R.id.songshuiListBox, "清泉桶装水", "010-88880012");
		assertEquals("清泉桶装水", book(page, 12, false).getString("JigouMingcheng"));
	}

	@Test
	public void booksCleaning() throws Exception {
		login();
		Activity page = open("保洁服务", R.id.baojieListBox, "家美保洁", "010-88880032");
		assertEquals("/Shangjia/Shangpu?key=048DEA48-93A2-57C7-9D24-F7BD3B7DD2BD", url(page, R.id.webView));
		assertEquals("家美保洁", book(page, 13, false).getString("JigouMingcheng"));
	}

	@Test
	public void booksAViewingOfAPropertyWithContactAndPhoneOnly() throws Exception {
		login();
		Activity list = tile("房源");
		View first = first(list, R.id.huiyishiyudingListBox, "A座12层整层", "010-65002001");
		// Housing rows show a contact line where the other services show their own text, and the
		// form hides the time and address fields.
		assertEquals("联系人:陈经理", text(first, R.id.jianjieTextView));
		Activity page = opens(list, "A座12层整层", WebView_Yuyue_Activity.class);
		assertEquals("预约看房", text(page.getWindow().getDecorView(), R.id.yuyueTextView));
		click(page, R.id.yuyueTextView);
		Activity form = next(page);
		assertEquals(View.GONE, form.findViewById(R.id.shijianTextView).getVisibility());
		assertEquals(View.GONE, form.findViewById(R.id.dizhiLinearLayout).getVisibility());
		assertEquals("A座12层整层", text(form.getWindow().getDecorView(), R.id.fuwushijianTextView));
		assertEquals("联系人不能为空", check(form, R.id.lianxirenEditText, ""));
		type(form, R.id.lianxirenEditText, "陈先生");
		assertEquals("联系电话不能为空", check(form, R.id.dianhuaEditText, ""));
		assertEquals("联系电话格式不正确", check(form, R.id.dianhuaEditText, "6500"));
		assertEquals(BOOKED, check(form, R.id.dianhuaEditText, "13700000000"));
		JSONObject order = booked(form, 14);
		assertEquals("A座12层整层", order.getString("JigouMingcheng"));
		assertEquals("13700000000", order.getString("LianxiDianhua"));
	}

	@Test
	public void aLaundryBookingAfterLeavingAPropertyUnbookedIsALaundryBooking() throws Exception {
		login();
		Activity list = tile("房源");
		// The property page and its list are left unbooked by their back buttons. The laundry
		// booking that follows must still be stored under type 11, not the housing type.
		tap(row(list, R.id.huiyishiyudingListBox, 0), R.id.leftRelativeLayout);
		click(next(list, WebView_Yuyue_Activity.class), R.id.zuo_webImageView);
		resume(list);
		click(list, R.id.zuoImageView);
		Activity page = open("洗衣服务", R.id.xiyiListBox, "洁净干洗店", "010-88880010");
		assertEquals("洁净干洗店", book(page, 11, false).getString("JigouMingcheng"));
	}

	@Test
	public void afterALaundryBookingLeftByMyOrdersTheCarWashListStaysOpen() throws Exception {
		login();
		book(open("洗衣服务", R.id.xiyiListBox, "洁净干洗店", "010-88880010"), 11, true);
		assertFalse(tile("洗车服务").isFinishing());
	}

	/** Books laundry from the home tab, leaves by 查看 (my orders) and backs out to the home tab. */
	private static void bookLaundryLeftByMyOrders(Activity main) throws Exception {
		Activity list = tile(main, "洗衣服务");
		tap(list, "洁净干洗店");
		book(next(list, WebView_Yuyue_Activity.class), 11, true);
		// Backs out of the laundry list so the next tile is opened from the home tab again.
		list.onBackPressed();
		resume(main);
	}

	@Test
	public void afterALaundryBookingLeftByMyOrdersTheMenuAndAGoodStayOpenAndAFoodOrderSoLeftClosesThem() throws Exception {
		login();
		Activity main = start(MainActivity.class);
		bookLaundryLeftByMyOrders(main);
		Activity menu = tile(main, "湘味小厨");
		assertEquals(CaidanActivity.class, menu.getClass());
		// After a laundry booking left by my orders, the shop menu opened next does not finish on
		// its own.
		assertFalse(menu.isFinishing());
		menu.onBackPressed();
		resume(main);
		bookLaundryLeftByMyOrders(main);
		tap(scrolledTo(main, "宫保鸡丁饭"));
		Activity good = next(main);
		assertFalse(good.isFinishing());
		tap(good.findViewById(R.id.jiaImageView));
		tap(good, "立即购买");
		// A food order placed from the good's page and left by 查看订单 finishes both the order screen
		// and the good's page.
		Activity order = next(good), result = QuerendingdanActivityTest.place(order);
		tap(result, "查看订单");
		assertEquals(WodedingdanActivity.class, next(result).getClass());
		resume(order);
		resume(good);
		assertTrue(order.isFinishing() && good.isFinishing());
	}

	@Test
	public void aProjectWithoutLaundryShowsThePlaceholder() {
		String project = AppStore.user_suozaiXiangmuKey;
		// The project key is swapped only for the screen's start and restored before any assert,
		// so a failing check cannot leave other tests on that project.
		AppStore.user_suozaiXiangmuKey = "53BECA7C-851A-5DBE-9654-C9FA5D8C8114";
		Activity xiyi = start(XiyiActivity.class);
		AppStore.user_suozaiXiangmuKey = project;
		assertEquals(View.GONE, xiyi.findViewById(R.id.xiyiListBox).getVisibility());
		assertEquals(View.VISIBLE, xiyi.findViewById(R.id.wushujuLinearLayout).getVisibility());
	}

	@Test
	public void theFormChecksEachFieldInTurn() throws Exception {
		login();
		Activity page = open("洗车服务", R.id.xicheListBox, "速洁洗车", "010-88880024");
		click(page, R.id.yuyueTextView);
		Activity form = next(page);
		// Each message appears only after the fields before it pass: time chosen, time not before
		// now, contact, phone, phone format, address.
		assertEquals("请选择预约时间", submit(form));
		time(form, R.id.shijianTextView, 0, 0);
		assertEquals("预约时间不能早于当前时间", submit(form));
		time(form, R.id.shijianTextView, 23, 59);
		assertEquals("联系人不能为空", check(form, R.id.lianxirenEditText, ""));
		type(form, R.id.lianxirenEditText, "王明");
		assertEquals("联系电话不能为空", check(form, R.id.dianhuaEditText, ""));
		assertEquals("联系电话格式不正确", check(form, R.id.dianhuaEditText, "1380000"));
		// With no address left, the default comes back empty.
		for (int i = 0; i < 2; i++) {
			// Each pass re-reads the address list and deletes whatever is first at that moment.
			post("shanchuYonghuShouhuoDizhi", USER, list("huoquYonghuShouhuoDizhi", USER).getJSONObject(0).getString("Key"));
		}
		resume(form);
		assertEquals("联系地址不能为空", submit(form));
		// None of the refused submits created a type 13 order.
		assertEquals(0, list("huoquWoDeDingdanXin", USER, 13, 0).length());
	}
}
