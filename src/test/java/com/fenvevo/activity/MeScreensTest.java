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

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.function.BooleanSupplier;

/**
 * Base of the account, settings and address screen tests: clears the session state that AppStore
 * keeps in static fields (before and after each test), and reads what the screens show
 * (messages, toasts, overlays, list rows).
 */
public abstract class MeScreensTest extends AppTest {

	protected static final String KEY = "11B29B18-F924-5182-A80D-76277849A546";

	/** Also after, so that no later test finds this one's login or form state. */
	@Before
	@After
	public void clearSession() {
		AppStore.user_key = "";
		AppStore.user_ID = 0;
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
		AppStore.canyin = null;
		AppStore.canyin_dingdanList.clear();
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

	/** Taps the view, then gives the message it brought up (closing it). */
	protected static String says(Activity a, int id) {
		click(a, id);
		return message();
	}

	/** Logs in, opens settings and taps one of its rows; gives the screen the row opened. */
	protected static Activity fromSettings(int row) {
		login();
		Activity settings = start(ShezhiActivity.class);
		click(settings, row);
		return next(settings);
	}

	/** The text of the message box shown last, which is then closed with its first button. */
	protected static String message() {
		return answer(AlertDialog.BUTTON_POSITIVE);
	}

	/** The text of the message box shown last (null when none is open), answered with button. */
	protected static String answer(int button) {
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		if (d == null || !d.isShowing()) {
			return null;
		}
		String m = shadowOf(d).getMessage().toString();
		d.getButton(button).performClick();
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

	/** Starts the main screen and opens its Me tab. */
	protected static MainActivity meTab() {
		MainActivity main = start(MainActivity.class);
		((ViewGroup) main.findViewById(R.id.tab_widget)).getChildAt(2).performClick();
		settle();
		return main;
	}

	/** Opens the Me tab and taps one of its entries; gives the screen the entry opened. */
	protected static Activity fromMeTab(int entry) {
		MainActivity main = meTab();
		click(main, entry);
		return next(main);
	}

	/** Taps the row at position of a ListBox. */
	protected static void pick(Activity a, int listBox, int position) {
		row(a, (AdapterView<?>) ((ViewGroup) a.findViewById(listBox)).getChildAt(0), position).performClick();
		settle();
	}

	/** Lets real time pass for background work (downloads, images) until done holds, at most 10 s. */
	protected static void until(BooleanSupplier done) {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return;
			}
			wait(50);
		}
	}
}
