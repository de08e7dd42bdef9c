/*
 * Lists 我的收藏 and grows it from the server by pull-to-refresh at the top and load-more at the
 * bottom. It then removes one favourite through its long-press dialog and opens a shop from
 * another row.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.fenvevo.R;

import org.junit.Test;

public class WodeshoucangActivityTest extends WodeTest {

	@Test
	public void myFavouritesRefreshMoreRemoveAndOpen() {
		login();
		Activity mine = fromMe(R.id.wodeshoucang);
		assertEquals(WodeshoucangActivity.class, mine.getClass());
		assertEquals(2, rows(mine, R.id.shoucangListView));
		screenshot(mine, "favourites");
		View list = mine.findViewById(R.id.shoucangListView);

		// The favourite is added on the server first, so only the pull-down refresh can bring the
		// third row in.
		call("tianjiaShoucang", USER, "50C1EACC-B3CD-55FC-955B-C73F57F3E08B");
		pull(list, 400);
		assertEquals(3, rows(mine, R.id.shoucangListView));
		call("tianjiaShoucang", USER, "5564D95A-D5C1-57DE-8185-5939A3D5DEB8");
		// A negative drag scrolls to the end and pulls up, loading one more row.
		pull(list, -400);
		assertEquals(4, rows(mine, R.id.shoucangListView));

		// removeRow declines once, then agrees; the toast confirms and one row goes.
		assertEquals("是否取消收藏", removeRow(mine, "麦香西饼屋"));
		assertEquals("操作成功", toast());
		assertEquals(3, rows(mine, R.id.shoucangListView));

		tap(mine, "湘味小厨");
		Activity shop = next(mine);
		assertEquals(CaidanActivity.class, shop.getClass());
	}
}
