/*
 * Exercises the forgot-password screen through the screen helpers inherited from MeScreensTest.
 * The first test reaches it from login, resets the password, and logs in again. The second walks
 * the client checks and then the server's replies, in the order the screen applies them.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.fenvevo.R;
import com.fenvevo.state.AppStore;

import org.junit.Test;

public class WangjimimaActivityTest extends MeScreensTest {

	@Test
	public void resetThePasswordFromLoginThenLogInWithTheNewOne() {
		DengluActivity login = start(DengluActivity.class);
		// The number typed on the login screen is carried over to the reset screen, as the
		// assertion on the phone field below shows.
		type(login, R.id.usernameEditView, "13800000000");
		click(login, R.id.wangjiTextView);
		Activity reset = next(login);
		assertEquals("13800000000", text(reset, R.id.shoujihaoEditText));
		assertEquals("验证码已发送至13800000000，请注意查收", says(reset, R.id.huoquTextView));
		// After 1.5 s of real time the code button has become a countdown, so its label ends in
		// "s后重获".
		wait(1500);
		assertTrue(text(reset, R.id.huoquTextView).endsWith("s后重获"));
		type(reset, R.id.yanzhengmaEditText, "123456");
		type(reset, R.id.xinmimaEditText, "newpass1");
		EditText pwd = (EditText) reset.findViewById(R.id.xinmimaEditText);
		// The eye icon toggles visibility: the first press shows the password as plain text and
		// the second hides it again.
		click(reset, R.id.yanjingtubiao);
		assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
		click(reset, R.id.yanjingtubiao);
		assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
		click(reset, R.id.wanchengTextView);
		assertTrue(reset.isFinishing());

		// The old password, 123456, must now be rejected, leaving user_key empty; only the new one
		// logs in.
		resume(login);
		type(login, R.id.passEditView, "123456");
		click(login, R.id.dengluTextView);
		assertEquals("", AppStore.user_key);
		type(login, R.id.passEditView, "newpass1");
		click(login, R.id.dengluTextView);
		assertEquals(USER, AppStore.user_key);
	}

	@Test
	public void checksAndTheServersAnswers() {
		Activity reset = start(WangjimimaActivity.class);
		// With every field empty, each button reports its own emptiness message before any format
		// check runs.
		assertEquals("手机号不能为空", says(reset, R.id.huoquTextView));
		assertEquals("各项不能为空", says(reset, R.id.wanchengTextView));
		type(reset, R.id.shoujihaoEditText, "2380000000");
		// This number has only ten digits and starts with 2, so the format check fails before the
		// server is asked.
		assertEquals("手机号格式不正确", says(reset, R.id.huoquTextView));
		type(reset, R.id.yanzhengmaEditText, "111111");
		type(reset, R.id.xinmimaEditText, "12345");
		// The finish button also checks the phone format before the password length, even though
		// the password here is too short.
		assertEquals("手机号格式不正确", says(reset, R.id.wanchengTextView));
		type(reset, R.id.shoujihaoEditText, "13700000000");
		assertEquals("该手机号尚未注册", says(reset, R.id.huoquTextView));
		type(reset, R.id.shoujihaoEditText, "13800000000");
		// A five-character password fails the 6 to 15 length rule before the code is checked by
		// the server.
		assertEquals("密码长度必须是6~15位之间", says(reset, R.id.wanchengTextView));
		type(reset, R.id.xinmimaEditText, "newpass1");
		// A wrong code clears the code field, and no further message box follows.
		assertEquals("验证码错误", says(reset, R.id.wanchengTextView));
		assertEquals("", text(reset, R.id.yanzhengmaEditText));
		assertNull(message());
	}
}
