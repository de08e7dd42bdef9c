/*
 * Tests the main screen's three bottom tabs: their labels come from the bottom_bar_labels array,
 * and only one tab's view is shown at a time. A view is reused when its tab is tapped again, and
 * back closes the screen. After the activity is recreated, the Me tab stays selected and shown,
 * and the rebuilt screen accepts a gallery picture result.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.fenvevo.R;
import com.fenvevo.fragment.MeFragment;
import com.fenvevo.fragment.TabTest;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class MainActivityTest extends TabTest {

	@Test
	public void tabsSwitchAndBackCloses() {
		ViewGroup bar = (ViewGroup) main.findViewById(R.id.tab_widget);
		assertEquals(3, bar.getChildCount());
		String[] labels = main.getResources().getStringArray(R.array.bottom_bar_labels);
		for (int i = 0; i < 3; i++) {
			assertEquals(labels[i], ((TextView) bar.getChildAt(i).findViewById(R.id.item_name_TextView)).getText().toString());
		}
		View home = tab(0);
		View forum = tab(1);
		// Selecting the forum tab hides the home view rather than removing it, so tab(0) later
		// returns the same object.
		assertEquals(View.GONE, home.getVisibility());
		assertEquals(View.VISIBLE, forum.getVisibility());
		View me = tab(2);
		assertEquals(View.GONE, forum.getVisibility());
		assertEquals(View.VISIBLE, me.getVisibility());
		assertSame(home, tab(0));
		assertEquals(View.VISIBLE, home.getVisibility());
		assertEquals(View.GONE, me.getVisibility());

		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void theMeTabStaysShownAfterARotation() {
		tab(2);
		controller.recreate();
		// recreate() builds a new activity, so main must be read again from the controller.
		main = controller.get();
		settle();
		// The container holds two children, and the Me fragment's view is the visible one.
		assertEquals(2, ((ViewGroup) main.findViewById(R.id.container)).getChildCount());
		assertEquals(View.VISIBLE, main.getFragmentManager().findFragmentByTag(MeFragment.TAG).getView().getVisibility());
		ViewGroup bar = (ViewGroup) main.findViewById(R.id.tab_widget);
		assertTrue(((CheckedTextView) bar.getChildAt(2).findViewById(R.id.item_name_TextView)).isChecked());

		// A picture picked from the gallery for the avatar comes back to the rebuilt screen.
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
		Uri uri = Uri.parse("content://media/external/images/media/7");
		shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(jpeg.toByteArray()));
		// Request code 1 with the picture's content address as data, as a gallery pick would
		// return it; the test fails only if handling it throws.
		main.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(uri));
		settle();
	}
}
