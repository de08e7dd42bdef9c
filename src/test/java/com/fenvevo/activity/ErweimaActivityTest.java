/*
 * Opens the QR-code screen from the Me tab without logging in, then checks its title, that its
 * image was built from the erweima drawable, and that the back arrow closes it.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.fenvevo.R;

import org.junit.Test;

public class ErweimaActivityTest extends MeScreensTest {

	@Test
	public void theMeTabShowsTheAppQrCodeWithoutLogin() {
		Activity qr = fromMe(R.id.erweima);
		assertEquals(ErweimaActivity.class, qr.getClass());
		assertEquals("APP二维码", text(qr, R.id.zhongTextView));
		ImageView code = (ImageView) qr.findViewById(R.id.erweimaImageView);
		assertEquals(R.drawable.erweima, shadowOf(code.getDrawable()).getCreatedFromResId());
		screenshot(qr, "erweima");
		click(qr, R.id.zuoImageView);
		assertTrue(qr.isFinishing());
	}
}
