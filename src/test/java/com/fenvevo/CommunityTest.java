package com.fenvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvevo.activity.DengluActivity;
import com.fenvevo.activity.MainActivity;
import com.fenvevo.servicemodel.ShouyeSM;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.util.ConstantValues;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Base of the notice, survey, complaint and event tests: the home tiles and Me entries, the
 * login screen, and the WebView's own part, which Robolectric leaves out (fetching the page it
 * was given from the stand-in server, its history, the page script's calls into the bridge).
 */
public abstract class CommunityTest extends AppTest {

	@Before
	public void loggedOut() {
		AppStore.user_key = "";
		AppStore.user_ID = 0;
		AppStore.wenjuan = 0;
	}

	/** Opens the Me tab of the main screen and taps the entry. */
	protected static void me(MainActivity main, int entry) {
		((ViewGroup) main.findViewById(R.id.tab_widget)).getChildAt(ConstantValues.MeFragment_INDEX).performClick();
		settle();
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

	/** Taps the view that shows the text. */
	protected static void tap(Activity a, String text) {
		tap(a, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
	}

	/** Taps the home picture (banner or feature tile) of the entry so named. */
	protected static void tapPicture(Activity a, String name) {
		tap(a, v -> v.getTag() instanceof ShouyeSM && name.equals(((ShouyeSM) v.getTag()).fuwuMingcheng));
	}

	private static void tap(Activity a, Predicate<View> which) {
		View v = find(a.getWindow().getDecorView(), which);
		if (v == null) {
			throw new AssertionError("not on the screen");
		}
		View tapped = v;
		while (tapped != null && !tapped.hasOnClickListeners()) {
			tapped = tapped.getParent() instanceof View ? (View) tapped.getParent() : null;
		}
		// A caption beside the tappable picture (home tiles): the picture next to it.
		for (View p = v; tapped == null; p = (View) p.getParent()) {
			tapped = find(p, x -> x.hasOnClickListeners() && x.getHeight() > 0);
		}
		tapped.performClick();
		settle();
	}

	protected static String title(Activity a) {
		return ((TextView) a.findViewById(R.id.zhongTextView)).getText().toString();
	}

	protected static boolean shows(Activity a, String text) {
		return find(a.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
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

	/** The message box on screen: its text, after tapping its button. */
	protected static String closeMessage() {
		AlertDialog box = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(box.isShowing());
		String message = shadowOf(box).getMessage().toString();
		box.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		return message;
	}

	/** Waits for work the screen hands to a thread of its own. */
	protected static void until(BooleanSupplier done) {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			LockSupport.parkNanos(10_000_000L); // real time too: the other thread runs on it
			wait(10);
		}
		assertTrue(done.getAsBoolean());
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

	/** Brings a screen to the front again after the one above it has closed, as the host would. */
	protected static void resume(Activity a) {
		new Instrumentation().callActivityOnResume(a);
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
