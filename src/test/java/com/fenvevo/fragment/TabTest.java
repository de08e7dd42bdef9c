package com.fenvevo.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.fenvevo.CommunityTest;
import com.fenvevo.activity.MainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Base of the main screen's tab tests: a logged-out main screen, its tabs, and pulls. */
public abstract class TabTest extends CommunityTest {

	protected ActivityController<MainActivity> controller;
	protected MainActivity main;

	@Before
	public void startMain() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
		settle();
	}

	/** Taps the tab at index (ConstantValues) and returns the view of the fragment it shows. */
	protected View tab(int index) {
		tab(main, index);
		String[] tags = { HomeFragment.TAG, ForumFragment.TAG, MeFragment.TAG };
		return main.getFragmentManager().findFragmentByTag(tags[index]).getView();
	}

	/**
	 * Drags the screen's content down from its top (down) or up from its bottom, as far as a
	 * finger would to release a refresh, and waits for the replies and the spinner's end.
	 */
	protected void pull(PullToRefreshBase<?> v, boolean down) throws InterruptedException {
		layout(main.getWindow().getDecorView());
		v.getRefreshableView().scrollTo(0, down ? 0 : 100000);
		drag(v, 0, down ? 400 : -400);
		Thread.sleep(1200);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
