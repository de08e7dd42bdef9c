/*
 * Tests the topic-posting screen reached from a forum channel. Pictures come in through camera and
 * gallery results answered by the test. They appear as tiles in a grid that ends in a "+" tile,
 * can be previewed and deleted, and are sent with the topic once uploaded. The helpers run in a
 * set order: post() opens the screen, addPicture() answers its picture request, settle() lets
 * uploads finish, and a tap on 完成 posts. The channel field is kept so that tests can resume that
 * screen and read its refreshed topic list.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.alravia.servicemodel.ZuixinhuatiXinxiSM;
import com.fenvevo.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvevo.state.AppStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class FahuatiActivityTest extends MeScreensTest {

	private Activity channel;

	/** Logged in, the post screen of 跑步爱好者. */
	private Activity post() {
		login();
		// Kept in the field so tests can resume the channel and read its refreshed list after
		// posting.
		channel = ZuixinhuatiActivityTest.channel(1);
		click(channel, R.id.youTextView);
		return next(channel);
	}

	private static ViewGroup grid(Activity post) {
		return (ViewGroup) post.findViewById(R.id.fahuatitupianGridLayout);
	}

	private static void tapTile(Activity post, int i) {
		// Each grid child is a tile whose tupianImageBox takes the tap; while fewer than nine
		// pictures are held, the last child is the "+" tile.
		grid(post).getChildAt(i).findViewById(R.id.tupianImageBox).performClick();
	}

	private static void write(OutputStream to) throws Exception {
		// The given stream is closed here, so callers hand over streams they open and never close
		// them themselves.
		try (OutputStream out = to) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}

	/** The "+" tile, then 拍照 or 相册: the camera or gallery answers with a picture (replies not awaited). */
	private static void addPicture(Activity post, boolean camera) throws Exception {
		tapTile(post, grid(post).getChildCount() - 1);
		post.findViewById(camera ? R.id.paizhaoTextview : R.id.xiangceTextview).performClick();
		// The picture request the tap started; receiveResult below answers this same intent.
		ShadowActivity.IntentForResult asked = shadowOf(post).getNextStartedActivityForResult();
		Intent answer = null;
		if (camera) {
			assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
			Uri photo = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
			assertEquals("content", photo.getScheme()); // a file: address may not leave the app
			// The camera answer is the picture written to the address the screen asked for, sent
			// back with a null result intent.
			write(post.getContentResolver().openOutputStream(photo));
		} else {
			assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
			File f = File.createTempFile("album", ".jpg");
			write(new FileOutputStream(f));
			// The gallery answer carries the picked file's address as its data instead.
			answer = new Intent().setData(Uri.fromFile(f));
		}
		shadowOf(post).receiveResult(asked.intent, Activity.RESULT_OK, answer);
	}

	private static void type(Activity post, String title, String content) {
		type(post, R.id.fahuatibiaotiEditText, title);
		type(post, R.id.huifuhuatiEditText, content);
	}

	@Test
	public void aMemberPostsATopicWithACameraAndAnAlbumPicture() throws Exception {
		Activity post = post();
		addPicture(post, true);
		addPicture(post, false);
		settle();
		// Two pictures plus the "+" tile make three children, and the badge counts only the two
		// pictures.
		assertEquals(3, grid(post).getChildCount());
		assertEquals("2", text(post, R.id.xiaoxitishiTextView));
		type(post, "周末骑行", "周六早8点出发");
		screenshot(post, "forum-post");
		click(post, R.id.youTextView);
		assertTrue(post.isFinishing());
		resume(channel);
		ZuixinhuatiXinxiSM topic = (ZuixinhuatiXinxiSM) ((PullToRefreshListView) channel.findViewById(R.id.pull_refresh_listview))
				.getRefreshableView().getAdapter().getItem(0);
		assertEquals("周末骑行", topic.title);
		assertEquals("周六早8点出发", topic.content);
		assertEquals(2, topic.huatitupianUrlList.size());
		// The server's detail for the new topic, fetched with user 1001, must name the second
		// picture's uploaded address.
		assertTrue(server("getTopicDetail", "[" + topic.topicid + ", 1001]").contains(topic.huatitupianUrlList.get(1).url));
	}

	@Test
	public void picturesArePreviewedAndDeletedAndOnlyTheKeptOnesArePosted() throws Exception {
		Activity post = post();
		addPicture(post, false);
		settle();
		tapTile(post, 0);
		Activity preview = next(post);
		assertEquals(PllmUploadActivity.class, preview.getClass());
		assertEquals("1/1", text(preview, R.id.zhongTextView));
		click(preview, R.id.youTextView);
		assertTrue(preview.isFinishing());
		resume(post);
		// Deleting the only picture leaves just the "+" tile.
		assertEquals(1, grid(post).getChildCount());
		for (int i = 0; i < 3; i++) {
			addPicture(post, false);
		}
		settle();
		// The first of the three pictures, which survives the two deletions below.
		String kept = AppStore.pllm_tuList.get(0);
		tapTile(post, 1);
		preview = next(post);
		assertEquals("2/3", text(preview, R.id.zhongTextView));
		click(preview, R.id.youTextView);
		// Each tap on youTextView deletes the shown picture: 2/3 becomes 2/2 as the third picture
		// moves up, then 1/1.
		assertEquals("2/2", text(preview, R.id.zhongTextView));
		click(preview, R.id.youTextView);
		assertEquals("1/1", text(preview, R.id.zhongTextView));
		click(preview, R.id.zuoImageView);
		resume(post);
		assertEquals(2, grid(post).getChildCount());
		// The uploaded address of the kept picture, found by its local path in
		// AppStore.tuEntityList.
		String url = AppStore.tuEntityList.stream().filter(e -> e.filePath.equals(kept)).findFirst().get().url;
		type(post, "只留一张", "");
		click(post, R.id.youTextView);
		// Only the kept picture's address appears as picurls among the user's topics.
		assertTrue(server("getGerenzhuyeHuati", "[1001]").contains("\"picurls\": \"" + url + "\""));
	}

	@Test
	public void postingChecksTheTitleWaitsForUploadsAndTakesNineAtMost() throws Exception {
		Activity post = post();
		click(post, R.id.youTextView);
		assertEquals("话题标题不能为空！", toast());
		type(post, "长".repeat(51), "");
		click(post, R.id.youTextView);
		assertEquals("话题标题不能超过50！", toast());
		type(post, "等图片", "");
		addPicture(post, false);
		// Tapped before settle(), so the picture's upload has not finished when posting is tried.
		post.findViewById(R.id.youTextView).performClick();
		assertEquals("正在上传图片，请稍后...", toast());
		assertFalse(post.isFinishing());
		settle();
		for (int i = 1; i < 9; i++) {
			addPicture(post, false);
		}
		settle();
		// Nine pictures fill the grid with no "+" tile, so the count is nine, not ten.
		assertEquals(9, grid(post).getChildCount());
		assertEquals("9", text(post, R.id.xiaoxitishiTextView));
		assertEquals(9, AppStore.tuEntityList.size());
		// Nine pictures and no "+" tile: tapping the last picture previews it.
		tapTile(post, 8);
		assertEquals(PllmUploadActivity.class, next(post).getClass());
	}

	@Test
	public void cancellingAsksOnlyWhenSomethingWasTyped() {
		Activity post = post();
		type(post, "草稿", "");
		click(post, R.id.zuoTextView);
		// 继续编辑 keeps the screen open; the second try, with 退出, closes it.
		click(post, R.id.jixubianjiTextView);
		assertFalse(post.isFinishing());
		click(post, R.id.zuoTextView);
		click(post, R.id.tuichuTextView);
		assertTrue(post.isFinishing());
		// A fresh post screen with nothing typed closes at once on 取消, without asking.
		post = post();
		click(post, R.id.zuoTextView);
		assertTrue(post.isFinishing());
	}
}
