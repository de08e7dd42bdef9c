/*
 * Opens the ad web screen and the plain web screen from their entry points. For each it checks the
 * title, the URL its WebView loaded, and how its back and 回首页 controls close it. The entry points
 * are a home banner, the property-fee tile (which needs a login and appends userid), the terms
 * link on the registration screen, and a channel profile's activity score. One test resets the app
 * state with freshAppStore to check that a saved login carries over and that logging out in
 * settings clears it.
 */
package com.fenvevo.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenvevo.CommunityTest;
import com.fenvevo.R;
import com.fenvevo.activity.DengluActivity;
import com.fenvevo.activity.MainActivity;
import com.fenvevo.activity.PllmPindaoZilLiaoActivity;
import com.fenvevo.activity.QiDongYeActivity;
import com.fenvevo.activity.ShezhiActivity;
import com.prilevex.service.ServiceMetadata;

import org.junit.Test;

/** The ad pages (WebView_guanggao_Activity) and the plain pages (WebView_tongyong_Activity). */
public class GuanggaoTest extends CommunityTest {

	private static String url(Activity page) {
		// Both web screens show their page in guanggapWebView, and the last loaded URL is read
		// from its shadow.
		return shadowOf((WebView) page.findViewById(R.id.guanggapWebView)).getLastLoadedUrl();
	}

	@Test
	public void anAdBannerOpensItsPage() {
		MainActivity main = start(MainActivity.class);
		((ViewPager) main.findViewById(R.id.shouyeGgViewPager)).setCurrentItem(3, false); // swiped to the last banner
		wait(100);
		tapPicture(main, "园区招商");
		Activity ad = next(main);
		assertEquals(WebView_guanggao_Activity.class, ad.getClass());
		assertEquals("园区招商", title(ad));
		assertEquals(ServiceMetadata.getBaseUrl() + "Guanggao/Xiangqing?key=461969F0-FD22-5593-9449-B0F2C2E10664", url(ad));
		// The ad page has no 回首页 control, unlike the fee page below.
		assertFalse(shows(ad, "回首页"));
		click(ad, R.id.zuoImageView);
		assertTrue(ad.isFinishing());
	}

	@Test
	public void propertyFeesNeedALoginAndPassTheUserId() {
		MainActivity main = start(MainActivity.class);
		((ViewPager) main.findViewById(R.id.shouyeDhViewPager)).setCurrentItem(1, false); // swiped to the tile's page
		Activity fees = afterLogin(main, () -> tap(main, "物业缴费"));
		assertEquals("物业缴费", title(fees));
		// The fee page is reached only after logging in, and its URL carries userid=1 from that
		// login.
		assertEquals(ServiceMetadata.getBaseUrl() + "Wuye/Jiaofei?userid=1", url(fees));
		tap(fees, "回首页");
		assertTrue(fees.isFinishing());
	}

	@Test
	public void afterARestartWithTheSavedLoginPropertyFeesOpenStraightAway() throws Exception {
		login();
		freshAppStore(); // the app is closed and launched again
		start(QiDongYeActivity.class);
		MainActivity main = start(MainActivity.class);
		// With the saved login, the tile opens the fee page directly, so tile() gives a screen
		// that has the WebView.
		assertEquals(ServiceMetadata.getBaseUrl() + "Wuye/Jiaofei?userid=1", url(tile(main, "物业缴费")));
		// Logged out in settings, the next run asks for the login again.
		click(start(ShezhiActivity.class), R.id.tuichuTextView);
		// message() takes the box shown after logging out before the state is reset.
		message();
		freshAppStore();
		start(QiDongYeActivity.class);
		main = start(MainActivity.class);
		assertEquals(DengluActivity.class, tile(main, "物业缴费").getClass());
	}

	@Test
	public void theTermsOpenFromRegistering() {
		Activity denglu = start(DengluActivity.class);
		click(denglu, R.id.zhuceTextView);
		Activity zhuce = next(denglu);
		TextView link = (TextView) zhuce.findViewById(R.id.lianjieTextView);
		assertTrue(link.getText().toString().endsWith("使用协议"));
		((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
		Activity terms = next(zhuce);
		assertEquals("使用协议", title(terms));
		assertEquals(ServiceMetadata.getBaseUrl() + "fuwuxieyi/jrj_fwxy.html", url(terms));
		// load fetches the page body, so the heading is checked and not only the URL.
		assertTrue(load((WebView) terms.findViewById(R.id.guanggapWebView)).contains("<h3>使用协议</h3>"));
		click(terms, R.id.zuoImageView);
		assertTrue(terms.isFinishing());
	}

	@Test
	public void theActivityScoreOpensFromAChannelsProfile() {
		Activity profile = start(PllmPindaoZilLiaoActivity.class, new Intent().putExtra("qunid", 1));
		click(profile, R.id.huoyueduTextView);
		Activity score = next(profile);
		assertEquals(WebView_tongyong_Activity.class, score.getClass());
		assertEquals("活跃度", title(score));
		// Only the base of the score URL is fixed here. The loaded body must name the channel and
		// its score of 70.
		assertTrue(url(score).startsWith(ServiceMetadata.getBaseUrl()));
		assertTrue(load((WebView) score.findViewById(R.id.guanggapWebView)).contains("跑步爱好者</p><p>活跃度：70"));
	}
}
