package com.fenvevo.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import android.app.Instrumentation;

import com.fenvevo.AppTest;
import com.fenvevo.R;
import com.fenvevo.servicemodel.ShouyeSM;
import com.fenvevo.state.AppStore;

import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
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
public abstract class CateringTest extends AppTest {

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

	/** Logs the user in through the login screen (when null, one is started). */
	protected static void login(Activity denglu, String phone, String password) {
		if (denglu == null) {
			denglu = start(DengluActivity.class);
		}
		type(denglu, R.id.usernameEditView, phone);
		type(denglu, R.id.passEditView, password);
		click(denglu, R.id.dengluTextView);
	}

	protected static void login() {
		login(null, "13800000000", "123456");
	}

	protected static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The visible view showing this text (or a home tile named so), or null. */
	protected static View find(View root, String text) {
		if (root.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
				|| root.getTag() instanceof ShouyeSM && text.equals(((ShouyeSM) root.getTag()).fuwuMingcheng)) {
			return root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View v = find(((ViewGroup) root).getChildAt(i), text);
				if (v != null) {
					return v;
				}
			}
		}
		return null;
	}

	/** The visible view showing this text on the screen as laid out now, or null. */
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
			View c = tappable(p);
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

	private static View tappable(View v) {
		if (v.hasOnClickListeners()) {
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View c = tappable(((ViewGroup) v).getChildAt(i));
			if (c != null) {
				return c;
			}
		}
		return null;
	}

	protected static void tap(Activity a, String text) {
		View v = find(a, text);
		if (v == null) {
			throw new AssertionError("no \"" + text + "\" on " + a.getClass().getSimpleName());
		}
		tap(v);
	}

	/** Opens a home tile (grid or topic) by its name and returns the screen it opened. */
	protected static Activity tile(Activity main, String name) {
		tap(main, name);
		return next(main);
	}

	/** Brings a screen left below others back to the front, as the host does on back. */
	protected static void back(Activity a) {
		new Instrumentation().callActivityOnResume(a);
		settle();
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Text of the message box on screen, or null; "确定" closes it. */
	protected static String message() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null || !d.isShowing() ? null : shadowOf(d).getMessage().toString();
	}

	protected static void ok() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		settle();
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

	/** Calls a stand-in server operation with JSON arguments and returns its JSON reply. */
	protected static String call(String op, String jsonArgs) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/" + op).openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.getOutputStream().write(jsonArgs.getBytes("UTF-8"));
		try (InputStream in = c.getResponseCode() == 200 ? c.getInputStream() : c.getErrorStream()) {
			return new String(in.readAllBytes(), "UTF-8");
		}
	}
}
