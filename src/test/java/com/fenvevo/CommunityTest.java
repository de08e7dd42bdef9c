package com.fenvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvevo.activity.DengluActivity;
import com.fenvevo.activity.MainActivity;
import com.fenvevo.servicemodel.ShouyeSM;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.util.ConstantValues;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.prilevex.controls.ImageBox;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Base of the screen tests: a fresh app state per test, the home tiles, tabs and Me entries, the
 * login screen, what screens show (messages, toasts, texts), direct server calls, and the WebView's own part, which Robolectric leaves out (fetching the page it
 * was given from the stand-in server, its history, the page script's calls into the bridge).
 */
public abstract class CommunityTest extends AppTest {

	/** The seed user's key (13800000000 / 123456, card pay password 888888). */
	protected static final String USER = "11B29B18-F924-5182-A80D-76277849A546";

	/** AppStore as a fresh start has it, read from a copy of the class that no test has touched. */
	private static Class<?> fresh;

	/**
	 * Each test starts and ends as a fresh run of the app, logged out: AppStore's fields back to
	 * their first values, its lists and maps emptied.
	 */
	@Before
	@After
	public void freshAppStore() throws Exception {
		if (fresh == null) {
			fresh = new URLClassLoader(new URL[] { new File("target/classes").toURI().toURL() }, null)
					.loadClass(AppStore.class.getName());
		}
		for (Field f : AppStore.class.getDeclaredFields()) {
			if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) {
				continue;
			}
			Field g = fresh.getDeclaredField(f.getName());
			g.setAccessible(true);
			Object v = g.get(null);
			f.set(null, v == null || v instanceof String || v instanceof Number || v instanceof Boolean ? v
					: (v.getClass().getClassLoader() == null ? v.getClass() : f.getType()).getConstructor().newInstance());
		}
		ShadowAlertDialog.reset();
	}

	/** Taps the main screen's tab at index (ConstantValues). */
	protected static void tab(Activity main, int index) {
		((ViewGroup) main.findViewById(R.id.tab_widget)).getChildAt(index).performClick();
		main.getFragmentManager().executePendingTransactions();
		settle();
	}

	/** Starts the main screen, opens its Me tab and taps the entry; gives the screen the entry opened. */
	protected static Activity fromMe(int entry) {
		MainActivity main = start(MainActivity.class);
		me(main, entry);
		return next(main);
	}

	/** Clicks the view and starts the screen it opened. */
	protected static Activity open(Activity from, int id) {
		click(from, id);
		return next(from);
	}

	/** Logs the seed user in through the login screen, as a user does before a gated job. */
	protected static void login() {
		login(start(DengluActivity.class));
		assertEquals(USER, AppStore.user_key);
	}

	/** Opens the Me tab of the main screen and taps the entry. */
	protected static void me(MainActivity main, int entry) {
		tab(main, ConstantValues.MeFragment_INDEX);
		click(main, entry);
	}

	/** Logs the seed user in on the login screen. */
	protected static void login(Activity denglu) {
		login(denglu, "13800000000", "123456");
	}

	protected static void login(Activity denglu, String phone, String password) {
		assertEquals(DengluActivity.class, denglu.getClass());
		type(denglu, R.id.usernameEditView, phone);
		type(denglu, R.id.passEditView, password);
		click(denglu, R.id.dengluTextView);
		assertTrue(denglu.isFinishing());
	}

	/** Uses a login-gated entry of the main screen: it opens the login screen, then (logged in) its own. */
	protected static Activity afterLogin(MainActivity main, Runnable entry) {
		entry.run();
		login(next(main));
		entry.run();
		return next(main);
	}

	protected static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/**
	 * Opens a home tile by its name (turning the service grid to the page that shows it, else a
	 * banner or topic picture) and returns the screen it opened.
	 */
	protected static Activity tile(Activity main, String name) {
		ViewPager pager = (ViewPager) main.findViewById(R.id.shouyeDhViewPager);
		for (int i = 0; seen(main, showing(name)) == null && i < pager.getAdapter().getCount(); i++) {
			pager.setCurrentItem(i, false);
			wait(10);
		}
		if (seen(main, showing(name)) != null) {
			tap(main, name);
		} else {
			tapPicture(main, name);
		}
		return next(main);
	}

	/** Taps the view that shows the text. */
	protected static void tap(Activity a, String text) {
		tap(a, showing(text));
	}

	/** Taps the home picture (banner or feature tile) of the entry so named. */
	protected static void tapPicture(Activity a, String name) {
		tap(a, v -> v.getTag() instanceof ShouyeSM && name.equals(((ShouyeSM) v.getTag()).fuwuMingcheng));
	}

	private static void tap(Activity a, Predicate<View> which) {
		View v = seen(a, which);
		if (v == null) {
			throw new AssertionError("not on the screen");
		}
		tap(v);
	}

	/** The view on the laid-out screen that matches and that a finger reaches (its centre in sight), or null. */
	private static View seen(Activity a, Predicate<View> which) {
		return find(layout(a.getWindow().getDecorView()), v -> which.test(v) && inSight(v));
	}

	/** Whether v's centre lies inside each view around it (not scrolled, paged or clipped away). */
	private static boolean inSight(View v) {
		float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
		for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
			View p = (View) c.getParent();
			x += c.getLeft() - p.getScrollX();
			y += c.getTop() - p.getScrollY();
			if (x < 0 || y < 0 || x >= p.getWidth() || y >= p.getHeight()) {
				return false;
			}
		}
		return true;
	}

	/** Whether the view is a text showing this. */
	private static Predicate<View> showing(String text) {
		return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
	}

	/**
	 * Taps v as a finger does where its window is now laid out (tap(a, text) lays it out first): touches
	 * the window at v's centre, so the touch goes to whatever takes it there (a list row's click comes
	 * from the list itself), and lets the click that posts run.
	 */
	protected static void tap(View v) {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		wait(300);
	}

	/** The view showing the text on the laid-out screen, scrolled into sight as a finger would scroll it. */
	protected static View scrolledTo(Activity a, String text) {
		View v = find(layout(a.getWindow().getDecorView()), text);
		v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
		return v;
	}

	/**
	 * Taps the list row's shown name, goes back, then taps the row's picture (when it has one): each
	 * must open a screen of that class showing the name. Gives the screen the last tap opened.
	 */
	protected static Activity opens(Activity list, String name, Class<?> screen) {
		View shown = scrolledTo(list, name), row = shown;
		while (!(row.getParent() instanceof ListView)) {
			row = (View) row.getParent();
		}
		View picture = find(row, v -> v instanceof ImageBox);
		Activity a = null;
		for (View v : picture == null ? new View[] { shown } : new View[] { shown, picture }) {
			if (a != null) {
				a.onBackPressed();
				resume(list);
			}
			tap(layout(v));
			a = next(list);
			assertEquals(screen, a.getClass());
			assertTrue(shows(a, name));
		}
		return a;
	}

	/** Drags a finger from the middle of v by (dx, dy) pixels (positive dy pulls down) and lets go. */
	protected static void drag(View v, float dx, float dy) {
		long t = SystemClock.uptimeMillis();
		float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 5; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
		settle();
	}

	/** In the phone box now shown over a: taps 呼叫 and gives the number the dialer got. */
	protected static String dial(Activity a) {
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, a.findViewById(R.id.hujiaoTextView).getVisibility());
		a.findViewById(R.id.hujiaoTextView).performClick();
		Intent dial = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel", dial.getScheme());
		return dial.getData().getSchemeSpecificPart();
	}

	/** The page a web view of the screen last loaded, without the server's address. */
	protected static String url(Activity a, int webView) {
		return shadowOf((WebView) a.findViewById(webView)).getLastLoadedUrl().replace("http://127.0.0.1:" + port, "");
	}

	/** Taps the form's time field, sets the time picker that opens and confirms it. */
	protected static void time(Activity form, int view, int hour, int minute) {
		click(form, view);
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(hour, minute);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
	}

	/** Taps the form's date field, sets the date picker that opens (month 1 to 12) and confirms it. */
	protected static void date(Activity form, int view, int year, int month, int day) {
		click(form, view);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month - 1, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
	}

	protected static String title(Activity a) {
		return ((TextView) a.findViewById(R.id.zhongTextView)).getText().toString();
	}

	protected static boolean shows(Activity a, String text) {
		return find(a.getWindow().getDecorView(), text) != null;
	}

	/** The visible view under root showing this text, or null. */
	protected static View find(View root, String text) {
		return find(root, showing(text));
	}

	protected static View find(View v, Predicate<View> which) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (which.test(v)) {
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = find(((ViewGroup) v).getChildAt(i), which);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	protected static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The texts of these views, joined by spaces. */
	protected static String texts(Activity a, int... ids) {
		StringBuilder all = new StringBuilder();
		for (int id : ids) {
			all.append(all.length() == 0 ? "" : " ").append(text(a, id));
		}
		return all.toString();
	}

	/** The texts of every view with this id under root, in order. */
	protected static List<String> texts(View root, int id) {
		List<String> out = new ArrayList<String>();
		if (root.getId() == id) {
			out.add(text(root, id));
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
		}
		return out;
	}

	/** The list view of the ListView, ListBox or pull-to-refresh list with that id. */
	protected static ListView list(Activity a, int id) {
		View v = a.findViewById(id);
		return (ListView) (v instanceof PullToRefreshBase ? ((PullToRefreshBase<?>) v).getRefreshableView()
				: v instanceof ListView ? v : ((ViewGroup) v).getChildAt(0));
	}

	/** The number of rows in that list. */
	protected static int rows(Activity a, int id) {
		return list(a, id).getAdapter().getCount();
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The text of the message box shown last, which is then closed with its first button. */
	protected static String message() {
		return answer(AlertDialog.BUTTON_POSITIVE);
	}

	/** The text of the message box shown last (null when none is open), answered with button. */
	protected static String answer(int button) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		if (d == null || !d.isShowing()) {
			return null;
		}
		String m = shadowOf(d).getMessage().toString();
		d.getButton(button).performClick();
		settle();
		return m;
	}

	/** Taps the view, then gives the message it brought up (closing it). */
	protected static String says(Activity a, int id) {
		click(a, id);
		return message();
	}

	/** Lets real time pass for work the screen hands to a thread of its own until done holds, at most 10 s. */
	protected static void until(BooleanSupplier done) {
		boolean held;
		for (int i = 0; !(held = done.getAsBoolean()) && i < 1000; i++) {
			LockSupport.parkNanos(10_000_000L); // real time too: the other thread runs on it
			wait(10);
		}
		assertTrue(held);
	}

	/** Calls a stand-in server operation (or __rows) with these arguments and gives its JSON reply. */
	protected static String call(String op, Object... args) {
		return server(op, new JSONArray(Arrays.asList(args)).toString());
	}

	/** Calls a stand-in server operation directly with this JSON body and gives its reply (state checks only). */
	protected static String server(String op, String json) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/" + op).openConnection();
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
			try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Taps the row, checks the page screen it opens (title, page text) and goes back from it. */
	protected static void openPage(Activity list, String row, String title, int web, String text) {
		tap(list, row);
		Activity page = next(list);
		assertEquals(title, title(page));
		assertTrue(load((WebView) page.findViewById(web)).contains(text));
		click(page, R.id.zuoImageView);
		assertTrue(page.isFinishing());
	}

	/** Brings a screen back to the front after the one above it closed, as the host does. */
	protected static void resume(Activity a) {
		ReflectionHelpers.callInstanceMethod(Activity.class, a, "performPause");
		ReflectionHelpers.callInstanceMethod(Activity.class, a, "performResume",
				ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
		settle();
	}

	/**
	 * Loads the WebView's last address as the WebView would: fetches the page from the stand-in
	 * server, adds it to the history and tells the page client it started and finished.
	 */
	protected static String load(WebView w) {
		String url = shadowOf(w).getLastLoadedUrl();
		String page;
		try (InputStream in = new URL(url).openStream()) {
			page = new String(in.readAllBytes(), "UTF-8");
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		shadowOf(w).pushEntryToHistory(url);
		WebViewClient client = shadowOf(w).getWebViewClient();
		if (client != null) {
			client.onPageStarted(w, url, null);
			client.onPageFinished(w, url);
		}
		settle();
		return page;
	}

	/** Follows a link of the page to the server path, as a tap on it would. */
	protected static String follow(WebView w, String path) {
		String url = CommonTool.getImageURL(path.replace("&amp;", "&"));
		WebViewClient client = shadowOf(w).getWebViewClient();
		if (client == null || !client.shouldOverrideUrlLoading(w, url)) {
			w.loadUrl(url);
		}
		return load(w);
	}

	/** The text of s between the first `before` and the `after` that follows it. */
	protected static String between(String s, String before, String after) {
		int i = s.indexOf(before) + before.length();
		return s.substring(i, s.indexOf(after, i));
	}

	/** The address of the page's link that shows the text. */
	protected static String link(String page, String text) {
		String before = page.substring(0, page.indexOf("\">" + text + "</a>"));
		return before.substring(before.lastIndexOf("href=\"") + 6);
	}

	/** Signs up on the loaded event page (立即报名); returns the key of the order it makes. */
	protected static String signUp(WebView w, String eventPage) {
		return between(follow(w, link(eventPage, "立即报名")), "android.zhifu('", "'");
	}

	/** The page script's call android.NAME(args) on the WebView's JS bridge. */
	protected static void js(WebView w, String name, String... args) throws Exception {
		Object bridge = shadowOf(w).getJavascriptInterface("android");
		for (Method m : bridge.getClass().getMethods()) {
			if (m.getName().equals(name)) {
				m.setAccessible(true);
				m.invoke(bridge, (Object[]) args);
			}
		}
		settle();
	}
}
