/*
 * Tests the two-step change of the card password. The user first checks the current card password,
 * then sets a new one with an SMS code. checks() drives the invalid-input cases of each form. The
 * last assert proves the change on the server by paying with the MD5 of the new password.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenvevo.R;
import com.fenvevo.tools.Md5Tools;

import org.junit.Test;

public class Denglu_ChuzhikaActivityTest extends WodeTest {

	private static Activity verify() {
		// Opens the card screen from the wallet, then its password entry.
		return open(open(wallet(), R.id.chuzhikaRelativelayout), R.id.xiugaimimaRelativeLayout);
	}

	@Test
	public void verifyCardPasswordThenSetANewOneBySms() {
		Activity verify = verify();
		assertEquals("13800000000", text(verify, R.id.shoujihaoTextView));
		type(verify, R.id.chuzhikamimaEditText, "888888");
		click(verify, R.id.chuzhikadengluTextView);
		// The right card password closes the check screen and opens the reset screen for the bound
		// phone.
		assertTrue(verify.isFinishing());

		Activity reset = next(verify);
		assertEquals(ChuzhikamimachongzhiActivity.class, reset.getClass());
		assertEquals("13800000000", text(reset, R.id.bangdingshoujihaoTextView));
		click(reset, R.id.huoquTextView);
		// Asking for a code shows a message with the phone number and disables the button, so it
		// cannot be pressed again at once.
		assertEquals("验证码已发送至13800000000，请注意查收", message());
		assertFalse(reset.findViewById(R.id.huoquTextView).isEnabled());
		type(reset, R.id.yanzhengmaEditText, "123456");
		type(reset, R.id.shuruxinmimaEditText, "24681357");
		type(reset, R.id.zaicishuruEditText, "24681357");
		click(reset, R.id.wanchengTextView);
		assertTrue(reset.isFinishing());
		// The server answers 操作成功 to a card payment that carries the hash of 24681357, so the new
		// password was stored.
		assertTrue(server("canyinChuzhikaZhifu", "[\"\", \"" + USER + "\", \"DD30E71E-B44A-515E-8608-9923A8ABD6DD\", 3600, \""
				+ Md5Tools.Md5("24681357") + "\"]").contains("操作成功"));
	}

	@Test
	public void verifyChecksAndAWrongPasswordStays() {
		Activity verify = verify();
		// Each array gives the field value and then the expected error, in this order: empty, too
		// short (5 characters, under the 6 to 15 range), and a value with an illegal quote.
		checks(verify, R.id.chuzhikadengluTextView, new int[] { R.id.chuzhikamimaEditText }, new String[] { "", "密码不能为空" },
				new String[] { "12345", "密码长度必须是6~15位之间" }, new String[] { "888'888", "密码含非法字符,请重新输入" });
		type(verify, R.id.chuzhikamimaEditText, "123456");
		// 123456 passes the form checks but is not the card password 888888, so the screen stays
		// open.
		click(verify, R.id.chuzhikadengluTextView);
		assertFalse(verify.isFinishing());
	}

	@Test
	public void newPasswordChecksAndAWrongCodeStays() {
		Activity verify = verify();
		type(verify, R.id.chuzhikamimaEditText, "888888");
		Activity reset = open(verify, R.id.chuzhikadengluTextView);
		// Each row fills code, new password and repeat, then names the error. Row 3 has two
		// 5-character passwords and gets the length error. Row 4 differs by one character and gets
		// 两次密码不一致.
		checks(reset, R.id.wanchengTextView, new int[] { R.id.yanzhengmaEditText, R.id.shuruxinmimaEditText, R.id.zaicishuruEditText },
				new String[] { "", "", "", "验证码不能为空" }, new String[] { "123456", "", "", "密码不能为空" },
				new String[] { "123456", "12345", "12345", "密码长度必须是6~15位之间" },
				new String[] { "123456", "24681357", "2468135", "两次密码不一致" });
		type(reset, R.id.zaicishuruEditText, "24681357");
		// No code was requested in this test, so 123456 is refused and the screen stays open.
		click(reset, R.id.wanchengTextView);
		assertFalse(reset.isFinishing());
	}
}
