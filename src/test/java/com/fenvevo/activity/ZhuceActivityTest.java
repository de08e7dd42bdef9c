/*
 * Tests registration from the login screen. The code button sends a code, then counts down while
 * disabled. The filled form with the terms ticked opens the profile form without logging in, and
 * the register screen finishes. The new phone and password then log in. The second test runs each
 * field check in order, covers a wrong code and a phone that is already registered, and opens the
 * terms from the link's clickable span.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.fenvevo.R;
import com.fenvevo.state.AppStore;
import com.fenvevo.webview.WebView_tongyong_Activity;

import org.junit.Test;

public class ZhuceActivityTest extends MeScreensTest {

	@Test
	public void registerFromLoginOpensTheProfileFormAndTheNewAccountLogsIn() {
		DengluActivity login = start(DengluActivity.class);
		click(login, R.id.zhuceTextView);
		Activity reg = next(login);
		type(reg, R.id.shoujiEditText, "13700000000");
		assertEquals("验证码已发送至13700000000，请注意查收", says(reg, R.id.huoquTextView));
		// After 1.5 s the code button shows a countdown ending in s后重获 and stays disabled.
		wait(1500);
		assertTrue(text(reg, R.id.huoquTextView).endsWith("s后重获"));
		assertFalse(reg.findViewById(R.id.huoquTextView).isEnabled());
		type(reg, R.id.yanzhengmaEditText, "123456");
		type(reg, R.id.mimaEditText, "abc123");
		type(reg, R.id.yaoqingmaEditText, "F001");
		click(reg, R.id.selectImagView);
		click(reg, R.id.xiayibuTextView);
		Activity form = next(reg);
		assertEquals(WanShanZiLiaoActivity.class, form.getClass());
		// AppStore.zhuce is 1 while user_key stays empty, so registering alone does not log in.
		assertEquals(1, AppStore.zhuce);
		assertEquals("", AppStore.user_key);
		assertEquals("", text(form, R.id.xingmingTextView));
		resume(reg);
		assertTrue(reg.isFinishing());

		type(login, R.id.usernameEditView, "13700000000");
		type(login, R.id.passEditView, "abc123");
		click(login, R.id.dengluTextView);
		// A real login stores a 36-character key, the length of a hyphenated UUID string.
		assertEquals(36, AppStore.user_key.length());
	}

	@Test
	public void eachCheckHasItsMessageAndTheTermsOpen() {
		Activity reg = start(ZhuceActivity.class);
		assertEquals("手机号不能为空", says(reg, R.id.huoquTextView));
		assertEquals("手机号不能为空", says(reg, R.id.xiayibuTextView));
		type(reg, R.id.shoujiEditText, "1380000");
		assertEquals("手机号格式不正确", says(reg, R.id.huoquTextView));
		assertEquals("手机号格式不正确", says(reg, R.id.xiayibuTextView));
		type(reg, R.id.shoujiEditText, "13700000000");
		assertEquals("验证码不能为空", says(reg, R.id.xiayibuTextView));
		type(reg, R.id.yanzhengmaEditText, "000000");
		assertEquals("密码不能为空", says(reg, R.id.xiayibuTextView));
		type(reg, R.id.mimaEditText, "abc12");
		assertEquals("密码长度必须是6~15位之间", says(reg, R.id.xiayibuTextView));
		type(reg, R.id.mimaEditText, "abc123");
		// With every field valid, the last check is the unticked terms box.
		assertTrue(says(reg, R.id.xiayibuTextView).startsWith("请阅读并同意"));
		// A wrong code is refused by the server: no account, no profile form.
		click(reg, R.id.selectImagView);
		click(reg, R.id.xiayibuTextView);
		// No message and no started activity: the refused code stops registration silently at this
		// point.
		assertNull(message());
		assertNull(shadowOf(reg).getNextStartedActivity());
		// A phone already registered gets the server's answer instead of a code.
		type(reg, R.id.shoujiEditText, "13800000000");
		assertEquals("该手机号已注册，请直接登录", says(reg, R.id.huoquTextView));

		TextView link = (TextView) reg.findViewById(R.id.lianjieTextView);
		Spanned text = (Spanned) link.getText();
		// The first clickable span in the link text is fired directly on the link view, and it
		// opens the terms page.
		text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
		Activity terms = next(reg);
		assertEquals(WebView_tongyong_Activity.class, terms.getClass());
		assertEquals("使用协议", text(terms, R.id.zhongTextView));
		assertEquals("/fuwuxieyi/jrj_fwxy.html", url(terms, R.id.guanggapWebView));
	}
}
