package com.fenvevo.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fenvevo.AppTest;
import com.fenvevo.R;
import com.fenvevo.activity.MainActivity;
import com.fenvevo.state.AppStore;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Base of the main screen's tab tests: a logged-out main screen, its tabs, and pulls. */
public abstract class TabTest extends AppTest {

	protected ActivityController<MainActivity> controller;
	protected MainActivity main;

	@Before
	public void startMain() {
		AppStore.user_key = "";
		AppStore.user_ID = 0;
		AppStore.javaId = 0;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
		settle();
	}

	/** Taps the tab at index (ConstantValues) and returns the view of the fragment it shows. */
	protected View tab(int index) {
		((ViewGroup) main.findViewById(R.id.tab_widget)).getChildAt(index).performClick();
		main.getFragmentManager().executePendingTransactions();
		settle();
		String[] tags = { HomeFragment.TAG, ForumFragment.TAG, MeFragment.TAG };
		return main.getFragmentManager().findFragmentByTag(tags[index]).getView();
	}

	/**
	 * Drags the screen's content down from its top (down) or up from its bottom, as far as a
	 * finger would to release a refresh, and waits for the replies and the spinner's end.
	 */
	protected void pull(PullToRefreshBase<?> v, boolean down) throws InterruptedException {
		layout();
		v.getRefreshableView().scrollTo(0, down ? 0 : 100000);
		float y = 600, dy = down ? 400 : -400;
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300, y + dy / 2, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 300, y + dy, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 300, y + dy, 0));
		settle();
		Thread.sleep(1200);
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected void layout() {
		View root = main.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 720, 1280);
	}
}
