/*
 * Changes the password from settings, which logs the user out until they log in with the new one.
 * It also feeds the form one case per step, in check order, ending with the server's answer, while
 * the login survives.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenvevo.R;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.SharedPreferencesTool;

import org.junit.Test;

public class XiugaimimaActivityTest extends MeScreensTest {

	@Test
	public void changeThePasswordFromSettingsLogsOut() {
		Activity change = fromSettings(R.id.xiugaimimaRelativeLayout);
		assertEquals(XiugaimimaActivity.class, change.getClass());
		type(change, R.id.yuanmimaEditText, "123456");
		type(change, R.id.xinmimaEditText, "abcdef");
		type(change, R.id.querenmimaEditText, "abcdef");
		click(change, R.id.updateTextView);
		assertTrue(change.isFinishing());
		// A successful change clears user_key in memory and stores "" in preferences.
		assertNull(AppStore.user_key);
		assertEquals("", SharedPreferencesTool.getString(change, "user_key", null));

		DengluActivity login = start(DengluActivity.class);
		type(login, R.id.usernameEditView, "13800000000");
		type(login, R.id.passEditView, "abcdef");
		click(login, R.id.dengluTextView);
		assertEquals(USER, AppStore.user_key);
	}

	@Test
	public void checksInOrderAndTheServersAnswer() {
		login();
		Activity change = start(XiugaimimaActivity.class);
		// Each row is the old, new and confirm passwords and the expected message. Empty fields
		// come first, then illegal characters, then the 6 to 15 length rule (5 and 16 characters
		// fail), then mismatch, and last the server's check of the old password.
		String[][] steps = {
				{"", "", "", "原密码不能为空"},
				{"123456", "", "", "新密码不能为空"},
				{"123456", "abcdef", "", "确认密码不能为空"},
				{"12'456", "abcdef", "abcdef", "原密码含非法字符,请重新输入"},
				{"123456", "abc<ef", "abcdef", "新密码含非法字符,请重新输入"},
				{"123456", "abcdef", "abc;ef", "确认密码含非法字符,请重新输入"},
				{"123456", "abcde", "abcde", "密码长度必须是6~15位之间"},
				{"123456", "abcdefghijklmnop", "abcdefghijklmnop", "密码长度必须是6~15位之间"},
				{"123456", "abcdef", "abcdeg", "两次密码不一致"},
				{"654321", "abcdef", "abcdef", "原密码错误"}};
		for (String[] s : steps) {
			type(change, R.id.yuanmimaEditText, s[0]);
			type(change, R.id.xinmimaEditText, s[1]);
			type(change, R.id.querenmimaEditText, s[2]);
			click(change, R.id.updateTextView);
			assertEquals(s[3], message());
		}
		// No failed case logs the user out.
		assertEquals(USER, AppStore.user_key);
		// The clear icon empties the new-password field.
		click(change, R.id.xinmimaImageView);
		assertEquals("", text(change, R.id.xinmimaEditText));
	}
}
