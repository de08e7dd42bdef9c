package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.fenvevo.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

public class WodeyouhuiquanActivityTest extends WodeTest {

	/** Rows shown in the screen's pull-to-refresh list. */
	static int rows(Activity a) {
		View list = a.findViewById(R.id.wodeyouhuiquanListView);
		list = list != null ? list : a.findViewById(R.id.shoucangListView);
		return ((PullToRefreshListView) list).getRefreshableView().getAdapter().getCount();
	}

	@Test
	public void myCouponsByTabRefreshAndDelete() {
		Activity mine = open(wallet(), R.id.youhuiquanRelativelayout);
		assertEquals(1, rows(mine));
		assertEquals("未使用", text(mine, R.id.youhuiquanzhuangtaiTextView));
		click(mine, R.id.yishixiaoTextView);
		assertEquals("已使用", text(mine, R.id.youhuiquanzhuangtaiTextView));
		click(mine, R.id.weishiyongTextView);

		call("lingquYouhuiquan", "[\"" + USER + "\", \"A19F9184-CF81-5219-B218-F6D0DE5C5C8D\"]");
		pull(mine.findViewById(R.id.wodeyouhuiquanListView), 400);
		assertEquals(2, rows(mine));

		hold(mine, "湘味小厨 5元代金券");
		assertEquals("是否删除优惠券", answer(DialogInterface.BUTTON_NEGATIVE));
		assertEquals(2, rows(mine));
		hold(mine, "湘味小厨 5元代金券");
		answer();
		assertEquals("删除成功", toast());
		assertEquals(1, rows(mine));
	}
}
