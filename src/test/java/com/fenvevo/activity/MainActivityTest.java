package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvevo.R;
import com.fenvevo.fragment.TabTest;

import org.junit.Test;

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
}
