package com.fenvevo.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fenvevo.CommunityTest;
import com.fenvevo.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/** Base of the account, settings, address and forum screen tests: settings rows, title bars, overlays, list rows, topic lists. */
public abstract class MeScreensTest extends CommunityTest {

	/** Taps the title bar's right-hand text (完成, 保存, 新增). */
	protected static void right(Activity a) {
		click(a, R.id.youTextView);
	}

	/** Logs in, opens settings and taps one of its rows; gives the screen the row opened. */
	protected static Activity fromSettings(int row) {
		login();
		return open(start(ShezhiActivity.class), row);
	}

	/** The overlay L.dialog shows over the screen, or null. */
	protected static View overlay(Activity a) {
		ViewGroup content = (ViewGroup) a.findViewById(android.R.id.content);
		return content.getChildCount() > 1 ? content.getChildAt(content.getChildCount() - 1) : null;
	}

	/** The shown row at position of a list, after laying the screen out. */
	protected static View row(AdapterView<?> list, int position) {
		layout(list);
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	/** Taps the row at position of a plain list, as a touch on it does. */
	protected static void tapRow(AdapterView<?> list, int position) {
		list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
		settle();
	}

	/** Taps the row at position of a ListBox. */
	protected static void pick(Activity a, int listBox, int position) {
		row((AdapterView<?>) ((ViewGroup) a.findViewById(listBox)).getChildAt(0), position).performClick();
		settle();
	}

	/** The topic list of a forum screen. */
	protected static ListView topics(Activity a) {
		return ((PullToRefreshListView) a.findViewById(R.id.pull_refresh_listview)).getRefreshableView();
	}
}
