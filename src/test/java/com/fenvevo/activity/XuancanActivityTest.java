/*
 * Drives the dish-picking order screens end to end. shop() puts a matching list row into
 * AppStore.canyin and starts a screen, and choose() taps dishes. form() and checkout() then walk
 * on to the order form and the payment screen. The tests check totals, the order of validation
 * messages, line edits, the shop coupon, the card and other payment paths, invoice fields and the
 * order the server holds last. AppStore carries the shop, the chosen lines and a reload flag
 * between screens, so each helper has to run before the screen that reads it starts.
 */
package com.fenvevo.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import com.fenvevo.R;
import com.fenvevo.cellview.XuancanCellView;
import com.fenvevo.cellviewmodel.CanyinListBoxVM;
import com.fenvevo.cellviewmodel.XuancanCellViewVM;
import com.fenvevo.state.AppStore;

import org.junit.Test;

/** The older ordering flow nothing opens: the host starts it with the shop the list left in AppStore. */
public class XuancanActivityTest extends CateringTest {

	/**
	 * Scans every shop row of the catering tile and stores the last row whose name matches. With
	 * no match AppStore.canyin keeps whatever it held before, so the started screen would show
	 * that shop instead.
	 */
	static <T extends Activity> T shop(Class<T> screen, String name) {
		for (CanyinListBoxVM row : CanyinActivityTest.shops(tile(home(), "餐饮"))) {
			if (row.shangjiaMingcheng.equals(name)) {
				AppStore.canyin = row;
			}
		}
		return start(screen);
	}

	static void choose(Activity xuancan, String... dishes) {
		for (String dish : dishes) {
			find(xuancan, dish);
			// On XuancanActivity the order button in the dish's row is tapped; on any other screen
			// the dish text itself is tapped. A second tap on the same dish drops it again, so a
			// name given twice ends up unchosen.
			tap(xuancan instanceof XuancanActivity ? near(find(xuancan, dish), R.id.yudingTextView) : find(xuancan, dish));
		}
	}

	/** The order form for two dishes of 湘味小厨 (or those chosen on an earlier visit). */
	static Activity form() {
		login();
		Activity xuancan = shop(XuancanActivity.class, "湘味小厨");
		// Lines left in AppStore.canyin_dingdanList from an earlier visit are reused as they are.
		// Choosing again would tap the same dishes a second time and drop them.
		if (AppStore.canyin_dingdanList.isEmpty()) {
			choose(xuancan, "小炒黄牛肉", "番茄炒蛋");
		}
		click(xuancan, R.id.xiayibuLinearLayout);
		return next(xuancan);
	}

	static Activity checkout() {
		Activity dingdan = form();
		// 23:59 keeps the delivery time later than now whenever the test runs. A time of 0:00 is
		// refused as earlier than now.
		time(dingdan, R.id.shijianTextView, 23, 59);
		click(dingdan, R.id.submitTextView);
		return next(dingdan);
	}

	@Test
	public void choosesDishesFillsTheFormAndPaysCashOnDelivery() throws Exception {
		login();
		Activity xuancan = shop(XuancanActivity.class, "湘味小厨");
		assertEquals("新店开业，全场满50减10！", text(xuancan, R.id.gundongTextView));
		// The third dish is tapped twice and so drops out, leaving two lines worth 60.0. The
		// second test's edits show the first dish costs 42.0 and the second 18.0, which gives 42 +
		// 18 = 60.
		choose(xuancan, "小炒黄牛肉", "番茄炒蛋", "辣椒炒肉", "辣椒炒肉");
		screenshot(xuancan, "xuancan");
		click(xuancan, R.id.xiayibuLinearLayout);
		Activity dingdan = next(xuancan);
		assertEquals("湘味小厨 2 60.0 望京商务园A座 王明 13800000000", texts(dingdan, R.id.zhongTextView, R.id.hejicountTextView, R.id.hejijiageTextView,
				R.id.dizhiEditText, R.id.lianxirenEditText, R.id.dianhuaEditText));
		time(dingdan, R.id.shijianTextView, 23, 59);
		type(dingdan, R.id.beizhuEditText, "放门口");
		click(dingdan, R.id.submitTextView);
		Activity jiesuan = next(dingdan);
		assertEquals("60.0 元", text(jiesuan, R.id.jiageTextView));
		click(jiesuan, R.id.submitTextView);
		assertEquals(PAID, text(next(jiesuan), R.id.zhuangtaiTextView));
		// latest() is the order the server holds last. Its JSON text is matched piecewise for the
		// total, the box fee, the note, the address and a time ending in 23:59:00.
		String held = latest();
		assertTrue(held, held.contains("\"Zongjia\": 60,") && held.contains("\"Canhefei\": 2.0") && held.contains("\"Beizhu\": \"放门口\"")
				&& held.contains("\"XiaofeizheDizhi\": \"望京商务园A座\"") && held.contains(" 23:59:00\""));
	}

	@Test
	public void theOrderFormChecksEachFieldAndEditsItsLines() throws Exception {
		Activity dingdan = form();
		// Each message appears only once every earlier check passes: time chosen, time not before
		// now, contact, phone, phone format, then address.
		assertEquals("请选择送餐时间", says(dingdan, R.id.submitTextView));
		time(dingdan, R.id.shijianTextView, 0, 0);
		assertEquals("预约不能晚于当前时间", says(dingdan, R.id.submitTextView));
		time(dingdan, R.id.shijianTextView, 23, 59);
		type(dingdan, R.id.lianxirenEditText, "");
		assertEquals("请输入联系人", says(dingdan, R.id.submitTextView));
		type(dingdan, R.id.lianxirenEditText, "王明");
		type(dingdan, R.id.dianhuaEditText, "");
		assertEquals("请输入联系人电话", says(dingdan, R.id.submitTextView));
		type(dingdan, R.id.dianhuaEditText, "1380000");
		assertEquals("请输入正确的手机号码", says(dingdan, R.id.submitTextView));
		// The address check only fires after resume, because the form reloads its default address
		// there, and that address is now empty.
		noAddress();
		resume(dingdan);
		assertEquals("请输入送餐地址", says(dingdan, R.id.submitTextView));

		tap(near(find(dingdan, "小炒黄牛肉"), R.id.jiaImageView));
		// One more unit of the 42.0 dish turns 2 lines at 60.0 into 3 at 60 + 42 = 102.0.
		assertEquals("3 102.0", texts(dingdan, R.id.hejicountTextView, R.id.hejijiageTextView));
		tap(near(find(dingdan, "小炒黄牛肉"), R.id.jianImageView));
		tap(near(find(dingdan, "番茄炒蛋"), R.id.shanchuImageView));
		// Deleting a line takes a second tap on the dialog's 删除 button.
		tap(dingdan, "删除");
		assertEquals("42.0", text(dingdan, R.id.hejijiageTextView));
		tap(near(find(dingdan, "小炒黄牛肉"), R.id.shanchuImageView));
		tap(dingdan, "删除");
		// Removing the last remaining line closes the form.
		assertTrue(dingdan.isFinishing());
	}

	@Test
	public void checkoutTakesTheShopsCouponAndPaysByCardOrAlipay() throws Exception {
		Activity jiesuan = checkout();
		pick(jiesuan, R.id.diyongjuanRelativeLayout, "湘味小厨 满50减10");
		// The 10-off coupon applies to the 60.0 order, which leaves 60 - 10 = 50.0 to pay.
		assertEquals("10.0 元 50.0 元", texts(jiesuan, R.id.youhuijiaTextView, R.id.jiageTextView));
		assertEquals("暂未开通", says(jiesuan, R.id.yinlianLinearLayout));
		click(jiesuan, R.id.chuzhikaLinearLayout);
		// Choosing the card payment hides the invoice section.
		assertFalse(jiesuan.findViewById(R.id.fapiaoLinearLayout).isShown());
		click(jiesuan, R.id.submitTextView);
		assertEquals("应支付 50.00元", text(jiesuan, R.id.jineTextView));
		type(jiesuan, R.id.passwordEditText, "123456");
		// A wrong password keeps the dialog open with this message. The next password is accepted
		// and marks the order paid.
		assertEquals("您的支付密码错误，请重新输入", says(jiesuan, R.id.quedingTextView));
		type(jiesuan, R.id.passwordEditText, "888888");
		click(jiesuan, R.id.quedingTextView);
		assertEquals(PAID, text(next(jiesuan), R.id.zhuangtaiTextView));
		// After paying 50.00 by card, the card balance the server reports is 150.00.
		assertTrue(call("chuzhikaYue", USER).contains("\"Message\": \"150.00\""));

		jiesuan = checkout();
		click(jiesuan, R.id.zhifubaoLinearLayout);
		click(jiesuan, R.id.submitTextView);
		// On this payment path the screen finishes by itself, and the order screen reached next
		// still shows unpaid.
		until(jiesuan::isFinishing);
		assertEquals(UNPAID, text(next(jiesuan), R.id.zhuangtaiTextView));
	}

	@Test
	public void aCompanyInvoiceNeedsItsName() throws Exception {
		Activity jiesuan = checkout();
		click(jiesuan, R.id.kaiRadio);
		click(jiesuan, R.id.gongsiRradio);
		// Once an invoice is on and the company type is chosen, submitting without a company name
		// is refused.
		assertEquals("请输入公司名称", says(jiesuan, R.id.submitTextView));
		type(jiesuan, R.id.fapiaotaitouEditText, "望京科技有限公司");
		click(jiesuan, R.id.submitTextView);
		assertTrue(latest().contains("\"FapiaoTaitou\": \"望京科技有限公司\""));
	}

	@Test
	public void theListFormAsksForLoginAndADish() {
		Activity wutu = shop(Xuancan_wutuActivity.class, "麦香西饼屋");
		click(wutu, R.id.xiayibuLinearLayout);
		// The picture-less list asks for login first, and after login it refuses to go on with no
		// dish chosen. choose() taps the dish text here because this is not XuancanActivity.
		login(next(wutu));
		resume(wutu);
		assertEquals("请选择商品!", says(wutu, R.id.xiayibuLinearLayout));
		choose(wutu, "全麦吐司");
		click(wutu, R.id.xiayibuLinearLayout);
		// A single dish gives a total of 12.0.
		assertEquals("12.0", text(next(wutu), R.id.hejijiageTextView));
	}

	@Test
	public void theMerchantPageFavouritesTakesMessagesAndCalls() throws Exception {
		Activity xuancan = shop(XuancanActivity.class, "麦香西饼屋");
		click(xuancan, R.id.youTextView);
		Activity page = next(xuancan);
		assertEquals(ShangjiaxiangqingActivity.class, page.getClass());
		assertTrue(url(page, R.id.shangjiaWebView).endsWith("/Shangjia/Shangpu?key=50C1EACC-B3CD-55FC-955B-C73F57F3E08B"));
		click(page, R.id.youTextView);
		// Favouriting needs a login. Afterwards each tap on the right button toggles the
		// favourite, which the server check confirms both ways.
		login(next(page));
		assertEquals("收藏成功", says(page, R.id.youTextView));
		assertTrue(CaidanActivityTest.favourite("50C1EACC-B3CD-55FC-955B-C73F57F3E08B"));
		assertEquals("取消收藏成功", says(page, R.id.youTextView));
		assertEquals("收藏", text(page, R.id.youTextView));
		assertFalse(CaidanActivityTest.favourite("50C1EACC-B3CD-55FC-955B-C73F57F3E08B"));

		click(page, R.id.liuyanfankuiTextView);
		Activity liuyan = next(page);
		type(liuyan, R.id.liuyanfankuiEditText, "面包很新鲜");
		click(liuyan, R.id.fasongTextView);
		assertEquals(LiuyanchenggongActivity.class, next(liuyan).getClass());
		// Sending a message leaves the merchant page under the success screen, so it is resumed
		// before the call button is used.
		resume(page);
		click(page, R.id.dianhuazixunTextView);
		dials(page, "010-88880002");
	}

	@Test
	public void theProductPageShowsTheDishAndHasTheGridReloaded() {
		Activity xuancan = shop(XuancanActivity.class, "麦香西饼屋");
		View cell = find(xuancan, "提拉米苏");
		// Climbs from the dish's text view to its enclosing cell, whose data() is the view model
		// the product page reads from AppStore.shangpin.
		while (!(cell instanceof XuancanCellView)) {
			cell = (View) cell.getParent();
		}
		AppStore.shangpin = (XuancanCellViewVM) ((XuancanCellView) cell).data();
		Activity page = start(ShangpinxiangqingActivity.class);
		assertTrue(url(page, R.id.shangpinWebView).endsWith("/Shangpin/Miaoshu?key=83AA7CFB-D763-50FC-99DE-DE448820DCCF"));
		click(page, R.id.zuoImageView);
		assertTrue(page.isFinishing());
		// Leaving the product page sets AppStore.shuju to 1. The list's resume consumes the flag
		// and puts it back to 0.
		assertEquals(1, AppStore.shuju);
		resume(xuancan);
		assertEquals(0, AppStore.shuju);
	}
}
