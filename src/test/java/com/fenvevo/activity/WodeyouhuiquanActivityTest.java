/*
 * Covers 我的优惠券: the status tabs, a pull-down refresh after a coupon is claimed on the server, and
 * deletion by long press. One test times a pull to land while a deletion's reply is still queued.
 * Another deletes the only invalid coupon.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.fenvevo.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.locks.LockSupport;

public class WodeyouhuiquanActivityTest extends WodeTest {

	@Test
	public void myCouponsByTabRefreshAndDelete() {
		Activity mine = open(wallet(), R.id.youhuiquanRelativelayout);
		// One unused coupon to start; each tab sets the status label shown.
		assertEquals(1, rows(mine, R.id.wodeyouhuiquanListView));
		assertEquals("未使用", text(mine, R.id.youhuiquanzhuangtaiTextView));
		click(mine, R.id.yishixiaoTextView);
		assertEquals("已使用", text(mine, R.id.youhuiquanzhuangtaiTextView));
		click(mine, R.id.weishiyongTextView);

		call("lingquYouhuiquan", USER, "A19F9184-CF81-5219-B218-F6D0DE5C5C8D");
		// The claim happens on the server only, so the pull-down refresh is what adds the second
		// row.
		pull(mine.findViewById(R.id.wodeyouhuiquanListView), 400);
		assertEquals(2, rows(mine, R.id.wodeyouhuiquanListView));

		assertEquals("是否删除优惠券", removeRow(mine, "湘味小厨 5元代金券"));
		assertEquals("删除成功", toast());
		assertEquals(1, rows(mine, R.id.wodeyouhuiquanListView));
	}

	@Test
	public void aPullRightAfterADeletionShowsEachCouponOnce() {
		Activity mine = open(wallet(), R.id.youhuiquanRelativelayout);
		call("lingquYouhuiquan", USER, "A19F9184-CF81-5219-B218-F6D0DE5C5C8D");
		View list = mine.findViewById(R.id.wodeyouhuiquanListView);
		pull(list, 400);
		hold(mine, "湘味小厨 5元代金券");
		// Snapshot the server's claim history before confirming, to tell when the deletion lands.
		String held = call("huoquYonghuLingquLishiJilu", USER);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs only the click task; the deletion request goes out, but its reply handler stays
		// queued on the main looper.
		shadowOf(Looper.getMainLooper()).runOneTask(); // the click, which sends the deletion
		// The deletion is done; its reply, which reloads, waits on the main thread while the finger pulls.
		for (int i = 0; held.equals(call("huoquYonghuLingquLishiJilu", USER)) && i < 1000; i++) {
			LockSupport.parkNanos(10_000_000L);
		}
		// A further 200 ms lets the reply be posted before the finger pulls.
		LockSupport.parkNanos(200_000_000L);
		pull(list, 400);
		assertEquals("删除成功", toast());
		// The reload from the deletion and the pull together must still show the one remaining
		// coupon once.
		assertEquals(1, rows(mine, R.id.wodeyouhuiquanListView));
	}

	@Test
	public void deletingTheLastInvalidCouponShowsNoneOnThatTab() {
		Activity mine = open(wallet(), R.id.youhuiquanRelativelayout);
		tap(mine, "已失效");
		assertEquals("是否删除优惠券", removeRow(mine, "麦香西饼 8折券"));
		// Removing the tab's last coupon shows the empty text instead of rows.
		assertTrue(shows(mine, "暂无优惠券"));
		screenshot(mine, "coupons-invalid-none");
	}
}
