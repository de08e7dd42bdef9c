package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenvevo.R;

import org.junit.Test;

public class WodeyouhuiquanActivityTest extends WodeTest {

	@Test
	public void myCouponsByTabRefreshAndDelete() {
		Activity mine = open(wallet(), R.id.youhuiquanRelativelayout);
		assertEquals(1, rows(mine, R.id.wodeyouhuiquanListView));
		assertEquals("未使用", text(mine, R.id.youhuiquanzhuangtaiTextView));
		click(mine, R.id.yishixiaoTextView);
		assertEquals("已使用", text(mine, R.id.youhuiquanzhuangtaiTextView));
		click(mine, R.id.weishiyongTextView);

		call("lingquYouhuiquan", USER, "A19F9184-CF81-5219-B218-F6D0DE5C5C8D");
		pull(mine.findViewById(R.id.wodeyouhuiquanListView), 400);
		assertEquals(2, rows(mine, R.id.wodeyouhuiquanListView));

		assertEquals("是否删除优惠券", removeRow(mine, "湘味小厨 5元代金券"));
		assertEquals("删除成功", toast());
		assertEquals(1, rows(mine, R.id.wodeyouhuiquanListView));
	}

	@Test
	public void deletingTheLastInvalidCouponShowsNoneOnThatTab() {
		Activity mine = open(wallet(), R.id.youhuiquanRelativelayout);
		tap(mine, "已失效");
		assertEquals("是否删除优惠券", removeRow(mine, "麦香西饼 8折券"));
		assertTrue(shows(mine, "暂无优惠券"));
		screenshot(mine, "coupons-invalid-none");
	}
}
