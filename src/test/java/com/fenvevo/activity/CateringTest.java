package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenvevo.CommunityTest;
import com.fenvevo.R;
import com.fenvevo.state.AppStore;

import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Base of the catering tests: the app's shared state back to a fresh start before each test, and
 * helpers that find and tap views by their text the way a user picks them.
 */
@Config(qualifiers = "w360dp-h640dp")
public abstract class CateringTest extends CommunityTest {

	/** The seed user (13800000000 / 123456, card pay password 888888). */
	static final String USER = "11B29B18-F924-5182-A80D-76277849A546";
	/** The order result texts. */
	static final String PAID = "该订单在商户接单后将不能取消。", UNPAID = "尊敬的用户,您的订单已保存,请在60分钟内完成支付";

	/** AppStore as a fresh start has it, read from a copy of the class that no test has touched. */
	private static Class<?> fresh;

	/** AppStore's fields back to their first values, its lists and maps emptied. */
	@Before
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
	}

	/** The main screen, with the home tab loaded. */
	protected static Activity home() {
		Activity main = start(MainActivity.class);
		wait(500);
		return main;
	}

	protected static void login() {
		login(start(DengluActivity.class));
	}

	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The texts of these views, joined by spaces. */
	protected static String texts(Activity a, int... ids) {
		StringBuilder all = new StringBuilder();
		for (int id : ids) {
			all.append(all.length() == 0 ? "" : " ").append(text(a, id));
		}
		return all.toString();
	}

	/** The visible view showing this text, or null. */
	protected static View find(View root, String text) {
		return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
	}

	/** The same on the screen as laid out now. */
	protected static View find(Activity a, String text) {
		shadowOf(Looper.getMainLooper()).idle();
		return find(a.getWindow().getDecorView(), text);
	}

	/** The view with this id nearest to v: in v's row of a list, say. */
	protected static View near(View v, int id) {
		while (v.findViewById(id) == null) {
			v = (View) v.getParent();
		}
		return v.findViewById(id);
	}

	/** Taps what shows the text: the view, its list row, or the nearest thing around that takes taps. */
	protected static void tap(View v) {
		for (View p = v; ; p = (View) p.getParent()) {
			AdapterView<?> list = p.getParent() instanceof AdapterView ? (AdapterView<?>) p.getParent() : null;
			View c = find(p, View::hasOnClickListeners);
			if (!p.hasOnClickListeners() && list != null && list.getOnItemClickListener() != null) {
				int position = list.getPositionForView(p);
				list.performItemClick(p, position, list.getItemIdAtPosition(position));
			} else if (c != null) {
				c.performClick();
			} else {
				continue;
			}
			settle();
			return;
		}
	}

	/** Opens a home tile (grid or topic picture) by its name and returns the screen it opened. */
	protected static Activity tile(Activity main, String name) {
		if (shows(main, name)) {
			tap(main, name);
		} else {
			tapPicture(main, name);
		}
		return next(main);
	}

	/** Clicks the view, taps the text on the screen it opens, and comes back when that one closes. */
	protected static void pick(Activity a, int id, String text) {
		click(a, id);
		tap(find(next(a), text));
		resume(a);
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Clicks the view and returns the message it shows, closing it. */
	protected static String says(Activity a, int id) {
		click(a, id);
		return closeMessage();
	}

	/** The phone box on screen shows the number, and 呼叫 opens the dialer with it. */
	protected static void dials(Activity a, String phone) {
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(phone, text(a, R.id.dianhuaTextView));
		tap(a, "呼叫");
		Intent dial = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:" + phone, dial.getDataString());
	}

	/** The page a web view of the screen last loaded. */
	protected static String url(Activity a, int id) {
		return shadowOf((WebView) a.findViewById(id)).getLastLoadedUrl();
	}

	/** Drags the view down (pull to refresh) or up (load more) far enough to refresh. */
	protected static void pull(View v, boolean down) {
		long t = SystemClock.uptimeMillis();
		float y = 600, to = down ? 900 : 300;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
		for (int i = 1; i <= 5; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y + (to - y) * i / 5, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, to, 0));
		settle();
	}

	/** Calls a stand-in server operation with these arguments and returns its JSON reply. */
	protected static String call(String op, Object... args) throws Exception {
		StringBuilder json = new StringBuilder();
		for (Object arg : args) {
			json.append(json.length() == 0 ? "[" : ", ").append(arg instanceof String ? "\"" + arg + "\"" : arg);
		}
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/" + op).openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.getOutputStream().write(json.append(json.length() == 0 ? "[]" : "]").toString().getBytes("UTF-8"));
		try (InputStream in = c.getResponseCode() == 200 ? c.getInputStream() : c.getErrorStream()) {
			return new String(in.readAllBytes(), "UTF-8");
		}
	}

	/** The seed user's newest order as the server holds it (JSON). */
	protected static String latest() throws Exception {
		return call("huoquWoDeDingdanXin", USER, 0, 0).split("\\}, \\{")[0];
	}

	/** Takes the seed user's addresses away on the server. */
	protected static void noAddress() throws Exception {
		for (String key : new String[] { "61AA9CA0-403D-5184-AE17-528C1B7079BF", "BE29985D-9855-5DAB-BFB8-2235D2E95514" }) {
			call("shanchuYonghuShouhuoDizhi", USER, key);
		}
	}
}
