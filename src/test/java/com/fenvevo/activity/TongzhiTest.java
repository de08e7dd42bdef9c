/*
 * Tests of notices, surveys and message switches. They cover the login gate on the notice tile and
 * reading a notice from My Messages, which reloads the unread list. They also cover the "新" mark
 * on unread notices, the survey page URL that carries the survey key and the user key, and the
 * three message switches.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ListView;

import com.fenvevo.CommunityTest;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.TongzhigonggaoListBoxVM;
import com.prilevex.controls.ListBox;

import org.junit.Test;

import java.util.List;

public class TongzhiTest extends CommunityTest {

	/**
	 * Joins the names of items whose zhuangtai is 0, each followed by ';'. Two unread notices give
	 * "消防演习通知;端午节放假安排;", and none gives "".
	 */
	private static String unread(Activity list) {
		String s = "";
		for (Object o : ((ListBox) list.findViewById(R.id.tongzhigonggaoListBox)).getItems()) {
			TongzhigonggaoListBoxVM vm = (TongzhigonggaoListBoxVM) o;
			s += vm.zhuangtai == 0 ? vm.tongzhimingcheng + ";" : "";
		}
		return s;
	}

	@Test
	public void noticesNeedALoginAndTheListReloadsAfterReadingOne() {
		MainActivity main = start(MainActivity.class);
		// The notice tile needs a login; afterLogin runs the tap, goes through login and returns
		// the screen opened.
		assertEquals("通知", title(afterLogin(main, () -> tap(main, "通知"))));

		me(main, R.id.wodexiaoxi);
		Activity list = next(main);
		assertEquals("我的消息", title(list));
		assertEquals("消防演习通知;端午节放假安排;", unread(list));
		// Opening one notice marks it read, so after resume only the other one is still unread.
		openPage(list, "端午节放假安排", "通知详情", R.id.tongzhiWebView, "端午节放假安排，详情请见通知正文");
		resume(list);
		assertEquals("消防演习通知;", unread(list));
		screenshot(list, "tongzhi-list");
	}

	@Test
	public void theNoticeTileMarksOnlyUnreadNoticesNew() {
		login();
		Activity list = tile(start(MainActivity.class), "通知");
		ListView rows = list(list, R.id.tongzhigonggaoListBox);
		// The list view is laid out first so its child rows exist; only laid-out rows are checked
		// for the "新" mark.
		layout(rows);
		String marked = "";
		for (int i = 0; i < rows.getChildCount(); i++) {
			// A row counts as marked only if it contains a "新" view; its name is then added with
			// ';', so both unread notices must be marked.
			marked += find(rows.getChildAt(i), "新") != null ? text(rows.getChildAt(i), R.id.tongzhimingchengTextView) + ";" : "";
		}
		assertEquals("消防演习通知;端午节放假安排;", marked);
		screenshot(list, "tongzhi-tile");
	}

	@Test
	public void aSurveyOpensItsPageOnceLoggedIn() {
		MainActivity main = start(MainActivity.class);
		tap(main, "问卷调查");
		Activity list = next(main);
		assertEquals("问卷调查", title(list));
		assertTrue(shows(list, "园区餐饮满意度调查") && shows(list, "2024-05-11"));
		// Tapping a survey while logged out opens login; the same tap after login opens the survey
		// page.
		tap(list, "物业服务满意度调查");
		login(next(list));
		resume(list);
		tap(list, "物业服务满意度调查");
		Activity page = next(list);
		assertEquals("物业服务满意度调查", title(page));
		WebView w = (WebView) page.findViewById(R.id.tongzhiWebView);
		// The page URL carries both the survey key and the user key.
		assertTrue(shadowOf(w).getLastLoadedUrl().endsWith("/Wenjuan/Tianxie?key=D3228D32-30FC-5CD6-9E7F-A1F64A91B642&yonghuKey=11B29B18-F924-5182-A80D-76277849A546"));
		assertTrue(load(w).contains("<h3>物业服务满意度调查</h3>"));
	}

	@Test
	public void messageSwitchesTurnOffAndOnAgain() {
		Activity a = start(XiaoxitongzhiActivity.class);
		int[] ids = { R.id.dingdankaiguan, R.id.huodongkaiguan, R.id.youhuikaiguan };
		// All three switches are turned off, then the activity switch is turned back on, so the
		// expected drawables are off, on, off.
		for (int id : ids) {
			click(a, id);
		}
		click(a, R.id.huodongkaiguan);
		screenshot(a, "xiaoxitongzhi");
		int[] seen = new int[3];
		for (int i = 0; i < 3; i++) {
			seen[i] = shadowOf(a.findViewById(ids[i]).getBackground()).getCreatedFromResId();
		}
		assertEquals(List.of(R.drawable.xiaoxiguanbi, R.drawable.xiaoxidakai, R.drawable.xiaoxiguanbi), List.of(seen[0], seen[1], seen[2]));
	}
}
