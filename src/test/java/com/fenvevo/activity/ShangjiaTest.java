/*
 * Tests for the flower, fruit, dress, gift and gym merchant tiles. goods() opens a tile's list,
 * checks its first merchant row and call number, and opens that merchant's goods grid. It then
 * checks the first item of each of the two columns. The gym tests go on to the merchant's web
 * page, where the page dials, sends a message tagged with the merchant key, or opens directly when
 * the merchant is shown as a page.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.fenvevo.R;

import org.json.JSONObject;
import org.junit.Test;

/** Flowers, fruit, dress, gifts and fitness: list, call, a merchant's goods, its page. */
public class ShangjiaTest extends FuwuTest {

	/** Opens the first merchant of the tile's list and checks its goods, one per column. */
	private static Activity goods(String tile, int listBox, String name, String phone, String left, String right) {
		Activity list = tile(tile);
		first(list, listBox, name, phone);
		Activity items = opens(list, name, ItemsBoxActivity.class);
		assertEquals(name, title(items));
		// The grid nests items box, then a child, then its child holding the columns; each column
		// is a group whose first child is the top item.
		ViewGroup columns = (ViewGroup) ((ViewGroup) ((ViewGroup) items.findViewById(R.id.itemsBox)).getChildAt(0)).getChildAt(0);
		// Exactly two columns are expected, so the left and right names are the first two items
		// placed.
		assertEquals(2, columns.getChildCount());
		assertEquals(left, text(((ViewGroup) columns.getChildAt(0)).getChildAt(0), R.id.mingchengTextView));
		assertEquals(right, text(((ViewGroup) columns.getChildAt(1)).getChildAt(0), R.id.mingchengTextView));
		return items;
	}

	@Test
	public void showsAFlowerShopsGoods() {
		screenshot(goods("鲜花服务", R.id.xianhuaListBox, "花语鲜花", "010-88880014", "红玫瑰 11枝", "康乃馨花束"), "itemsbox");
	}

	@Test
	public void showsAFruitShopsGoods() {
		goods("鲜果服务", R.id.xianguoListBox, "果然鲜", "010-88880016", "红富士苹果", "赣南脐橙");
	}

	@Test
	public void showsADressShopsGoods() {
		goods("礼服服务", R.id.lifuListBox, "华服礼服定制", "010-88880020", "晚礼服租赁", "西装定制");
	}

	@Test
	public void showsAGiftShopsGoods() {
		goods("礼品服务", R.id.lipinListBox, "心意礼品", "010-88880018", "定制马克杯", "保温杯礼盒");
	}

	@Test
	public void showsAGymsGoodsAndPageThenCallsAndMessagesIt() throws Exception {
		Activity items = goods("健身服务", R.id.jianshenListBox, "活力健身中心", "010-88880022", "月卡", "私教课 10节");
		// The right title button on the goods screen opens the merchant's web page.
		click(items, R.id.youTextView);
		Activity page = next(items, WebView_Zixun_Activity.class);
		assertEquals("/Shangjia/Shangpu?key=781C6E5B-D045-5023-B399-EB73B217E3F4", url(page, R.id.webView));
		click(page, R.id.zixunTextView);
		assertEquals("010-88880022", dial(page));
		// Messaging needs a login; loginFrom goes through login from that button before the real
		// click.
		loginFrom(page, R.id.liuyanfankuiTextView);
		click(page, R.id.liuyanfankuiTextView);
		JSONObject m = send(page, "周末几点开门？");
		assertEquals("Fuwu", m.getString("Leixing"));
		assertEquals("781C6E5B-D045-5023-B399-EB73B217E3F4", m.getString("GuanlianKey"));
		// The payload carries the typed text unchanged, including its full-width question mark.
		assertEquals("周末几点开门？", m.getString("Neirong"));
	}

	/**
	 * This gym has no goods grid, so tapping it opens the web page screen directly, titled with
	 * its name.
	 */
	@Test
	public void aGymShownAsAPageOpensItsPageDirectly() {
		Activity list = tile("健身服务");
		assertEquals("瑜伽生活馆", title(opens(list, "瑜伽生活馆", WebView_Zixun_Activity.class)));
	}
}
