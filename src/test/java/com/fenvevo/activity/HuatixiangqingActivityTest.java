/*
 * Tests the topic detail screen opened from a forum channel. It covers the list of the topic head
 * followed by its replies, likes that toggle, replies and answers to replies, the report and
 * delete actions with their author checks, a topic deleted before it is opened, and the
 * full-screen picture viewer. Each test logs in and starts from channel rows through myTopic() or
 * channel(). It keeps the channel screen and resumes it to see counts the topic screen changed,
 * and checks the server's copy through server() calls.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alravia.servicemodel.ZuixinhuatiXinxiSM;
import com.fenvevo.R;

import org.junit.Test;

public class HuatixiangqingActivityTest extends MeScreensTest {

	/** Row i of the topic screen (0 the topic, then the replies by floor), as shown. */
	static View cell(Activity a, int i) {
		ListView list = list(a, R.id.huatixiangqingListBox);
		// Builds the row straight from the adapter, so a row can be read whether or not the list
		// has laid it out.
		return list.getAdapter().getView(i, null, list);
	}

	static int rows(Activity a) {
		return rows(a, R.id.huatixiangqingListBox);
	}

	/** Taps the topic's like icon. */
	static void like(Activity a) {
		cell(a, 0).findViewById(R.id.zanImageView).performClick();
		// settle() lets the like request and the redraw finish before the counts are read.
		settle();
	}

	/** Types into the open reply dialog and confirms. */
	static void reply(Activity a, String text) {
		type(a, R.id.huifudialogEditText, text);
		click(a, R.id.huifuquerenImageView);
	}

	/** Logged in, the channel 跑步爱好者 and its topic 本周三夜跑集合 (by the seed user). */
	private Activity channel;

	private Activity myTopic() {
		login();
		channel = ZuixinhuatiActivityTest.channel(1);
		// Row 1, not row 0: row 0 of this channel is someone else's topic, which the more-menu
		// test opens.
		tapRow(topics(channel), 1);
		return next(channel);
	}

	@Test
	public void aTopicShowsItsPicturesRepliesAndLikesAndTakesALikeAndAReply() {
		Activity topic = myTopic();
		View head = cell(topic, 0);
		assertEquals("本周三夜跑集合", text(head, R.id.titleTextView));
		assertEquals("话题来自：跑步爱好者", text(head, R.id.laiyuanTextView));
		// Seeded counts are two likes and two replies, while the list holds the head plus the two
		// replies.
		assertEquals("2", text(head, R.id.zancoutTextView));
		assertEquals("2", text(head, R.id.pingluncountTextView));
		assertEquals(1, ((ViewGroup) head.findViewById(R.id.tupianGridLayout)).getChildCount());
		assertEquals(3, rows(topic));
		assertEquals("1 楼", text(cell(topic, 1), R.id.loushuTextView));
		assertEquals("回复 老张 我报名！", text(cell(topic, 2), R.id.erjiTextView));
		screenshot(topic, "forum-topic");

		like(topic);
		assertEquals("3", text(cell(topic, 0), R.id.zancoutTextView));
		// lovecount 1 appears in the detail for topic 1 and user 1001 only while this user's like
		// stands, as the unlike test checks.
		assertTrue(server("getTopicDetail", "[1, 1001]").contains("\"lovecount\": 1,"));
		click(topic, R.id.huifulanTextView);
		reply(topic, "我带水");
		assertEquals(4, rows(topic));
		assertEquals("我带水", text(cell(topic, 3), R.id.neirongTextView));
		// The channel list that opened it reloads.
		resume(channel);
		ZuixinhuatiXinxiSM sm = (ZuixinhuatiXinxiSM) topics(channel).getAdapter().getItem(1);
		// Both counts grow by one: likes from 2 to 3, and replies from 2 to 3.
		assertEquals(3, sm.lovecount);
		assertEquals(3, sm.responsecount);
	}

	@Test
	public void aSecondTapUnlikesAndABlankReplyIsRefused() {
		Activity topic = myTopic();
		like(topic);
		like(topic);
		assertEquals("2", text(cell(topic, 0), R.id.zancoutTextView));
		// A second like returns the count to 2 and removes the user's like on the server.
		assertFalse(server("getTopicDetail", "[1, 1001]").contains("\"lovecount\": 1,"));
		click(topic, R.id.huifulanTextView);
		// Spaces and a newline count as blank, so nothing is added and the list stays at 3 rows.
		reply(topic, "  \n ");
		assertEquals("内容不能为空", message());
		assertEquals(3, rows(topic));
	}

	@Test
	public void aReplyCanBeAnsweredReportedAndDeletedByItsAuthorOnly() {
		Activity topic = myTopic();
		cell(topic, 1).findViewById(R.id.rightRelativeLayout).performClick();
		// Answering reply 1 adds a fourth row that quotes 老张's reply.
		click(topic, R.id.huifuTextView);
		reply(topic, "几点结束？");
		assertEquals(4, rows(topic));
		assertEquals("回复 老张 我报名！", text(cell(topic, 3), R.id.erjiTextView));
		cell(topic, 1).findViewById(R.id.rightRelativeLayout).performClick();
		click(topic, R.id.jubaoTextView);
		assertEquals("举报成功", toast());
		// Reply 1 is by 老张: only its author may delete it.
		cell(topic, 1).findViewById(R.id.rightRelativeLayout).performClick();
		click(topic, R.id.shanchuTextView);
		assertEquals("您没有权限", toast());
		cell(topic, 3).findViewById(R.id.rightRelativeLayout).performClick();
		click(topic, R.id.shanchuTextView);
		assertEquals("删除成功", toast());
		// The user's own reply at row 3 is removed, leaving 3 rows.
		assertEquals(3, rows(topic));
	}

	@Test
	public void theMoreMenuReportsAnyTopicAndDeletesOnlyTheAuthorsOwn() {
		Activity topic = myTopic();
		click(topic, R.id.youImageView);
		screenshot(topic, "forum-topic-more");
		click(topic, R.id.gengduojubaoTextView);
		assertEquals("举报成功", toast());
		click(topic, R.id.youImageView);
		click(topic, R.id.gengduoshanchuTextView);
		// Deleting the user's own topic from the more menu closes the screen and leaves the
		// channel with one topic.
		assertTrue(topic.isFinishing());
		resume(channel);
		assertEquals(1, topics(channel).getAdapter().getCount());
		// Someone else's topic offers no delete.
		tapRow(topics(channel), 0);
		Activity other = next(channel);
		click(other, R.id.youImageView);
		assertEquals(View.GONE, other.findViewById(R.id.gengduoshanchuTextView).getVisibility());
	}

	@Test
	public void aTopicDeletedMeanwhileSaysSoAndCloses() {
		login();
		channel = ZuixinhuatiActivityTest.channel(1);
		// The topic is deleted on the server after the list has loaded, so opening row 1 finds it
		// gone.
		server("deleteHuati", "[1]");
		tapRow(topics(channel), 1);
		Activity topic = next(channel);
		assertEquals("话题不存在", message());
		assertTrue(topic.isFinishing());
	}

	@Test
	public void aPictureOpensFullScreenAndSwipesWithAnINTitle() {
		login();
		channel = ZuixinhuatiActivityTest.channel(0);
		tapRow(topics(channel), 0);
		Activity topic = next(channel);
		ViewGroup pictures = (ViewGroup) cell(topic, 0).findViewById(R.id.tupianGridLayout);
		// Channel 0's first topic holds two pictures; tapping the second opens the viewer at 2/2.
		assertEquals(2, pictures.getChildCount());
		pictures.getChildAt(1).findViewById(R.id.tupianImageBox).performClick();
		Activity viewer = next(topic);
		assertEquals(PllmTupianActivity.class, viewer.getClass());
		assertEquals("2/2", text(viewer, R.id.zhongTextView));
		screenshot(viewer, "forum-picture");
		// Dragging 500 to the right pages back to the first picture.
		drag(viewer.findViewById(R.id.pllm_pager), 500, 0);
		assertEquals("1/2", text(viewer, R.id.zhongTextView));
	}
}
