/*
 * Drives the forum tab of a freshly started main screen through its ad pager and indicator dots,
 * its channel list under three sort tabs, a pull-down refetch, and a tap that opens a channel.
 * Rows are read through the adapter's WeiqunSM items, so the order checks compare qunname values
 * rather than rendered text.
 */
package com.fenvevo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alravia.servicemodel.WeiqunSM;
import com.fenvevo.R;
import com.fenvevo.activity.ZuixinhuatiActivity;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ForumFragmentTest extends TabTest {

	@Test
	public void forumShowsAdsAndChannelsByTabAndOpensAChannel() throws Exception {
		View forum = tab(1);
		assertEquals(2, ((ViewPager) forum.findViewById(R.id.guanggao_pager)).getAdapter().getCount());
		assertEquals(2, ((ViewGroup) forum.findViewById(R.id.viewGroup)).getChildCount());
		ListView list = (ListView) forum.findViewById(R.id.luantanListView);
		assertEquals(Arrays.asList("摄影交流", "跑步爱好者", "园区公告"), names(list));
		screenshot(main, "forum");
		forum.findViewById(R.id.zuireLinearLayout).performClick();
		// Each tab click is followed by settle so that the list is read only after the click's
		// work has run.
		settle();
		assertEquals(Arrays.asList("跑步爱好者", "摄影交流", "园区公告"), names(list));
		forum.findViewById(R.id.jinghuaLinearLayout).performClick();
		settle();
		assertEquals(Arrays.asList("园区公告", "跑步爱好者"), names(list));

		// Pull down: the list of the chosen tab is fetched again.
		ListAdapter before = list.getAdapter();
		pull((PullToRefreshScrollView) forum.findViewById(R.id.pull_refresh_scrollview), true);
		// The names come back identical after the refresh, so a new adapter object is what shows
		// that the list was fetched again.
		assertNotSame(before, list.getAdapter());
		assertEquals(Arrays.asList("园区公告", "跑步爱好者"), names(list));

		// Position 1 is the second row (跑步爱好者 after the refresh), and the started intent must
		// carry that row's qunid.
		list.performItemClick(list, 1, 1);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(ZuixinhuatiActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(((WeiqunSM) list.getAdapter().getItem(1)).qunid, intent.getIntExtra("qunid", 0));
	}

	private static List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			names.add(((WeiqunSM) list.getAdapter().getItem(i)).qunname);
		}
		return names;
	}
}
