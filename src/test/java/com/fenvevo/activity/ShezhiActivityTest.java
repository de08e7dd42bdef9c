/*
 * Tests for the settings screen. They cover logout with its confirm dialog, the account rows that
 * send a logged-out user to login, and the about page. The update check is tested both with the
 * newest version and after the installed version is lowered to trigger a download and install. The
 * cache clear must delete that download, and the push switch must keep its setting across screens.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.fenvevo.R;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.SharedPreferencesTool;
import com.fenvevo.view.QingchuhuancunView;

import org.junit.Test;

import java.io.File;

public class ShezhiActivityTest extends MeScreensTest {

	@Test
	public void openSettingsFromTheMeTabAndLogOut() {
		login();
		Activity settings = fromMe(R.id.shezhiTextView);
		assertEquals(ShezhiActivity.class, settings.getClass());
		screenshot(settings, "shezhi");
		// The first logout tap is cancelled with the negative button, so the user key must still
		// be set.
		click(settings, R.id.tuichuTextView);
		assertTrue(answer(AlertDialog.BUTTON_NEGATIVE).startsWith("确定退出"));
		assertEquals(USER, AppStore.user_key);
		click(settings, R.id.tuichuTextView);
		// The second tap is confirmed; that clears the user key, java id and phone both in memory
		// and in shared preferences.
		message();
		assertEquals("", AppStore.user_key);
		assertEquals(0, AppStore.javaId);
		assertEquals("", AppStore.user_phone);
		assertEquals("", SharedPreferencesTool.getString(settings, "user_key", null));
		assertEquals(0, SharedPreferencesTool.getInt(settings, "javaID", -1));
		assertEquals(DengluActivity.class, next(settings).getClass());
		assertTrue(settings.isFinishing());
	}

	@Test
	public void accountRowsNeedLoginAndAboutShowsTheVersion() {
		Activity settings = start(ShezhiActivity.class);
		// Logged out, the logout button is gone and each of the four account rows opens login
		// instead of its screen.
		assertEquals(View.GONE, settings.findViewById(R.id.tuichuTextView).getVisibility());
		int[] rows = {R.id.xiugaimimaRelativeLayout, R.id.wanshanziliaoRelativeLayout,
				R.id.wodeshouhuodizhiRelativeLayout, R.id.yijianfankuiRelativeLayout};
		for (int row : rows) {
			click(settings, row);
			assertEquals(DengluActivity.class, next(settings).getClass());
		}
		click(settings, R.id.guanyuRelativeLayout);
		Activity about = next(settings);
		assertEquals("社区服务", text(about, R.id.appNameTextView));
		assertEquals("版本号：1.0", text(about, R.id.banbenhaoTextView));
		screenshot(about, "guanyu");

		login();
		// After login, settings is resumed so it shows logout and routes the same rows to their
		// own screens, in the same order as the screens array.
		resume(settings);
		assertEquals(View.VISIBLE, settings.findViewById(R.id.tuichuTextView).getVisibility());
		Class<?>[] screens = {XiugaimimaActivity.class, WanShanZiLiaoActivity.class,
				WodeshouhuodizhiActivity.class, YijianfankuiActivity.class};
		for (int i = 0; i < rows.length; i++) {
			click(settings, rows[i]);
			assertEquals(screens[i], next(settings).getClass());
			// Resuming settings after each row keeps the next click on the settings screen rather
			// than on the screen just opened.
			resume(settings);
		}
	}

	@Test
	public void updateDownloadsTheNewBuildThenClearCacheDeletesIt() {
		login();
		Activity settings = start(ShezhiActivity.class);
		click(settings, R.id.banbengengxinRelativeLayout);
		View box = overlay(settings);
		assertEquals("您当前使用的已经是最新版本，没有发现更新版本!", text(box, R.id.banbenshuomingTextView));
		// With no newer version the dialog only explains this and hides the download button;
		// cancel removes the overlay.
		assertEquals(View.GONE, box.findViewById(R.id.xiazaiTextView).getVisibility());
		box.findViewById(R.id.cencelTextView).performClick();
		assertNull(overlay(settings));

		// Lowering the installed versionName to 0.9 makes the server's 1.0 newer, so the same tap
		// now offers the update.
		shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).versionName = "0.9";
		click(settings, R.id.banbengengxinRelativeLayout);
		box = overlay(settings);
		assertEquals("发现新版本：  V1.0", text(box, R.id.faxianxinbanbenTextView));
		assertEquals("更新说明：修复已知问题，提升稳定性", text(box, R.id.banbenshuomingTextView));
		box.findViewById(R.id.xiazaiTextView).performClick();
		assertNull(overlay(settings));
		// The one-element array lets the lambda store the intent it polls for while keeping its
		// local variable effectively final.
		Intent[] started = new Intent[1];
		until(() -> (started[0] = shadowOf(settings).getNextStartedActivity()) != null);
		Intent install = started[0];
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		// The downloaded package must be a non-empty file named after version 1.0; the cache clear
		// below must delete it.
		assertTrue(apk.getName().endsWith("app-1.0.apk") && apk.length() > 0);

		click(settings, R.id.qingchuhuancunRelativeLayout);
		box = overlay(settings);
		assertTrue(box instanceof QingchuhuancunView);
		// The cache size is not "0.0B" because the download is still on disk.
		assertFalse(text(box, R.id.shuomingTextView).equals("0.0B"));
		box.findViewById(R.id.quedingTextView).performClick();
		assertFalse(apk.exists());
		// After confirming, the dialog shows it has cleared and turns its cancel button into an OK
		// button, which closes it.
		assertEquals("已清除", text(box, R.id.biaotiTextView));
		assertEquals("确定", text(box, R.id.quxiaoTextView));
		box.findViewById(R.id.quxiaoTextView).performClick();
		assertNull(overlay(settings));
		click(settings, R.id.qingchuhuancunRelativeLayout);
		// Reopening the dialog now reports "0.0B".
		assertEquals("0.0B", text(overlay(settings), R.id.shuomingTextView));
	}

	@Test
	public void pushSwitchIsKeptAndRegistersAgain() {
		login();
		Activity settings = start(ShezhiActivity.class);
		// Each tap flips "tuisong" between 0 and 1 in shared preferences.
		click(settings, R.id.xiaoxitongzhikaiguan);
		assertEquals(0, SharedPreferencesTool.getInt(settings, "tuisong", -1));
		click(settings, R.id.xiaoxitongzhikaiguan);
		assertEquals(1, SharedPreferencesTool.getInt(settings, "tuisong", -1));
		click(settings, R.id.xiaoxitongzhikaiguan);
		// After a third tap, a freshly started settings screen draws the switch off, so it reads
		// the stored value rather than a default.
		Activity again = start(ShezhiActivity.class);
		assertEquals(R.drawable.xiaoxiguanbi, shadowOf(again.findViewById(R.id.xiaoxitongzhikaiguan).getBackground()).getCreatedFromResId());
	}
}
