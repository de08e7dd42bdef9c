/*
 * Tests a forum channel's profile screen, opened from the channel header. It checks the profile's
 * figures and texts, and that the members and activity-score pages open from both the numbers and
 * their labels. It also checks quitting, which closes the profile and brings back the join button
 * on the channel. The channel field is kept so the test can resume it after the profile closes.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenvevo.R;
import com.fenvevo.webview.WebView_tongyong_Activity;

import org.junit.Test;

import java.util.Arrays;

public class PllmPindaoZilLiaoActivityTest extends MeScreensTest {

	private Activity channel;

	/** Logged in, the profile of channel row i of the forum tab, opened from the channel's header. */
	private Activity profile(int i) {
		login();
		channel = ZuixinhuatiActivityTest.channel(i);
		click(channel, R.id.qunRelativeLayout);
		return next(channel);
	}

	@Test
	public void theProfileShowsTheChannelItsMembersAndScorePageAndAMemberQuits() {
		Activity profile = profile(1);
		// The seven fields in order: name, member count 2, topics 2, replies 2, creation time,
		// intro and score 70.
		assertEquals("跑步爱好者 2 2 2 2024-05-02 09:00:00 每周三晚园区夜跑 70", texts(profile, R.id.biaotiTextView, R.id.chengyuanTextView,
				R.id.huatiTextView, R.id.huifuTextView, R.id.shijianTextView, R.id.jianjieTextView, R.id.huoyueduTextView));
		screenshot(profile, "forum-profile");
		click(profile, R.id.chengyuanTextView);
		Activity members = next(profile);
		assertEquals(PllmQunchengyuanActivity.class, members.getClass());
		assertEquals(Arrays.asList("小明", "老张"), texts(members.findViewById(R.id.itemcontrol), R.id.mingziTextView));
		resume(profile);
		click(profile, R.id.huoyueduTextView);
		Activity score = next(profile);
		assertEquals(WebView_tongyong_Activity.class, score.getClass());
		// The score page is a general web screen given a relative address carrying channel id 1.
		assertEquals("qun/huoyuedu?qunid=1", score.getIntent().getStringExtra("url"));
		// Quitting closes the profile; the channel then offers joining again.
		resume(profile);
		// For a member, jiarupindaoTextView is the quit button and is visible.
		assertEquals(View.VISIBLE, profile.findViewById(R.id.jiarupindaoTextView).getVisibility());
		click(profile, R.id.jiarupindaoTextView);
		assertTrue(profile.isFinishing());
		resume(channel);
		assertEquals(View.VISIBLE, channel.findViewById(R.id.jiarupindaoTextView).getVisibility());
		// The user's channel list on the server, for user 1001, no longer holds the channel.
		assertFalse(server("getGerenzhuyeweiqun", "[1001]").contains("跑步爱好者"));
	}

	@Test
	public void theMembersAndScoreLabelsOpenWhatTheirNumbersOpen() {
		Activity profile = profile(1);
		tap(profile, "群成员");
		assertEquals(PllmQunchengyuanActivity.class, next(profile).getClass());
		tap(profile, "活跃度");
		assertEquals(WebView_tongyong_Activity.class, next(profile).getClass());
	}

	@Test
	public void aNonMemberHasNoQuitButton() {
		Activity profile = profile(0);
		assertEquals("摄影交流", text(profile, R.id.biaotiTextView));
		// Channel 0's profile hides the button for a user who is not a member.
		assertEquals(View.GONE, profile.findViewById(R.id.jiarupindaoTextView).getVisibility());
	}
}
