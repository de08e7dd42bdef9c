package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.fenvevo.CommunityTest;
import com.fenvevo.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/** Helpers for the local-service screens: tiles on any grid page, list rows, forms, the dialer, the server's lists. */
public abstract class FuwuTest extends CommunityTest {

	/** Opens the home tab and taps the service tile of that name. */
	protected static Activity tile(String name) {
		return tile(start(MainActivity.class), name);
	}

	/** The screen from opened last, started, which must be of that class. */
	protected static Activity next(Activity from, Class<?> expected) {
		Activity a = next(from);
		assertEquals(expected, a.getClass());
		return a;
	}

	/** Row i of the ListBox (or ListView) with that id, as shown. */
	protected static View row(Activity a, int listBox, int i) {
		ListView list = list(a, listBox);
		list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 720, 2000);
		return list.getChildAt(i);
	}

	/** Taps the view with that id in v (a row's phone icon, say) where the laid-out screen shows it. */
	protected static void tap(View v, int id) {
		tap(layout(v).findViewById(id));
	}

	/** Taps button on a while logged out, logs in on the login screen that opens, and returns to a. */
	protected static void loginFrom(Activity a, int button) {
		click(a, button);
		login(next(a));
		resume(a);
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
		assertEquals(phone, dial(list));
		return first;
	}

	/** After a form's booking: the success screen it opened, and the user's newest order of that kind. */
	protected static JSONObject booked(Activity form, int leixing) throws Exception {
		assertEquals(YuyuechenggongActivity.class, next(form).getClass());
		return list("huoquWoDeDingdanXin", USER, leixing, 0).getJSONObject(0);
	}

	/** Sends text on the message screen a opened; returns the message the server stored last. */
	protected static JSONObject send(Activity a, String text) throws Exception {
		Activity liuyan = next(a, LiuyanfankuiActivity.class);
		type(liuyan, R.id.liuyanfankuiEditText, text);
		click(liuyan, R.id.fasongTextView);
		Activity sent = next(liuyan, LiuyanchenggongActivity.class);
		assertTrue(liuyan.isFinishing());
		click(sent, R.id.fanhuiTextView);
		assertTrue(sent.isFinishing());
		JSONArray all = list("__rows", "LiuyanFankui");
		return all.getJSONObject(all.length() - 1);
	}

	/** Calls an operation (or __rows) on the stand-in server and returns its JSON reply. */
	protected static Object post(String op, Object... args) throws Exception {
		return new JSONTokener(call(op, args)).nextValue();
	}

	protected static JSONArray list(String op, Object... args) throws Exception {
		return (JSONArray) post(op, args);
	}
}
