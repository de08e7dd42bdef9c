package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvevo.AppTest;
import com.fenvevo.R;
import com.fenvevo.state.AppStore;
import com.fenvevo.util.ConstantValues;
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
import java.util.function.BooleanSupplier;

/** Helpers for the screens a logged-in user reaches from the Me tab and the home page. */
public abstract class WodeTest extends AppTest {

	/** Each test starts and ends as a fresh, logged-out run of the app (its state is static). */
	@Before
	@After
	public void loggedOut() {
		AppStore.user_key = "";
		AppStore.user_ID = 0;
		AppStore.login_refresh = false;
		AppStore.fukuan_zhuangtai = 0;
		AppStore.tuikuai_zhuangtai = 0;
		FukuanchenggongActivity.fukuan_fanhui = 0;
	}

	/** The seed user's key. */
	protected static final String USER = "11B29B18-F924-5182-A80D-76277849A546";

	/** Logs the seed user in through the login screen. */
	protected static void login() {
		login("13800000000", "123456");
	}

	protected static void login(String phone, String password) {
		Activity a = start(DengluActivity.class);
		type(a, R.id.usernameEditView, phone);
		type(a, R.id.passEditView, password);
		click(a, R.id.dengluTextView);
		assertTrue(a.isFinishing());
	}

	/** Logs in and opens 我的钱包 from the Me tab. */
	protected static Activity wallet() {
		login();
		return open(me(), R.id.wodeqianbao);
	}

	/** The main screen on its Me tab. */
	protected static Activity me() {
		Activity main = start(MainActivity.class);
		((ViewGroup) main.findViewById(R.id.tab_widget)).getChildAt(ConstantValues.MeFragment_INDEX).performClick();
		settle();
		return main;
	}

	/** Clicks the view and starts the screen it opened. */
	protected static Activity open(Activity from, int id) {
		click(from, id);
		return next(from);
	}

	protected static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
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
			assertEquals(c[fields.length], answer());
		}
	}

	/** The screen comes to the front again, as when the one above it closes. */
	protected static void resume(Activity a) {
		new Instrumentation().callActivityOnResume(a);
		settle();
	}

	/** Lets replies and other threads' messages arrive until the condition holds. */
	protected static void until(BooleanSupplier done) {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			idle(10);
		}
		assertTrue(done.getAsBoolean());
	}

	/** Lets real time pass (for other threads), then handles what arrived. */
	protected static void idle(int millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		settle();
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Reads the open message box and presses its button (BUTTON_POSITIVE or BUTTON_NEGATIVE). */
	protected static String answer(int button) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue("no message box is open", d != null && d.isShowing());
		String message = shadowOf(d).getMessage().toString();
		d.getButton(button).performClick();
		settle();
		return message;
	}

	protected static String answer() {
		return answer(DialogInterface.BUTTON_POSITIVE);
	}

	protected static void tap(Activity a, String text) {
		tap(a.getWindow().getDecorView(), text);
	}

	/** Taps the (first) view showing exactly this text, or the list row holding it. */
	protected static void tap(View root, String text) {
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
		String question = answer(DialogInterface.BUTTON_NEGATIVE);
		assertNotNull(find(a.getWindow().getDecorView(), text));
		hold(a, text);
		assertEquals(question, answer());
		return question;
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
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View f = search(((ViewGroup) v).getChildAt(i), text);
			if (f != null) {
				return f;
			}
		}
		return null;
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
