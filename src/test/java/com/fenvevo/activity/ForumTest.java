package com.fenvevo.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenvevo.AppTest;
import com.fenvevo.R;
import com.fenvevo.state.AppStore;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Helpers for the forum screens: a fresh logged-out app, login, the forum tab, rows, drags. */
public abstract class ForumTest extends AppTest {

	/** Each test starts, and leaves the app, logged out (login sets these) with no picked pictures. */
	@Before
	@After
	public void loggedOut() {
		AppStore.user_key = "";
		AppStore.user_ID = 0;
		AppStore.user_phone = "";
		AppStore.javaId = 0;
		AppStore.shoucang_fanhui = 0;
		AppStore.login_refresh = false;
		AppStore.pllm_tuList.clear();
		AppStore.tuEntityList.clear();
		AppStore.shifoushuaxin = false;
	}

	/** Logs the seed user (forum userid 1001) in through the login screen. */
	protected static void login() {
		login(start(DengluActivity.class));
	}

	/** Logs the seed user in on the login screen a. */
	protected static void login(Activity a) {
		((TextView) a.findViewById(R.id.usernameEditView)).setText("13800000000");
		((TextView) a.findViewById(R.id.passEditView)).setText("123456");
		click(a, R.id.dengluTextView);
	}

	/** The main screen with the forum tab chosen. */
	protected static MainActivity forumTab() {
		MainActivity main = start(MainActivity.class);
		((ViewGroup) main.findViewById(R.id.tab_widget)).getChildAt(1).performClick();
		settle();
		return main;
	}

	/** The screen above a has closed: a comes to the front again. */
	protected static void back(Activity a) {
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(a);
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(a);
		settle();
	}

	/** Taps row i of a list and waits for replies. */
	protected static void row(AdapterView<?> list, int i) {
		list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
		settle();
	}

	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	protected static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** The texts of every view with this id under root, in order. */
	protected static List<String> texts(View root, int id) {
		List<String> out = new ArrayList<String>();
		if (root.getId() == id) {
			out.add(((TextView) root).getText().toString());
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
		}
		return out;
	}

	/** Text of the open message box, which is then closed with its button. */
	protected static String message() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		String m = shadowOf(d).getMessage().toString();
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		ShadowAlertDialog.reset();
		return m;
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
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

	/** Calls a stand-in server operation directly and gives its JSON reply. */
	protected static String server(String op, String args) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/" + op).openConnection();
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.getOutputStream().write(args.getBytes("UTF-8"));
			try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
				return s.useDelimiter("\\A").next();
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
}
