/*
 * Tests of the restaurant search screen. Suggestions appear under the box as characters are typed;
 * a search fills a result list whose rows open a shop's menu. An empty keyword gets a toast, and a
 * keyword with no match shows a no-data panel. settle() is called between typing and reading, so
 * the suggestions are read after the typed text has been handled.
 */
package com.fenvevo.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.fenvevo.R;

import org.junit.Test;

public class CanyinSousuoActivityTest extends CateringTest {

	@Test
	public void suggestsWhileTypingThenSearchesAndOpensAResult() {
		Activity list = tile(home(), "餐饮");
		click(list, R.id.youImageView);
		Activity search = next(list);
		assertEquals(CanyinSousuoActivity.class, search.getClass());

		EditText box = (EditText) search.findViewById(R.id.sousuoEditText);
		// append adds one character at a time, so each change reaches the box's text listeners as
		// real typing would.
		box.append("湘");
		settle();
		assertNotNull(find(search.findViewById(R.id.mohusousuoLinearLayout), "湘味小厨"));
		box.append("味");
		settle();
		screenshot(search, "canyin-search");
		// Tapping a suggestion runs the search and shows sousuoListBox, whose own row is then
		// tapped to open the menu.
		tap(search, "湘味小厨");
		assertTrue(search.findViewById(R.id.sousuoListBox).isShown());
		tap(find(search.findViewById(R.id.sousuoListBox), "湘味小厨"));
		Activity menu = next(search);
		assertEquals(CaidanActivity.class, menu.getClass());
		assertEquals("湘味小厨", text(menu, R.id.zhongTextView));
	}

	@Test
	public void searchNeedsAKeywordAndSaysWhenNothingMatches() {
		home();
		// Here the screen is started on its own instead of through the list's search icon.
		Activity search = start(CanyinSousuoActivity.class);
		click(search, R.id.sousuoAnniuTextView);
		assertEquals("请输入关键字", toast());

		// 饼 matches 麦香西饼屋 but not 湘味小厨, so the results are filtered by name and not just listed in
		// full.
		type(search, R.id.sousuoEditText, "饼");
		click(search, R.id.sousuoAnniuTextView);
		assertNotNull(find(search.findViewById(R.id.sousuoListBox), "麦香西饼屋"));
		assertNull(find(search.findViewById(R.id.sousuoListBox), "湘味小厨"));

		type(search, R.id.sousuoEditText, "火锅");
		click(search, R.id.sousuoAnniuTextView);
		// A keyword that matches nothing shows the no-data panel and removes the result list from
		// layout (GONE, not just hidden).
		assertEquals(View.VISIBLE, search.findViewById(R.id.wushujuLinearLayout).getVisibility());
		assertEquals(View.GONE, search.findViewById(R.id.sousuoListBox).getVisibility());
	}
}
