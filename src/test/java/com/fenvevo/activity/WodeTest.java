package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvevo.CommunityTest;
import com.fenvevo.R;
import com.fenvevo.state.AppStore;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.locks.LockSupport;

/** Helpers for the order, wallet, coupon and favourite screens: lists, pulls, long presses, server state. */
public abstract class WodeTest extends CommunityTest {

	/** The seed user's key. */
	protected static final String USER = "11B29B18-F924-5182-A80D-76277849A546";

	/** Each test starts and ends as a fresh, logged-out run of the app (its state is static). */
	@Before
	@After
	public void freshRun() {
		AppStore.user_key = "";
		AppStore.user_ID = 0;
		AppStore.login_refresh = false;
		AppStore.fukuan_zhuangtai = 0;
		AppStore.tuikuai_zhuangtai = 0;
		FukuanchenggongActivity.fukuan_fanhui = 0;
	}

	/** Logs the seed user in through the login screen. */
	protected static void login() {
		login(start(DengluActivity.class));
	}

	/** Opens the Me tab's entry (logged in) and returns its screen. */
	protected static Activity fromMe(int entry) {
		MainActivity main = start(MainActivity.class);
		me(main, entry);
		return next(main);
	}

	/** Logs in and opens 我的钱包 from the Me tab. */
	protected static Activity wallet() {
		login();
		return fromMe(R.id.wodeqianbao);
	}

	/** Clicks the view and starts the screen it opened. */
	protected static Activity open(Activity from, int id) {
		click(from, id);
		return next(from);
	}

	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** For each case: types its values into the fields, presses the button, expects its last entry in a message box. */
	protected static void checks(Activity a, int button, int[] fields, String[]... cases) {
		for (String[] c : cases) {
			for (int i = 0; i < fields.length; i++) {
				type(a, fields[i], c[i]);
			}
			click(a, button);
			assertEquals(c[fields.length], closeMessage());
		}
	}

	/** Lets real time pass (for other threads), then handles what arrived. */
	protected static void idle(int millis) {
		LockSupport.parkNanos(millis * 1_000_000L);
		settle();
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	protected static void tapRow(Activity a, String text) {
		tapRow(a.getWindow().getDecorView(), text);
	}

	/** Taps the list row (or popup item) showing exactly this text. */
	protected static void tapRow(View root, String text) {
		View v = find(root, text);
		assertNotNull("nothing shows " + text, v);
		while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
			v = (View) v.getParent();
		}
		if (v.isClickable() || !(v.getParent() instanceof AdapterView)) {
			v.performClick();
		} else {
			AdapterView<?> list = (AdapterView<?>) v.getParent();
			int p = list.getPositionForView(v);
			list.performItemClick(v, p, list.getItemIdAtPosition(p));
		}
		settle();
	}

	/** Rows shown in the screen's pull-to-refresh list. */
	protected static int rows(Activity a, int list) {
		return ((PullToRefreshListView) a.findViewById(list)).getRefreshableView().getAdapter().getCount();
	}

	/** Long-presses the view holding this text. */
	protected static void hold(Activity a, String text) {
		View v = find(a.getWindow().getDecorView(), text);
		while (!v.isLongClickable()) {
			v = (View) v.getParent();
		}
		v.performLongClick();
		settle();
	}

	/** Long-presses the row and declines the question it asks, then does it again and agrees; returns the question. */
	protected static String removeRow(Activity a, String text) {
		hold(a, text);
		AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
		box.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		settle();
		assertNotNull(find(a.getWindow().getDecorView(), text));
		hold(a, text);
		return closeMessage();
	}

	/** Lays the window out at phone size (list rows exist only then) and finds the first shown view with this text. */
	protected static View find(View root, String text) {
		layout(root);
		return search(root, text);
	}

	private static void layout(View v) {
		v.getRootView().measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		v.getRootView().layout(0, 0, 720, 1280);
	}

	private static View search(View v, String text) {
		if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
			return v;
		}
		View f = null;
		for (int i = 0; f == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			f = search(((ViewGroup) v).getChildAt(i), text);
		}
		return f;
	}

	/**
	 * Drags a finger down (dy > 0) over the list, or up over its end, and lets go; waits until the
	 * refresh is over.
	 */
	protected static void pull(View list, int dy) {
		PullToRefreshBase<?> p = (PullToRefreshBase<?>) list;
		if (dy < 0) {
			ListView rows = (ListView) p.getRefreshableView();
			rows.setSelection(rows.getCount() - 1);
		}
		layout(p);
		long t = SystemClock.uptimeMillis();
		for (int i = 0, y = 300; i <= 10; i++, y += dy / 10) {
			MotionEvent e = MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP
					: MotionEvent.ACTION_MOVE, 100, y, 0);
			p.dispatchTouchEvent(e);
			e.recycle();
		}
		assertTrue(p.isShownHeader() || p.isShownFooter());
		until(() -> !p.isShownHeader() && !p.isShownFooter());
	}

	/** Calls a server operation directly and returns its reply body (state checks only). */
	protected static String call(String op, String jsonArgs) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/" + op).openConnection();
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.getOutputStream().write(jsonArgs.getBytes(StandardCharsets.UTF_8));
			try (Scanner s = new Scanner(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8")) {
				return s.useDelimiter("\\A").hasNext() ? s.next() : "";
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
}
