package com.fenvevo.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import com.fenvevo.R;
import com.fenvevo.state.AppStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ZhengcanActivityTest extends CateringTest {

	/** Opens a fine-dining restaurant's page from the home topic tile. */
	static Activity restaurant(String name) {
		Activity list = tile(home(), "正餐订座");
		assertEquals(ZhengcanActivity.class, list.getClass());
		tap(list, name);
		return next(list);
	}

	/** Picks a time in the dialog the view opens. */
	static void time(Activity form, int view, int hour, int minute) {
		click(form, view);
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(hour, minute);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	/** Taps 完成 and returns the message it shows, closing it. */
	static String submit(Activity form) {
		click(form, R.id.youTextView);
		String m = message();
		ok();
		return m;
	}

	@Test
	public void booksATableAtAFineDiningRestaurant() throws Exception {
		Activity list = tile(home(), "正餐订座");
		assertEquals("正餐订座", text(list, R.id.zhongTextView));
		assertNotNull(find(list, "海天盛宴"));
		screenshot(list, "zhengcan");
		tap(list, "御膳坊");
		Activity page = next(list);
		assertEquals(WebView_Yuyue_Activity.class, page.getClass());
		assertEquals("御膳坊", text(page, R.id.zhongTextView));
		assertEquals("预约订座", text(page, R.id.yuyueTextView));
		assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl()
				.endsWith("/Shangjia/Shangpu?key=A5D7136D-494E-59DB-B0E9-9D1FCA4EAAB2"));

		click(page, R.id.yuyueTextView);
		login(next(page), "13800000000", "123456");
		back(page);
		click(page, R.id.yuyueTextView);
		Activity form = next(page);
		assertEquals(Dingdan_ZhengcanActivity.class, form.getClass());
		assertEquals("御膳坊", text(form, R.id.zhongTextView));
		click(form, R.id.baojianTextView);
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
		assertEquals("稍后客服人员会与您电话联系来确认订单，请您保持电话畅通!", submit(form));
		assertTrue(form.isFinishing());
		assertEquals(YuyuechenggongActivity.class, next(form).getClass());
		String held = QuerendingdanActivityTest.latest(QuerendingdanActivityTest.USER);
		assertTrue(held, held.contains("\"DingdanLeixing\": 15") && held.contains("\"JigouMingcheng\": \"御膳坊\"")
				&& held.contains("\"Beizhu\": \"靠窗（4人）\"") && held.contains(" 19:30:00\""));
		back(page);
		assertTrue(page.isFinishing());
		assertEquals(0, AppStore.yuyue_fanhui);
	}

	@Test
	public void theBookingFormSaysWhatIsMissing() {
		login();
		Activity page = restaurant("海天盛宴");
		click(page, R.id.yuyueTextView);
		Activity form = next(page);
		click(form, R.id.jianImageView);
		assertEquals("不能小于1", message());
		ok();
		assertEquals("1", text(form, R.id.countEditText));

		assertEquals("请输入订餐时间", submit(form));
		time(form, R.id.songcanshijianRelativeLayout, 12, 5);
		assertEquals("12:05", text(form, R.id.shijianTextView));
		assertEquals("请输入订餐类型", submit(form));
		click(form, R.id.sanzuoTextView);
		type(form, R.id.lianxirenEditText, "");
		type(form, R.id.dianhuaEditText, "");
		assertEquals("请输入联系人", submit(form));
		type(form, R.id.lianxirenEditText, "王明");
		assertEquals("请输入联系电话", submit(form));
		type(form, R.id.dianhuaEditText, "1380000");
		assertEquals("联系电话格式不正确", submit(form));
		assertFalse(form.isFinishing());
	}

	@Test
	public void callsARestaurantFromTheList() {
		Activity list = tile(home(), "正餐订座");
		tap(near(find(list, "海天盛宴"), R.id.dianhuaImageView));
		assertEquals("010-88880009", text(list, R.id.dianhuaTextView));
		tap(list, "呼叫");
		Intent dial = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:010-88880009", dial.getDataString());
	}
}
