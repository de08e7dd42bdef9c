/*
 * Tests the login screen in one pass. It covers the empty-field toasts in order, a wrong password
 * that leaves the user logged out, the two clear buttons and the sign-up link, and then a good
 * login. The good login's results are checked in the static AppStore fields and in shared
 * preferences.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenvevo.R;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.SharedPreferencesTool;

import org.junit.Test;

public class DengluActivityTest extends MeScreensTest {

	@Test
	public void checksWrongPasswordClearButtonsLinksThenLogIn() {
		DengluActivity login = start(DengluActivity.class);
		click(login, R.id.dengluTextView);
		assertEquals("请输入手机号", toast());
		type(login, R.id.usernameEditView, "13800000000");
		click(login, R.id.dengluTextView);
		assertEquals("请输入密码", toast());
		type(login, R.id.passEditView, "654321");
		click(login, R.id.dengluTextView);
		// With a wrong password the screen stays open and AppStore.user_key stays "".
		assertFalse(login.isFinishing());
		assertEquals("", AppStore.user_key);

		// The clear icon shows while the password box holds text. Clicking it empties the box and
		// hides the icon.
		assertEquals(View.VISIBLE, login.findViewById(R.id.passwordImageView).getVisibility());
		click(login, R.id.passwordImageView);
		assertEquals("", text(login, R.id.passEditView));
		assertEquals(View.GONE, login.findViewById(R.id.passwordImageView).getVisibility());
		click(login, R.id.zhuceTextView);
		assertEquals(ZhuceActivity.class, next(login).getClass());
		// Coming back from the sign-up screen, the login screen is resumed so the clicks that
		// follow act on it.
		resume(login);
		click(login, R.id.phoneImageView);
		assertEquals("", text(login, R.id.usernameEditView));
		assertEquals(View.GONE, login.findViewById(R.id.phoneImageView).getVisibility());

		// The Me tab's side of logging in is in fragment.MeFragmentTest.
		type(login, R.id.usernameEditView, "13800000000");
		type(login, R.id.passEditView, "123456");
		click(login, R.id.dengluTextView);
		// A good login closes the screen and fills AppStore with the seed user's key and ids, and
		// raises login_refresh. The key and the contact name are also stored in shared
		// preferences.
		assertTrue(login.isFinishing());
		assertEquals(USER, AppStore.user_key);
		assertEquals(1, AppStore.user_ID);
		assertEquals(1001, AppStore.javaId);
		assertTrue(AppStore.login_refresh);
		assertEquals(USER, SharedPreferencesTool.getString(login, "user_key", ""));
		assertEquals("王明", SharedPreferencesTool.getString(login, "lianxiren", ""));
	}
}
