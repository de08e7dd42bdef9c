/*
 * Checks the UI helper against a plain activity registered with UI.enter. push starts a screen
 * from that activity without FLAG_ACTIVITY_NEW_TASK, and pop finishes it. showMessage runs its
 * close action only after the box's positive button is pressed.
 */
package com.prilevex.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.fenvevo.AppTest;
import com.fenvevo.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class UITest extends AppTest {

	@Test
	public void pushOpensFromTheCurrentScreenAndPopClosesIt() {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		UI.enter(screen);
		UI.push(MainActivity.class);
		Intent opened = shadowOf(screen).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
		// A zero result from the bitwise AND means the flag is not set.
		assertEquals(0, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
		UI.pop();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void messageRunsItsCloseActionOnlyWhenClosed() {
		UI.enter(Robolectric.buildActivity(Activity.class).setup().get());
		boolean[] closed = { false };
		UI.showMessage("已保存", () -> closed[0] = true);
		AlertDialog box = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("已保存", shadowOf(box).getMessage().toString());
		// The action must not have run before the button is pressed, and settle lets the close run
		// it.
		assertFalse(closed[0]);
		box.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		assertTrue(closed[0]);
	}
}
