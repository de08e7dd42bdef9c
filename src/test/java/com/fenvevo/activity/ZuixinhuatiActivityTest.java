/*
 * Covers a forum channel screen opened from row i of the forum tab's newest list. It checks the
 * channel's header and topics, and that joining, posting and opening a topic are gated by login.
 * The post button shows only for members of channels open to posting. Topic images load from the
 * server, and an unknown channel id closes the screen. Sorting, pull-to-refresh and load-more are
 * checked last. server() calls change the server's data behind an open screen, so only a reload or
 * a pull shows the change.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.alravia.servicemodel.ZuixinhuatiXinxiSM;
import com.fenvevo.R;
import com.fenvevo.tools.CommonTool;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

import java.net.URL;

public class ZuixinhuatiActivityTest extends MeScreensTest {

	private static String title(Activity a, int i) {
		// Reads item i through the list's adapter, so the index counts adapter items, not visible
		// rows.
		return ((ZuixinhuatiXinxiSM) topics(a).getAdapter().getItem(i)).title;
	}

	/** Opens channel row i of the forum tab's newest list (0 摄影交流, 1 跑步爱好者, 2 园区公告). */
	static Activity channel(int i) {
		MainActivity main = start(MainActivity.class);
		tab(main, 1);
		tapRow((ListView) main.findViewById(R.id.luantanListView), i);
		return next(main);
	}

	@Test
	public void aChannelShowsItsTopicsAndAfterLoginLetsAMemberPostOpenATopicAndTheProfile() {
		Activity channel = channel(1);
		assertEquals(ZuixinhuatiActivity.class, channel.getClass());
		assertEquals("跑步爱好者 每周三晚园区夜跑", texts(channel, R.id.titleTextView, R.id.descTextView));
		// The channel starts with two topics, and the newest comes first.
		assertEquals(2, topics(channel).getAdapter().getCount());
		assertEquals("跑鞋推荐", title(channel, 0));
		screenshot(channel, "forum-channel");
		// Logged out: joining and opening a topic ask for login.
		assertEquals(View.INVISIBLE, channel.findViewById(R.id.youTextView).getVisibility());
		// Joining while logged out opens the login screen instead.
		click(channel, R.id.jiarupindaoTextView);
		assertEquals(DengluActivity.class, next(channel).getClass());
		tapRow(topics(channel), 0);
		login(next(channel));
		resume(channel);
		// The seed user is a member of this channel.
		assertEquals(View.GONE, channel.findViewById(R.id.jiarupindaoTextView).getVisibility());
		assertEquals(View.VISIBLE, channel.findViewById(R.id.youTextView).getVisibility());
		click(channel, R.id.youTextView);
		Activity post = next(channel);
		assertEquals(FahuatiActivity.class, post.getClass());
		// The post screen, the topic and the profile all get the channel's qunid 1. The topic also
		// carries its own topicid 2 and its creator 1003.
		assertEquals(1, post.getIntent().getIntExtra("qunid", 0));
		tapRow(topics(channel), 0);
		Intent topic = next(channel).getIntent();
		assertEquals(2, topic.getIntExtra("topicid", 0));
		assertEquals(1, topic.getIntExtra("qunid", 0));
		assertEquals(1003, topic.getIntExtra("creatid", 0));
		click(channel, R.id.qunRelativeLayout);
		Activity profile = next(channel);
		assertEquals(PllmPindaoZilLiaoActivity.class, profile.getClass());
		assertEquals(1, profile.getIntent().getIntExtra("qunid", 0));
	}

	@Test
	public void joiningShowsThePostButtonButNotInAChannelClosedToPosts() {
		login();
		Activity channel = channel(0);
		assertEquals("摄影交流", text(channel, R.id.titleTextView));
		click(channel, R.id.jiarupindaoTextView);
		assertEquals(View.GONE, channel.findViewById(R.id.jiarupindaoTextView).getVisibility());
		assertEquals(View.VISIBLE, channel.findViewById(R.id.youTextView).getVisibility());
		// After joining, the server's group list for user 1001 includes the channel.
		assertTrue(server("getGerenzhuyeweiqun", "[1001]").contains("摄影交流"));
		// 园区公告 has ishot 2: members join but get no post button.
		channel = channel(2);
		click(channel, R.id.jiarupindaoTextView);
		assertEquals(View.GONE, channel.findViewById(R.id.jiarupindaoTextView).getVisibility());
		assertEquals(View.INVISIBLE, channel.findViewById(R.id.youTextView).getVisibility());
	}

	/** A topic's picture and its poster's avatar show the stand-in's image at the path the server gave. */
	@Test
	public void aTopicShowsItsPictureAndThePostersAvatarFromTheServer() throws Exception {
		Activity channel = channel(0);
		View row = row(topics(channel), 0); // 园区日落 by 小红
		ImageView picture = (ImageView) row.findViewById(R.id.oneImageBox);
		ImageView avatar = (ImageView) ((ViewGroup) row.findViewById(R.id.createImageFrame)).getChildAt(0);
		// Both images load asynchronously, so the test polls until each view holds a bitmap.
		until(() -> picture.getDrawable() instanceof BitmapDrawable && avatar.getDrawable() instanceof BitmapDrawable);
		screenshot(channel, "forum-channel-pictures");
		// Comparing a pixel with the same path fetched directly shows each view shows the image
		// served at that path.
		assertEquals(served("upload/luntan/2.jpg"), ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(1, 1));
		assertEquals(served("upload/touxiang/2.jpg"), ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(1, 1));
	}

	/** A pixel of the picture the stand-in serves at that path. */
	private static int served(String path) throws Exception {
		// Builds the image URL through CommonTool.getImageURL, decodes the stream and reads pixel
		// (1,1). An unreachable URL throws, failing the test.
		return BitmapFactory.decodeStream(new URL(CommonTool.getImageURL(path)).openStream()).getPixel(1, 1);
	}

	@Test
	public void anUnknownChannelSaysSoAndCloses() {
		// No channel has qunid 99.
		Activity channel = start(ZuixinhuatiActivity.class, new Intent().putExtra("qunid", 99));
		assertEquals("该频道不存在", message());
		assertTrue(channel.isFinishing());
	}

	@Test
	public void theSortChangesTheOrderAndPullingRefreshesAndLoadsMore() throws Exception {
		Activity channel = channel(1);
		// A reply moves the older topic up in the last-reply order.
		server("huatihuifu", "[1, \"我也去\", 1003, 0, 0, 1]");
		click(channel, R.id.zhongLinearLayout);
		click(channel, R.id.zuihoutextView);
		assertEquals("最后回复", text(channel, R.id.zhongTextView));
		assertEquals("本周三夜跑集合", title(channel, 0));
		click(channel, R.id.zhongLinearLayout);
		click(channel, R.id.zuixintextView);
		assertEquals("最新话题", text(channel, R.id.zhongTextView));
		assertEquals("跑鞋推荐", title(channel, 0));
		// Ten topics posted after the screen loaded show only once the list is pulled down.
		for (int i = 0; i < 10; i++) {
			server("fabiaohuati", "[\"新话题\", \"\", 1001, 1, \"\"]");
		}
		PullToRefreshListView pull = (PullToRefreshListView) channel.findViewById(R.id.pull_refresh_listview);
		screenshot(channel, "forum-channel-sorted");
		drag(pull, 0, 400);
		// 2 older + 10 new topics make 12, but the refresh loads only 10, so the newest post is
		// first. Pulling up then loads the remaining 2, for 12.
		assertEquals(10, topics(channel).getAdapter().getCount());
		assertEquals("新话题", title(channel, 0));
		// The indicator closes a second later; then the list's end can be pulled up.
		Thread.sleep(1100);
		wait(10);
		// Scrolled to its end by hand, the list then pulls up.
		for (int i = 0; i < 50 && topics(channel).canScrollList(1); i++) {
			drag(pull, 0, -600);
		}
		drag(pull, 0, -400);
		assertEquals(12, topics(channel).getAdapter().getCount());
	}
}
