package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.fenvevo.CommunityTest;
import com.fenvevo.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.After;
import org.junit.Before;

import java.util.concurrent.locks.LockSupport;

/** Helpers for the order, wallet, coupon and favourite screens: lists, pulls, long presses, server state. */
public abstract class WodeTest extends CommunityTest {

	/** The pay result screen keeps a static flag of its own. */
	@Before
	@After
	public void freshRun() {
		FukuanchenggongActivity.fukuan_fanhui = 0;
	}

	/** Logs in and opens 我的钱包 from the Me tab. */
	protected static Activity wallet() {
		login();
		return fromMe(R.id.wodeqianbao);
	}

	/** For each case: types its values into the fields, presses the button, expects its last entry in a message box. */
	protected static void checks(Activity a, int button, int[] fields, String[]... cases) {
		for (String[] c : cases) {
			for (int i = 0; i < fields.length; i++) {
				type(a, fields[i], c[i]);
			}
			click(a, button);
			assertEquals(c[fields.length], message());
		}
	}

	/** Lets real time pass (for other threads), then handles what arrived. */
	protected static void idle(int millis) {
		LockSupport.parkNanos(millis * 1_000_000L);
		settle();
	}

	/** Long-presses the view holding this text. */
	protected static void hold(Activity a, String text) {
		View v = find(layout(a.getWindow().getDecorView()), text);
		while (!v.isLongClickable()) {
			v = (View) v.getParent();
		}
		v.performLongClick();
		settle();
	}

	/** Long-presses the row and declines the question it asks, then does it again and agrees; returns the question. */
	protected static String removeRow(Activity a, String text) {
		hold(a, text);
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertNotNull(find(layout(a.getWindow().getDecorView()), text));
		hold(a, text);
		return message();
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
		drag(layout(p), 0, dy);
		assertTrue(p.isShownHeader() || p.isShownFooter());
		until(() -> !p.isShownHeader() && !p.isShownFooter());
	}
}
