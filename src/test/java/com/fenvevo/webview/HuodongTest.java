/*
 * Tests the event web screen opened from the 夏日音乐节 banner. It covers the login hand-off the page
 * asks for through its JavaScript bridge, stored-value card payment with its password box, PayTask
 * result codes, and back navigation. The helpers share state through event, w and order, which
 * signUp fills in this order: log in, open the event page, then sign up on it to get the order.
 * card and password act on those fields, so they must run after signUp.
 */
package com.fenvevo.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.fenvevo.CommunityTest;
import com.fenvevo.R;
import com.fenvevo.activity.DengluActivity;
import com.fenvevo.activity.MainActivity;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class HuodongTest extends CommunityTest {

	/**
	 * This is the path of the page loaded after a successful payment, followed by the user key.
	 */
	private static final String SUCCESS = "/QiantaiHuodong3/HuodongChenggong?userKey=";

	private Activity event;
	private WebView w;
	/**
	 * The order returned by signing up on the loaded page, passed to the bridge's payment calls.
	 */
	private String order;

	private static String url(WebView w) {
		return shadowOf(w).getLastLoadedUrl();
	}

	/** The event page of the home banner 夏日音乐节 (kind 4). */
	private static Activity event(MainActivity main) {
		tapPicture(main, "夏日音乐节");
		Activity event = next(main);
		assertEquals(WebView_huodong_Activity.class, event.getClass());
		assertEquals("夏日音乐节", title(event));
		return event;
	}

	private static WebView web(Activity event) {
		return (WebView) event.findViewById(R.id.huodongWebView);
	}

	/** Logs in, opens the banner's event page and signs up on it. */
	private void signUp(String phone, String password) {
		login(start(DengluActivity.class), phone, password);
		event = event(start(MainActivity.class));
		w = web(event);
		order = signUp(w, load(w));
	}

	/** The page's 储值卡支付, then the password on the box it opens. */
	private void card(String password) throws Exception {
		// Calls the page's zhifu bridge method with the order and the amount 19.99, which must
		// open the password box checked in password().
		js(w, "zhifu", order, "19.99");
		password(password);
	}

	private void password(String password) {
		assertTrue(shows(event, "应支付 19.99元"));
		type(event, R.id.passwordEditText, password);
		click(event, R.id.quedingTextView);
	}

	@Test
	public void theEventPageAsksForALoginThenReloadsWithTheUser() throws Exception {
		event = event(start(MainActivity.class));
		w = web(event);
		String address = url(w);
		assertTrue(address.endsWith("/QiantaiHuodong3/Huodong?huodongKey=46185B1E-4B48-5DA5-873D-0A5CFDFC5AC7&userKey="));
		assertTrue(load(w).contains("android.denglu(location.href)"));
		// The page asks for a login by passing its own URL. After the login and resume, the
		// WebView must reload that URL with AppStore.user_key appended after userKey=.
		js(w, "denglu", address);
		login(next(event));
		resume(event);
		assertEquals(address + AppStore.user_key, url(w));
		assertTrue(load(w).contains("立即报名"));
		screenshot(event, "huodong-event");
	}

	@Test
	public void cardPaymentAsksAgainAfterAWrongPasswordThenPays() throws Exception {
		signUp("13800000000", "123456");
		card("000000");
		// A wrong password shows this message and the box is filled again. 888888 then leads to
		// the success page.
		assertEquals("您的支付密码错误，请重新输入", message());
		password("888888");
		assertEquals(CommonTool.getImageURL(SUCCESS) + AppStore.user_key, url(w));
		load(w);

		// Paid already: the server refuses.
		card("888888");
		// Paying the same order a second time fails with this message and a 支付失败 toast.
		assertEquals("支付失败！您的订单已保存，请在60分钟内支付完成订单提交，如在该时间内未付款将撤销您的订单", message());
		assertEquals("支付失败", toast());

		// Back walks the pages (sign-up, then event), 回首页 closes the screen.
		click(event, R.id.zuoImageView);
		// The back control goes back once in the WebView history instead of finishing, while 回首页
		// finishes the screen.
		assertEquals(1, shadowOf(w).getGoBackInvocations());
		assertFalse(event.isFinishing());
		tap(event, "回首页");
		assertTrue(event.isFinishing());
	}

	@Test
	public void cardPaymentNeedsAPayPasswordAndOnlyTheSitesPagesMayPay() throws Exception {
		signUp("13900000000", "654321");
		card("654321");
		// This user's pay password is the same as the login password, and the payment is refused.
		assertEquals("尊敬的用户，您的储值账户密码与登录密码一致不能付款，请进入“我的钱包”进行储值账户密码设置！", message());
		assertEquals("支付失败", toast());

		// Once a page from another host has started loading, none of the three bridge calls has an
		// effect: no password box appears and no screen is started.
		shadowOf(w).getWebViewClient().onPageStarted(w, "http://pages.example/pay", null);
		js(w, "zhifu", order, "19.99");
		js(w, "zhifubao", order, "19.99");
		js(w, "denglu", "http://pages.example/pay");
		assertFalse(shows(event, "应支付 19.99元"));
		assertNull(shadowOf(event).getNextStartedActivity());
	}

	@Test
	public void alipayIsUnpaidUnlessAlipaySaysPaid() throws Exception {
		signUp("13800000000", "123456");
		js(w, "zhifubao", order, "19.99");
		// until polls for each call's outcome. With no preset status, the payment counts as
		// failed.
		until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("尊敬的用户,您的订单支付失败,请在60分钟内进入“我的订单”完成支付!", message());

		// Status 8000 only shows 支付结果确认中, and only 9000 loads the success page.
		PayTask.setNextResultStatus("8000");
		js(w, "zhifubao", order, "19.99");
		until(() -> "支付结果确认中".equals(toast()));

		PayTask.setNextResultStatus("9000");
		js(w, "zhifubao", order, "19.99");
		until(() -> url(w).contains(SUCCESS));
	}

	@Test
	public void backFromAnEventOfTheListGoesToTheListUnlessOpenedAsRecommended() throws Exception {
		MainActivity main = start(MainActivity.class);
		event = event(main);
		w = web(event);
		// Follows the 全部活动 link, then the 亲子运动会 link in that list, and passes the page's hidden
		// title value to the show bridge call, which sets the screen's title.
		String page = follow(w, link(follow(w, link(load(w), "全部活动")), "亲子运动会"));
		js(w, "show", between(page, "id=\"title\" value=\"", "\""));
		assertEquals("亲子运动会", title(event));
		// Back from an event reached through the list goes to the list page huodong3ji, and back
		// again finishes the screen.
		click(event, R.id.zuoImageView);
		assertTrue(url(w).endsWith("/QiantaiHuodong3/huodong3ji?userKey="));
		load(w);
		click(event, R.id.zuoImageView);
		assertTrue(event.isFinishing());

		tap(main, "周末市集");
		Activity recommended = next(main);
		// An event opened as recommended carries tuijian=yes, and back finishes it at once instead
		// of going to the list.
		assertEquals("yes", recommended.getIntent().getStringExtra("tuijian"));
		w = web(recommended);
		follow(w, link(follow(w, link(load(w), "全部活动")), "亲子运动会"));
		click(recommended, R.id.zuoImageView);
		assertTrue(recommended.isFinishing());
	}
}
