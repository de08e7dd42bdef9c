/*
 * Checks the me tab both logged out and logged in. Logged out, the personal entries lead to the
 * login screen, while settings and the QR entry open their own screens. Logged in, the profile
 * fields fill in and the avatar can be replaced. The avatar steps feed a generated JPEG either
 * through the gallery request (code 1), via a registered content URI, or through the camera
 * request (code 2), via touxiang.jpg on external storage. The image view is then polled until a
 * bitmap of the expected colour appears.
 */
package com.fenvevo.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenvevo.R;
import com.fenvevo.activity.DengluActivity;
import com.fenvevo.activity.ErweimaActivity;
import com.fenvevo.activity.ShezhiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class MeFragmentTest extends TabTest {

	@Test
	public void loggedOutEntriesOpenTheLoginScreen() {
		View me = tab(2);
		assertEquals(View.VISIBLE, me.findViewById(R.id.dengluTextView).getVisibility());
		// These nine entries need a user, so each must start the login screen while logged out.
		int[] gated = { R.id.touxiangImageFrame, R.id.wodedingdan, R.id.wodeqianbao, R.id.wodexiaoxi, R.id.wodehuodong,
				R.id.wodeluntan, R.id.wodeshoucang, R.id.tousutai, R.id.wodeweizhi };
		for (int id : gated) {
			assertEquals(DengluActivity.class.getName(), open(me, id));
		}
		assertEquals(ShezhiActivity.class.getName(), open(me, R.id.shezhiTextView));
		assertEquals(ErweimaActivity.class.getName(), open(me, R.id.erweima));
	}

	@Test
	public void loggedInShowsTheProfileAndChangesTheAvatar() throws Exception {
		View me = tab(2);
		me.findViewById(R.id.wodedingdan).performClick();
		login(next(main));
		// After logging in through the opened login screen, pausing and resuming the main screen
		// lets the tab pick up the user, and settle waits for what that starts.
		controller.pause().resume();
		settle();
		assertEquals("王明", text(me, R.id.xingmingTextView));
		assertEquals("北京云帆科技有限公司", text(me, R.id.gongsiTextView));
		assertEquals(View.VISIBLE, me.findViewById(R.id.shifouVip).getVisibility());
		assertEquals(View.VISIBLE, me.findViewById(R.id.shifouRenzheng).getVisibility());
		assertEquals(View.GONE, me.findViewById(R.id.dengluTextView).getVisibility());
		ImageView avatar = (ImageView) ((ViewGroup) me.findViewById(R.id.touxiangImageFrame)).getChildAt(0);
		// -1 accepts whatever picture is loaded first.
		shown(avatar, -1);
		screenshot(main, "me");

		// From the gallery (request 1): the picture is uploaded and shown from the server.
		IntentForResult pick = choose(me, R.id.xiangceTextview);
		assertEquals(1, pick.requestCode);
		Uri uri = Uri.parse("content://media/external/images/media/7");
		// The content resolver serves the red JPEG for this URI, standing in for the gallery.
		shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(jpeg(Color.RED)));
		shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
		settle();
		shown(avatar, Color.RED);

		// From the camera (request 2), which writes touxiang.jpg.
		IntentForResult photo = choose(me, R.id.paizhaoTextview);
		assertEquals(2, photo.requestCode);
		try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "touxiang.jpg"))) {
			out.write(jpeg(Color.BLUE));
		}
		// The camera result carries no data. The picture is the file written just above, before
		// the result is delivered.
		shadowOf(main).receiveResult(photo.intent, Activity.RESULT_OK, new Intent());
		settle();
		shown(avatar, Color.BLUE);
	}

	private String open(View me, int id) {
		me.findViewById(id).performClick();
		return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
	}

	/** Taps the avatar, then the overlay's camera or gallery entry; gives the request it made. */
	private IntentForResult choose(View me, int entry) {
		me.findViewById(R.id.touxiangImageFrame).performClick();
		main.findViewById(entry).performClick();
		return shadowOf(main).getNextStartedActivityForResult();
	}

	/**
	 * Makes a 40×40 bitmap of one colour and compresses it as JPEG at quality 100. Compression can
	 * shift the colour slightly, which shown() tolerates.
	 */
	private static byte[] jpeg(int color) {
		Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.JPEG, 100, out);
		return out.toByteArray();
	}

	/** Waits until the image loader shows a picture (of about color, unless -1). */
	private static void shown(ImageView v, int color) throws InterruptedException {
		// Runs up to 100 rounds of idling the main looper and then sleeping 50 ms, so it gives up
		// after about 5 s.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (v.getDrawable() instanceof BitmapDrawable) {
				int c = ((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(5, 5);
				// Sums the red and blue differences at pixel (5,5) and requires less than 60. For
				// example, a decoded (250,0,3) against pure red gives 5+3=8 and passes. Green is
				// not compared, since red and blue are enough to tell the two test colours apart.
				if (color == -1 || Math.abs(Color.red(c) - Color.red(color)) + Math.abs(Color.blue(c) - Color.blue(color)) < 60) {
					return;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("the avatar was not shown");
	}
}
