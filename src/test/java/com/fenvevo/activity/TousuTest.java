/*
 * Tests of the complaint desk reached from the Me tab. A complaint about a target picked from the
 * target list is sent, and the success page leads back. The newest history entry must then join
 * that target and text. Other tests cover opening a complaint page from history, refusing an empty
 * complaint and dialing a target from the target list.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenvevo.CommunityTest;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.TousulishiListBoxVM;
import com.prilevex.controls.ListBox;

import org.junit.Test;

public class TousuTest extends CommunityTest {

	/** The complaint desk from the Me tab, logging in on the way. */
	private static Activity desk(MainActivity main) {
		// The desk needs a login; afterLogin runs the tap, goes through login and returns the
		// desk.
		Activity desk = afterLogin(main, () -> me(main, R.id.tousutai));
		assertEquals("投诉台", title(desk));
		return desk;
	}

	private static Activity history(Activity desk) {
		tap(desk, "投诉历史");
		Activity history = next(desk);
		assertEquals("投诉历史", title(history));
		return history;
	}

	@Test
	public void aComplaintIsSentAboutTheChosenTarget() {
		MainActivity main = start(MainActivity.class);
		Activity desk = desk(main);
		tap(desk, "选择投诉对象");
		Activity targets = next(desk);
		assertEquals("投诉列表", title(targets));
		assertTrue(shows(targets, "物业服务中心"));
		tap(targets, "园区安保部");
		// Picking a target closes the target list and returns to the desk, which is resumed before
		// typing.
		assertTrue(targets.isFinishing());
		resume(desk);
		type(desk, R.id.tousuEditText, "夜间巡逻不到位");
		screenshot(desk, "tousutai");
		click(desk, R.id.fasongTextView);
		// Sending closes the desk and opens the success page, whose button closes it again.
		assertTrue(desk.isFinishing());
		Activity sent = next(desk);
		assertEquals("投诉成功", title(sent));
		click(sent, R.id.fanhuigerenzhongxinTextView);
		assertTrue(sent.isFinishing());

		me(main, R.id.tousutai);
		// The newest complaint is the first history item, so its target and text must match what
		// was just sent.
		TousulishiListBoxVM latest = (TousulishiListBoxVM) ((ListBox) history(next(main)).findViewById(R.id.tousulishiListBox)).getItems().get(0);
		assertEquals("园区安保部: 夜间巡逻不到位", latest.shangjiamingcheng + ": " + latest.neirong);
	}

	@Test
	public void historyOpensAComplaintsPage() {
		Activity history = history(desk(start(MainActivity.class)));
		screenshot(history, "tousu-lishi");
		// The history holds two complaints before any is sent in this test.
		assertEquals(2, ((ListBox) history.findViewById(R.id.tousulishiListBox)).getItems().size());
		openPage(history, "停车场夜间照明不足。", "投诉详情", R.id.tousuWebView, "停车场夜间照明不足。");
	}

	@Test
	public void anEmptyComplaintIsRefusedAndATargetCanBeCalled() {
		Activity desk = desk(start(MainActivity.class));
		click(desk, R.id.fasongTextView);
		assertEquals("请填写投诉内容", toast());
		// An empty complaint only shows a toast; no screen is started.
		assertNull(shadowOf(desk).getNextStartedActivity());

		tap(desk, "选择投诉对象");
		Activity targets = next(desk);
		click(targets, R.id.dianhuaImageView);
		// The phone icon shows the number first; tapping "呼叫" starts a dial intent and the list
		// stays open.
		assertTrue(shows(targets, "010-88880030"));
		tap(targets, "呼叫");
		Intent dial = shadowOf(targets).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL + " tel:010-88880030", dial.getAction() + " " + dial.getData());
		assertTrue(!targets.isFinishing());
	}
}
