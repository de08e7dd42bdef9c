package com.fenvevo.activity;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.fenvevo.R;
import com.fenvevo.state.AppStore;

import org.junit.After;
import org.junit.Before;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Helpers for the forum screens: the forum tab, rows, shown texts, drags and the server's state. */
public abstract class ForumTest extends MeScreensTest {

	/** The pictures picked for a new topic live in static lists too. */
	@Before
	@After
	public void noPictures() {
		AppStore.pllm_tuList.clear();
		AppStore.tuEntityList.clear();
		AppStore.shifoushuaxin = false;
	}

	/** Logs the seed user in on the login screen a, which a gated job opened. */
	protected static void login(Activity a) {
		type(a, R.id.usernameEditView, "13800000000");
		type(a, R.id.passEditView, "123456");
		click(a, R.id.dengluTextView);
	}

	/** The main screen with the forum tab chosen. */
	protected static MainActivity forumTab() {
		MainActivity main = start(MainActivity.class);
		((ViewGroup) main.findViewById(R.id.tab_widget)).getChildAt(1).performClick();
		settle();
		return main;
	}

	/** Taps row i of a list and waits for replies. */
	protected static void tapRow(AdapterView<?> list, int i) {
		list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
		settle();
	}

	/** The texts of the views with these ids, joined by spaces. */
	protected static String shown(Activity a, int... ids) {
		StringBuilder s = new StringBuilder();
		for (int id : ids) {
			s.append(s.length() > 0 ? " " : "").append(text(a, id));
		}
		return s.toString();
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
