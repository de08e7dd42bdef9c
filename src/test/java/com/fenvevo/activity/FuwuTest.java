package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.fenvevo.AppTest;
import com.fenvevo.R;
import com.fenvevo.state.AppStore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

/** Helpers for the local-service screens: home tiles, list rows, messages, the dialer, the server's lists. */
public abstract class FuwuTest extends AppTest {

	protected static final String USER = "11B29B18-F924-5182-A80D-76277849A546";

	/** Screens of earlier tests are never stopped here, so the flags they clear on stop are cleared now. */
	@Before
	public void loggedOut() {
		AppStore.user_key = "";
		AppStore.liuyan_weizhi = "";
		AppStore.tianjin = 0;
		AppStore.yuyue_fanhui = 0;
		AppStore.dingdan_fanhui = 0;
	}

	/** Opens the home tab and taps the service tile of that name; returns the screen it opened. */
	protected static Activity tile(String name) {
		MainActivity main = start(MainActivity.class);
		android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) main.findViewById(R.id.shouyeDhViewPager);
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			pager.setCurrentItem(i, false);
			wait(10);
			View t = find(pager, v -> v instanceof TextView && name.equals(((TextView) v).getText().toString()));
			if (t != null) {
				((View) t.getParent()).findViewById(R.id.huodongbankuaiRelativeLayout).performClick();
				return next(main);
			}
		}
		throw new AssertionError("no tile " + name);
	}

	/** The first view under v that passes the test. */
	private static View find(View v, Predicate<View> test) {
		if (test.test(v)) {
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View f = find(((ViewGroup) v).getChildAt(i), test);
			if (f != null) {
				return f;
			}
		}
		return null;
	}

	/** Row i of the ListBox (or ListView) with that id, as shown. */
	protected static View row(Activity a, int listBox, int i) {
		View box = a.findViewById(listBox);
		ListView list = box instanceof ListView ? (ListView) box : (ListView) ((ViewGroup) box).getChildAt(0);
		list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 720, 2000);
		return list.getChildAt(i);
	}

	protected static int rows(Activity a, int listBox) {
		return ((ListView) ((ViewGroup) a.findViewById(listBox)).getChildAt(0)).getAdapter().getCount();
	}

	protected static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	protected static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	protected static void tap(View v, int id) {
		v.findViewById(id).performClick();
		settle();
	}

	/** Logs the seed user in through the login screen. */
	protected static void login() {
		login(start(DengluActivity.class));
	}

	protected static void login(Activity denglu) {
		assertEquals(DengluActivity.class, denglu.getClass());
		type(denglu, R.id.usernameEditView, "13800000000");
		type(denglu, R.id.passEditView, "123456");
		click(denglu, R.id.dengluTextView);
		assertEquals(USER, AppStore.user_key);
	}

	/** Types value into the field, taps 完成 and returns the message the form then shows. */
	protected static String check(Activity form, int field, String value) {
		type(form, field, value);
		return submit(form);
	}

	/** Taps 完成 and returns the message the form then shows. */
	protected static String submit(Activity form) {
		click(form, R.id.youTextView);
		return message();
	}

	/** Checks a list of two merchants, its first row's name and phone; returns that row. */
	protected static View first(Activity list, int listBox, String name, String phone) {
		assertEquals(2, rows(list, listBox));
		View first = row(list, listBox, 0);
		assertEquals(name, text(first, R.id.titleTextView));
		tap(first, R.id.dianhuaImageView);
		assertEquals(phone, call(list));
		return first;
	}

	/** Sends text on the message screen a opened; returns the message the server stored last. */
	protected static JSONObject send(Activity a, String text) throws Exception {
		Activity liuyan = next(a);
		assertEquals(LiuyanfankuiActivity.class, liuyan.getClass());
		type(liuyan, R.id.liuyanfankuiEditText, text);
		click(liuyan, R.id.fasongTextView);
		Activity sent = next(liuyan);
		assertEquals(LiuyanchenggongActivity.class, sent.getClass());
		assertTrue(liuyan.isFinishing());
		click(sent, R.id.fanhuiTextView);
		assertTrue(sent.isFinishing());
		JSONArray all = list("__rows", "LiuyanFankui");
		return all.getJSONObject(all.length() - 1);
	}

	/** After a form's booking: the success screen it opened, and the user's newest order of that kind. */
	protected static JSONObject booked(Activity form, int leixing) throws Exception {
		assertEquals(YuyuechenggongActivity.class, next(form).getClass());
		return list("huoquWoDeDingdanXin", USER, leixing, 0).getJSONObject(0);
	}

	/** Taps button on a while logged out, logs in on the login screen that opens, and returns to a. */
	protected static void loginFrom(Activity a, int button) {
		click(a, button);
		login(next(a));
		back(a);
	}

	/** The message box now open; closes it with its button. */
	protected static String message() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull("no message", d);
		String m = shadowOf(d).getMessage().toString();
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		ShadowAlertDialog.reset();
		return m;
	}

	/** Taps the form's time field, sets the picker that opens and confirms it. */
	protected static void pickTime(Activity form, int hour, int minute) {
		click(form, R.id.shijianTextView);
		Dialog d = ShadowDialog.getLatestDialog();
		TimePicker picker = (TimePicker) find(d.getWindow().getDecorView(), v -> v instanceof TimePicker);
		picker.setHour(hour);
		picker.setMinute(minute);
		((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		ShadowAlertDialog.reset();
	}

	/** In the phone box now shown over a: its text; taps 呼叫 and returns the number the dialer got. */
	protected static String call(Activity a) {
		assertEquals(View.VISIBLE, a.findViewById(R.id.hujiaoTextView).getVisibility());
		a.findViewById(R.id.hujiaoTextView).performClick();
		Intent dial = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		return dial.getData().getSchemeSpecificPart();
	}

	protected static String url(Activity a, int webView) {
		return shadowOf((WebView) a.findViewById(webView)).getLastLoadedUrl().replace("http://127.0.0.1:" + port, "");
	}

	/** Brings a back to the front, as when the screen above it closes. */
	protected static void back(Activity a) {
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(a);
		settle();
	}

	/** Calls an operation (or __rows) on the stand-in server and returns its JSON reply. */
	protected static Object post(String op, Object... args) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/" + op).openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(new JSONArray(java.util.Arrays.asList(args)).toString().getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = c.getInputStream()) {
			return new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue();
		}
	}

	protected static JSONArray list(String op, Object... args) throws Exception {
		return (JSONArray) post(op, args);
	}
}
