package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvevo.AppTest;
import com.fenvevo.R;
import com.fenvevo.state.AppStore;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Base of the account, settings and address screen tests: clears the session state that AppStore
 * keeps in static fields, and reads what the screens show (messages, toasts, overlays, list rows).
 */
public abstract class MeScreensTest extends AppTest {

	protected static final String KEY = "11B29B18-F924-5182-A80D-76277849A546";

	@Before
	public void clearSession() {
		AppStore.user_key = "";
		AppStore.user_phone = "";
		AppStore.javaId = 0;
		AppStore.zhuce = 0;
		AppStore.login_refresh = false;
		AppStore.go_back = false;
		AppStore.xiangmu_tiaozhuan = 0;
		AppStore.ws_xiangmu_fanhui = 0;
		AppStore.ws_xingming = AppStore.ws_nicheng = AppStore.ws_shi = AppStore.ws_xiangmu = AppStore.ws_renzheng = "";
		AppStore.ws_xingbie = 0;
		AppStore.user_shifourenzheng = 0;
		ShadowAlertDialog.reset();
	}

	/** Logs the seed user in through the login screen, as a user does before a gated job. */
	protected static void login() {
		DengluActivity login = start(DengluActivity.class);
		type(login, R.id.usernameEditView, "13800000000");
		type(login, R.id.passEditView, "123456");
		click(login, R.id.dengluTextView);
		assertEquals(KEY, AppStore.user_key);
	}

	protected static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	protected static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Taps the title bar's right-hand text (完成, 保存, 新增). */
	protected static void right(Activity a) {
		click(a, R.id.youTextView);
	}

	/** The text of the message box shown last, which is then closed with its first button. */
	protected static String message() {
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		if (d == null || !d.isShowing()) {
			return null;
		}
		String m = shadowOf(d).getMessage().toString();
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		return m;
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The overlay L.dialog shows over the screen, or null. */
	protected static View overlay(Activity a) {
		ViewGroup content = (ViewGroup) a.findViewById(android.R.id.content);
		return content.getChildCount() > 1 ? content.getChildAt(content.getChildCount() - 1) : null;
	}

	/** Brings a screen back to the front after the one above it closed, as the host does. */
	protected static void back(Activity a) {
		ReflectionHelpers.callInstanceMethod(Activity.class, a, "performPause");
		ReflectionHelpers.callInstanceMethod(Activity.class, a, "performResume",
				ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
		settle();
	}

	/** The shown row at position of a list, after laying the screen out. */
	protected static View row(Activity a, AdapterView<?> list, int position) {
		View root = a.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 720, 1280);
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	/** Taps the row at position of a plain list, as a touch on it does. */
	protected static void tap(Activity a, AdapterView<?> list, int position) {
		list.performItemClick(row(a, list, position), position, list.getItemIdAtPosition(position));
		settle();
	}
}
