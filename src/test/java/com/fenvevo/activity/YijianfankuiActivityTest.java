/*
 * Checks the feedback screen opened from settings: empty or spaces-only text is refused with a
 * toast and the screen stays open, while text with a contact filled in closes it.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenvevo.R;

import org.junit.Test;

public class YijianfankuiActivityTest extends MeScreensTest {

	@Test
	public void sendFeedbackFromSettings() {
		Activity feedback = fromSettings(R.id.yijianfankuiRelativeLayout);
		click(feedback, R.id.wanchengTextView);
		assertEquals("请填写内容", toast());
		// Spaces alone count as no content.
		type(feedback, R.id.yijianfankuiEditText, "   ");
		click(feedback, R.id.wanchengTextView);
		assertEquals("请填写内容", toast());
		assertFalse(feedback.isFinishing());
		type(feedback, R.id.yijianfankuiEditText, "希望增加夜间配送");
		type(feedback, R.id.lianxifangshiEditText, "13800000000");
		click(feedback, R.id.wanchengTextView);
		assertTrue(feedback.isFinishing());
	}
}
