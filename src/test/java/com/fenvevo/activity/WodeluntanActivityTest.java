/*
 * Walks the Me tab's 我的论坛 sections: messages, likes, channels, topics and replies, with their row
 * texts and the ids passed on when a row is tapped. Further tests answer a message and quit or
 * delete the only channel or topic. Server calls change the fixture mid-test, and resume brings
 * earlier screens back so they reload.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.fenvevo.R;

import org.junit.Test;

public class WodeluntanActivityTest extends MeScreensTest {

	/** Logged in, the Me tab's 我的论坛. */
	private static Activity myForum() {
		login();
		return fromMe(R.id.wodeluntan);
	}

	/**
	 * Builds row i from the list's adapter, with no recycled view, and reads one TextView from it,
	 * so off-screen rows can be checked too.
	 */
	private static String text(ListView list, int i, int id) {
		return text(list.getAdapter().getView(i, null, list), id);
	}

	@Test
	public void myForumListsMessagesLikesChannelsTopicsAndReplies() {
		Activity forum = myForum();
		assertEquals(WodeluntanActivity.class, forum.getClass());
		click(forum, R.id.xiaoxiRelativeLayout);
		Activity messages = next(forum);
		ListView replies = list(messages, R.id.luntanxiaoxiListView);
		// The fixture holds one reply to the user, and the like counter starts at 2.
		assertEquals(1, replies.getCount());
		assertEquals("老张", text(replies, 0, R.id.pinglunNameTextView));
		assertEquals("我报名！", text(replies, 0, R.id.neirongTextView));
		assertEquals("2", text(messages, R.id.zancoutTextView));
		screenshot(messages, "forum-messages");
		click(messages, R.id.zanRelativeLayout);
		Activity likes = next(messages);
		ListView likers = list(likes, R.id.luntanzanListView);
		assertEquals("老张", text(likers, 0, R.id.nameTextView));
		// Likers are listed in the fixture's order, one row each.
		assertEquals("小红", text(likers, 1, R.id.nameTextView));
		// Back from the likes, the messages reload.
		server("zan", "[2, 1003]");
		server("fabiaohuati", "[\"新人报到\", \"\", 1001, 1, \"\"]");
		server("zan", "[5, 1002]");
		resume(messages);
		// After the server calls above change the fixture, resuming the messages screen reloads it
		// and the counter reads 3.
		assertEquals("3", text(messages, R.id.zancoutTextView));

		resume(forum);
		click(forum, R.id.pindaoRelativeLayout);
		Activity channels = next(forum);
		assertEquals("跑步爱好者", text(list(channels, R.id.luntanweiqunListView), 0, R.id.mingziTextView));
		tapRow(list(channels, R.id.luntanweiqunListView), 0);
		// A channel row passes its id to the next screen as the "qunid" extra.
		assertEquals(1, next(channels).getIntent().getIntExtra("qunid", 0));
		resume(forum);
		click(forum, R.id.huatiRelativeLayout);
		Activity topics = next(forum);
		ListView mine = list(topics, R.id.luntanhuatiListView);
		// The topic posted through the server earlier in this test now heads the list, ahead of
		// the fixture's topic.
		assertEquals("新人报到", text(mine, 0, R.id.biaotiTextView));
		assertEquals("本周三夜跑集合", text(mine, 1, R.id.biaotiTextView));
		tapRow(mine, 1);
		// The second row's topic has id 1, passed on as "topicid".
		assertEquals(1, next(topics).getIntent().getIntExtra("topicid", 0));
		resume(forum);
		click(forum, R.id.huifuRelativeLayout);
		Activity myReplies = next(forum);
		ListView answered = list(myReplies, R.id.luntanhuifuListView);
		assertEquals(2, answered.getCount());
		assertEquals("拍得真好", text(answered, 0, R.id.biaotiTextView));
		tapRow(answered, 0);
		// A reply row opens the topic it answered, here id 3.
		assertEquals(3, next(myReplies).getIntent().getIntExtra("topicid", 0));
	}

	@Test
	public void aMessageIsAnsweredUnlessBlankAndOpensItsTopic() {
		Activity forum = myForum();
		click(forum, R.id.xiaoxiRelativeLayout);
		Activity messages = next(forum);
		ListView replies = list(messages, R.id.luntanxiaoxiListView);
		tapRow(replies, 0);
		click(messages, R.id.huifuTextview);
		// A reply of only spaces and a newline counts as blank and is refused.
		HuatixiangqingActivityTest.reply(messages, " \n ");
		assertEquals("内容不能为空", message());
		tapRow(replies, 0);
		click(messages, R.id.huifuTextview);
		HuatixiangqingActivityTest.reply(messages, "谢谢支持");
		// The server's topic detail now holds the reply, created by user 1001.
		assertTrue(server("getTopicDetail", "[1, 1001]").contains("\"content\": \"谢谢支持\", \"createid\": 1001"));
		tapRow(replies, 0);
		click(messages, R.id.huatiTextview);
		Activity topic = next(messages);
		assertEquals(HuatixiangqingActivity.class, topic.getClass());
		// The topic gains a fourth row, which quotes the message it answers.
		assertEquals(4, HuatixiangqingActivityTest.rows(topic));
		assertEquals("回复 老张 我报名！", text(HuatixiangqingActivityTest.cell(topic, 3), R.id.erjiTextView));
	}

	@Test
	public void myChannelsAndTopicsEmptyAfterTheLastIsQuitOrDeleted() {
		Activity forum = myForum();
		click(forum, R.id.pindaoRelativeLayout);
		Activity channels = next(forum);
		assertEquals(1, list(channels, R.id.luntanweiqunListView).getCount());
		tapRow(list(channels, R.id.luntanweiqunListView), 0);
		Activity channel = next(channels);
		click(channel, R.id.qunRelativeLayout);
		Activity profile = next(channel);
		// This button toggles membership; here it leaves the only channel, so the channel list
		// reloads empty on resume.
		click(profile, R.id.jiarupindaoTextView);
		resume(channel);
		resume(channels);
		assertEquals(0, list(channels, R.id.luntanweiqunListView).getCount());
		resume(forum);
		click(forum, R.id.huatiRelativeLayout);
		Activity topics = next(forum);
		tapRow(list(topics, R.id.luntanhuatiListView), 0);
		Activity topic = next(topics);
		click(topic, R.id.youImageView);
		// Deleting from the topic's more menu removes the only topic, and the list reloads empty.
		click(topic, R.id.gengduoshanchuTextView);
		resume(topics);
		assertEquals(0, list(topics, R.id.luntanhuatiListView).getCount());
	}
}
