package com.fenvevo.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.webkit.WebView;
import android.support.v4.view.ViewPager;

import com.fenvevo.R;
import com.fenvevo.state.AppStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class CaidanActivityTest extends CateringTest {

	/** The menu of a restaurant, opened from the restaurant list. */
	static Activity menu(String shop) {
		// The 餐饮 tile leads to the restaurant list, and tapping the shop's row opens its menu.
		Activity list = tile(home(), "餐饮");
		tap(list, shop);
		return next(list);
	}

	/** Taps + or − (or 可选规格) on a dish row of the menu or a line of the cart popup. */
	static void press(View root, String dish, int button) {
		// Clicks directly rather than by touch, so the same helper also works on lines of the cart
		// popup's content view.
		near(find(root, dish), button).performClick();
		settle();
	}

	static void press(Activity menu, String dish, int button) {
		find(menu, dish);
		// Searching only inside the dish list box keeps a matching line in the cart popup from
		// being pressed instead.
		press(menu.findViewById(R.id.caidanListBox), dish, button);
	}

	static String cart(Activity menu) {
		// Gives the empty-cart text when 选好了 is not found, else the count and total joined by a
		// space, as in "2 ￥86.00".
		return find(menu, "选好了") == null ? text(menu, R.id.gouwucheKongTextView) : texts(menu, R.id.gouwucheShuliangTextView, R.id.zongjiaTextView);
	}

	@Test
	@Config(qualifiers = "w360dp-h480dp")
	public void browsesTheMenuByCategory() {
		Activity menu = menu("湘味小厨");
		screenshot(menu, "caidan-menu");
		ListView categories = (ListView) menu.findViewById(R.id.caidanFenleiListView);
		assertEquals(3, categories.getCount());
		assertEquals("招牌菜", text(menu, R.id.caidanFenleiTextView));
		assertEquals("新店开业，全场满50减10！", text(menu, R.id.caidanGuanggaoTextView));
		assertEquals("购物车是空的", cart(menu));

		// The dish ListView is the list box's first child, as in list().
		ListView dishes = (ListView) ((ViewGroup) menu.findViewById(R.id.caidanListBox)).getChildAt(0);
		tap(find(categories, "家常菜"));
		find(menu, "家常菜");
		// The dish list jumps so that row 4, the start of the 家常菜 section, is the first one
		// visible.
		assertEquals(4, dishes.getFirstVisiblePosition());
		assertEquals("家常菜", text(menu, R.id.caidanFenleiTextView));
		// Only the tapped row is white now.
		assertEquals(Color.WHITE, ((ColorDrawable) near(find(categories, "家常菜"), R.id.caidanFenleiLinearLayout).getBackground()).getColor());
		assertNull(near(find(categories, "招牌菜"), R.id.caidanFenleiLinearLayout).getBackground());

		// Scrolling the dishes back over a section start moves the highlight along.
		dishes.setSelection(3);
		// Row 3 lies before the 家常菜 start at 4, so the header must switch back to 招牌菜.
		find(menu, "招牌菜");
		assertEquals("招牌菜", text(menu, R.id.caidanFenleiTextView));
	}

	@Test
	public void addsAndRemovesDishesCountingTheBoxFee() {
		Activity menu = menu("湘味小厨");
		press(menu, "小炒黄牛肉", R.id.caidanJiaImageView);
		press(menu, "小炒黄牛肉", R.id.caidanJiaImageView);
		// Each 小炒黄牛肉 adds ￥43.00, so two give ￥86.00; 辣椒炒肉 then adds ￥29.00 for ￥115.00, and
		// removing one 小炒黄牛肉 leaves 115 − 43 = ￥72.00.
		assertEquals("2 ￥86.00", cart(menu));
		press(menu, "辣椒炒肉", R.id.caidanJiaImageView);
		assertEquals("3 ￥115.00", cart(menu));
		assertNotNull(find(menu, "￥32.00"));
		press(menu, "小炒黄牛肉", R.id.caidanJianImageView);
		assertEquals("2 ￥72.00", cart(menu));
		press(menu, "小炒黄牛肉", R.id.caidanJianImageView);
		press(menu, "辣椒炒肉", R.id.caidanJianImageView);
		assertEquals("购物车是空的", cart(menu));
	}

	@Test
	public void aRestingShopTakesNoOrders() {
		Activity menu = menu("川味快餐");
		// A resting shop shows this text in place of the empty-cart text, and a + tap leaves it
		// there.
		assertEquals("商家休息中不接受订单", text(menu, R.id.gouwucheKongTextView));
		press(menu, "担担面", R.id.caidanJiaImageView);
		assertEquals("商家休息中不接受订单", cart(menu));
	}

	/** Picks a spec and quantity on the spec screen of a dish and adds it to the cart. */
	static void addSpec(Activity menu, String dish, String spec, int count) {
		press(menu, dish, R.id.kexuanGuigeTextView);
		Activity guige = next(menu);
		// Each tap on + raises the quantity on the spec screen by one before the spec is chosen.
		for (int i = 0; i < count; i++) {
			click(guige, R.id.jiaImageView);
		}
		tap(guige, spec);
		tap(guige, "加入购物车");
		assertTrue(guige.isFinishing());
		// The menu must be resumed by hand after the spec screen closes, as the host would, for
		// the cart to be read again.
		resume(menu);
	}

	@Test
	public void aSpecChosenOnTheDishScreenComesBackInTheCart() {
		Activity menu = menu("湘味小厨");
		press(menu, "剁椒鱼头", R.id.kexuanGuigeTextView);
		Activity guige = next(menu);
		screenshot(guige, "caidan-guige");
		assertEquals("剁椒鱼头 ￥58.00", texts(guige, R.id.zhongTextView, R.id.shangpinDanjiaTextView));
		assertTrue(url(guige, R.id.shangpinMiaoshuWebView).endsWith("/Shangpin/Miaoshu?key=2FCAA6FB-5699-592C-8076-A06C8E40FAD0"));
		assertEquals(1, ((ViewPager) guige.findViewById(R.id.shangpinGuanggaoViewPager)).getAdapter().getCount());

		tap(guige, "加入购物车");
		// With no quantity picked yet, adding is refused with this toast and the screen stays
		// open.
		assertEquals("请选择商品数量", toast());
		click(guige, R.id.jiaImageView);
		click(guige, R.id.jianImageView);
		assertEquals("1", text(guige, R.id.shuliangTextView));
		tap(guige, "大份");
		// Choosing 大份 replaces the unit price of ￥58.00 with ￥68.00.
		assertEquals("￥68.00", text(guige, R.id.shangpinDanjiaTextView));
		tap(guige, "加入购物车");
		assertTrue(guige.isFinishing());
		resume(menu);
		// The cart shows ￥69.00 for the one 大份, one yuan above the unit price on the spec screen.
		assertEquals("1 ￥69.00", cart(menu));

		addSpec(menu, "剁椒鱼头", "小份", 2);
		addSpec(menu, "剁椒鱼头", "大份", 1);
		// Three more portions, two 小份 and one 大份, bring the cart to 4 items and ￥256.00.
		assertEquals("4 ￥256.00", cart(menu));
	}

	@Test
	public void theCartPopupEditsAndClearsTheCart() {
		Activity menu = menu("湘味小厨");
		press(menu, "小炒黄牛肉", R.id.caidanJiaImageView);
		addSpec(menu, "剁椒鱼头", "大份", 1);
		click(menu, R.id.openGouwucheRelativeLayout);
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		View cart = pop.getContentView();
		assertNotNull(find(cart, "剁椒鱼头(大份)"));
		assertNotNull(find(cart, "￥2.00"));

		press(cart, "小炒黄牛肉", R.id.gouwucheJiaImageView);
		// Starting from 小炒黄牛肉 at ￥43.00 and 大份 at ￥69.00, adding a 小炒黄牛肉 gives 112 + 43 = ￥155.00,
		// and the later removals step down to ￥112.00 and ￥43.00, so popup and menu edit one
		// shared cart.
		assertEquals("3 ￥155.00", cart(menu));
		press(menu, "小炒黄牛肉", R.id.caidanJianImageView);
		assertEquals("2 ￥112.00", cart(menu));
		press(cart, "剁椒鱼头(大份)", R.id.gouwucheJianImageView);
		assertEquals("1 ￥43.00", cart(menu));

		tap(find(cart, "清空购物车"));
		assertFalse(pop.isShowing());
		assertEquals("购物车是空的", cart(menu));
		click(menu, R.id.openGouwucheRelativeLayout);
		// A second open shows the same popup object again rather than building a new one.
		assertSame(pop, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
	}

	@Test
	public void checkingOutAsksToLogInThenOpensTheOrder() {
		Activity menu = menu("湘味小厨");
		press(menu, "小炒黄牛肉", R.id.caidanJiaImageView);
		click(menu, R.id.xuanhaoleTextView);
		// Checking out while logged out opens the login screen first; the second tap after login
		// opens the order confirmation.
		login(next(menu));
		resume(menu);
		click(menu, R.id.xuanhaoleTextView);
		assertEquals(QuerendingdanActivity.class, next(menu).getClass());
		// The cart map is keyed by the dish's key, and its quantity equals the single + tap.
		assertEquals(1, AppStore.caidanMap.get("2583E067-C489-5245-A910-9FF8AD12F74E").shuliang);
	}

	@Test
	public void aShopTileOpensTheMenuAgainAfterAnOrder() throws Exception {
		login();
		Activity main = home();
		Activity menu = tile(main, "湘味小厨");
		assertTrue(menu.findViewById(R.id.caidanLinearLayout).isShown());
		press(menu, "小炒黄牛肉", R.id.caidanJiaImageView);
		click(menu, R.id.xuanhaoleTextView);
		click(QuerendingdanActivityTest.place(next(menu)), R.id.fanhuiTextView);
		resume(menu);
		// Going back from the placed order closes this menu, while a fresh tap on the shop tile
		// opens a new, live one.
		assertTrue(menu.isFinishing());
		assertFalse(tile(main, "湘味小厨").isFinishing());
	}

	@Test
	public void someShopsTakeOrdersOnlyFromTheirMinimum() {
		login();
		Activity menu = menu("粤式茶餐厅");
		press(menu, "叉烧包", R.id.caidanJiaImageView);
		click(menu, R.id.xuanhaoleTextView);
		// One 叉烧包 stays under the 30.0 minimum, so a toast appears and no screen opens; adding 虾饺
		// brings the total to ￥32.00, which passes.
		assertEquals("30.0元起送", toast());
		assertNull(shadowOf(menu).getNextStartedActivity());
		press(menu, "虾饺", R.id.caidanJiaImageView);
		assertEquals("2 ￥32.00", cart(menu));
		click(menu, R.id.xuanhaoleTextView);
		assertEquals(QuerendingdanActivity.class, next(menu).getClass());
	}

	@Test
	public void theDetailsTabShowsTheShopPageWithItsPhoneLink() throws Exception {
		Activity menu = menu("湘味小厨");
		click(menu, R.id.caidanShangjiaxiangqingTextView);
		WebView page = (WebView) menu.findViewById(R.id.caidanWebView);
		assertTrue(page.isShown());
		// The details tab shows the shop page and hides the cart bar until 订餐 is tapped again.
		assertFalse(menu.findViewById(R.id.gouwucheRelativeLayout).isShown());
		assertTrue(url(menu, R.id.caidanWebView).endsWith("/Shangjia/Shangpu?key=D1DA2C9F-02F8-5567-970F-7FA6CD9B289D"));
		// The page's phone link calls the screen's bridge, which offers to dial.
		assertTrue(load(page).contains("android.dianhua('010-88880001')"));
		// Calls the page's phone link through the JS bridge, since Robolectric runs no page
		// script.
		js(page, "dianhua", "010-88880001");
		dials(menu, "010-88880001");

		click(menu, R.id.caidanDingcanTextView);
		assertFalse(page.isShown());
	}

	@Test
	public void favouritesAndUnfavouritesTheShopOnceLoggedIn() throws Exception {
		Activity menu = menu("麦香西饼屋");
		click(menu, R.id.youImageView);
		login(next(menu));
		resume(menu);
		// After login the star starts off for this shop; the tap turns it on and the server then
		// reports the shop as favourited.
		assertEquals(R.drawable.shoucang_no, icon(menu));
		click(menu, R.id.youImageView);
		assertEquals("操作成功", toast());
		assertEquals(R.drawable.shoucang_yes, icon(menu));
		assertTrue(favourite("50C1EACC-B3CD-55FC-955B-C73F57F3E08B"));

		// A shop favourited before opens with the star on; a tap takes it back.
		menu = menu("湘味小厨");
		assertEquals(R.drawable.shoucang_yes, icon(menu));
		click(menu, R.id.youImageView);
		assertEquals(R.drawable.shoucang_no, icon(menu));
		assertFalse(favourite("D1DA2C9F-02F8-5567-970F-7FA6CD9B289D"));
	}

	static boolean favourite(String shop) throws Exception {
		// Asks the server directly whether the seed user has favourited the shop; the reply's
		// Message is "1" when so.
		return call("shifouYijingShoucang", USER, shop).contains("\"Message\": \"1\"");
	}

	static int icon(Activity a) {
		// Tells the star state by the drawable resource the icon was made from.
		return shadowOf(((ImageView) a.findViewById(R.id.youImageView)).getDrawable()).getCreatedFromResId();
	}
}
