package com.fenvevo.activity;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;


import java.util.ArrayList;
import java.util.List;

/** Helpers for the forum screens: the forum tab, rows, texts and drags. */
public abstract class ForumTest extends MeScreensTest {

	/** The main screen with the forum tab chosen. */
	protected static MainActivity forumTab() {
		MainActivity main = start(MainActivity.class);
		tab(main, 1);
		return main;
	}

	/** Taps row i of a list and waits for replies. */
	protected static void tapRow(AdapterView<?> list, int i) {
		list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
		settle();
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
}
