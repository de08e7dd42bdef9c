package com.fenvevo.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;

import com.alipay.sdk.app.PayTask;
import com.fenvevo.R;
import com.fenvevo.cellview.XuancanCellView;
import com.fenvevo.cellviewmodel.CanyinListBoxVM;
import com.fenvevo.cellviewmodel.XuancanCellViewVM;
import com.fenvevo.state.AppStore;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

/** The older ordering flow nothing opens: the host starts it with the shop the list left in AppStore. */
public class XuancanActivityTest extends CateringTest {

	static <T extends Activity> T shop(Class<T> screen, String name) {
		Activity list = tile(home(), "餐饮");
		ListAdapter rows = ((PullToRefreshListView) list.findViewById(R.id.canyinListView)).getRefreshableView().getAdapter();
		for (int i = 1; i < rows.getCount(); i++) {
			if (((CanyinListBoxVM) rows.getItem(i)).shangjiaMingcheng.equals(name)) {
				AppStore.canyin = (CanyinListBoxVM) rows.getItem(i);
			}
		}
		return start(screen);
	}

	static void choose(Activity xuancan, String... dishes) {
		for (String dish : dishes) {
			find(xuancan, dish);
			tap(near(find(xuancan, dish), xuancan instanceof XuancanActivity ? R.id.yudingTextView : R.id.yudingRelativeLayout));
		}
	}

	/** Chooses two dishes (kept from an earlier visit, if any) and fills the order form up to checkout. */
	static Activity checkout() {
		login();
		Activity xuancan = shop(XuancanActivity.class, "湘味小厨");
		if (AppStore.canyin_dingdanList.isEmpty()) {
			choose(xuancan, "小炒黄牛肉", "番茄炒蛋");
		}
		click(xuancan, R.id.xiayibuLinearLayout);
		Activity dingdan = next(xuancan);
		ZhengcanActivityTest.time(dingdan, R.id.shijianTextView, 23, 59);
		click(dingdan, R.id.submitTextView);
		return next(dingdan);
	}

	@Test
	public void choosesDishesFillsTheFormAndPaysCashOnDelivery() throws Exception {
		login();
		Activity xuancan = shop(XuancanActivity.class, "湘味小厨");
		assertEquals("湘味小厨", text(xuancan, R.id.zhongTextView));
		assertEquals("新店开业，全场满50减10！", text(xuancan, R.id.gundongTextView));
		choose(xuancan, "小炒黄牛肉", "番茄炒蛋", "辣椒炒肉", "辣椒炒肉");
		screenshot(xuancan, "xuancan");
		assertEquals(2, AppStore.canyin_dingdanList.size());
		click(xuancan, R.id.xiayibuLinearLayout);
		Activity dingdan = next(xuancan);
		assertEquals(DingdanActivity.class, dingdan.getClass());
		assertEquals("2", text(dingdan, R.id.hejicountTextView));
		assertEquals("60.0", text(dingdan, R.id.hejijiageTextView));
		assertEquals("望京商务园A座", text(dingdan, R.id.dizhiEditText));
		assertEquals("王明", text(dingdan, R.id.lianxirenEditText));
		assertEquals("13800000000", text(dingdan, R.id.dianhuaEditText));
		ZhengcanActivityTest.time(dingdan, R.id.shijianTextView, 23, 59);
		type(dingdan, R.id.beizhuEditText, "放门口");
		click(dingdan, R.id.submitTextView);
		Activity jiesuan = next(dingdan);
		assertEquals(Dingdan_JiesuanActivity.class, jiesuan.getClass());
		assertEquals("60.0 元", text(jiesuan, R.id.jiageTextView));
		click(jiesuan, R.id.submitTextView);
		Activity result = next(jiesuan);
		assertEquals("该订单在商户接单后将不能取消。", text(result, R.id.zhuangtaiTextView));
		String held = QuerendingdanActivityTest.latest(QuerendingdanActivityTest.USER);
		assertTrue(held, held.contains("\"Zongjia\": 60,") && held.contains("\"Canhefei\": 2.0") && held.contains("\"Beizhu\": \"放门口\"")
				&& held.contains("\"XiaofeizheDizhi\": \"望京商务园A座\"") && held.contains(" 23:59:00\""));
		assertTrue(AppStore.goods.isEmpty());
	}

	@Test
	public void theOrderFormChecksEachField() throws Exception {
		login();
		Activity xuancan = shop(XuancanActivity.class, "湘味小厨");
		choose(xuancan, "小炒黄牛肉", "番茄炒蛋");
		click(xuancan, R.id.xiayibuLinearLayout);
		Activity dingdan = next(xuancan);
		click(dingdan, R.id.submitTextView);
		assertEquals("请选择送餐时间", message());
		ok();
		ZhengcanActivityTest.time(dingdan, R.id.shijianTextView, 0, 0);
		click(dingdan, R.id.submitTextView);
		assertEquals("预约不能晚于当前时间", message());
		ok();
		ZhengcanActivityTest.time(dingdan, R.id.shijianTextView, 23, 59);
		String[][] cases = { { "lianxirenEditText", "", "请输入联系人" }, { "lianxirenEditText", "王明", null },
				{ "dianhuaEditText", "", "请输入联系人电话" }, { "dianhuaEditText", "1380000", "请输入正确的手机号码" } };
		for (String[] c : cases) {
			type(dingdan, dingdan.getResources().getIdentifier(c[0], "id", dingdan.getPackageName()), c[1]);
			if (c[2] != null) {
				click(dingdan, R.id.submitTextView);
				assertEquals(c[2], message());
				ok();
			}
		}
		call("shanchuYonghuShouhuoDizhi", "[\"" + QuerendingdanActivityTest.USER + "\", \"61AA9CA0-403D-5184-AE17-528C1B7079BF\"]");
		call("shanchuYonghuShouhuoDizhi", "[\"" + QuerendingdanActivityTest.USER + "\", \"BE29985D-9855-5DAB-BFB8-2235D2E95514\"]");
		back(dingdan);
		type(dingdan, R.id.dianhuaEditText, "13800000000");
		click(dingdan, R.id.submitTextView);
		assertEquals("请输入送餐地址", message());
		ok();

		// Lines: + and − change the totals; deleting asks first; an empty cart closes the form.
		tap(near(find(dingdan, "小炒黄牛肉"), R.id.jiaImageView));
		assertEquals("3", text(dingdan, R.id.hejicountTextView));
		assertEquals("102.0", text(dingdan, R.id.hejijiageTextView));
		tap(near(find(dingdan, "小炒黄牛肉"), R.id.jianImageView));
		assertEquals("60.0", text(dingdan, R.id.hejijiageTextView));
		tap(near(find(dingdan, "番茄炒蛋"), R.id.shanchuImageView));
		assertNotNull(find(dingdan, "番茄炒蛋"));
		tap(dingdan, "删除");
		assertEquals("42.0", text(dingdan, R.id.hejijiageTextView));
		tap(near(find(dingdan, "小炒黄牛肉"), R.id.shanchuImageView));
		tap(dingdan, "删除");
		assertTrue(dingdan.isFinishing());
	}

	@Test
	public void checkoutTakesACouponAndPaysByCardOrAlipay() throws Exception {
		Activity jiesuan = checkout();
		click(jiesuan, R.id.diyongjuanRelativeLayout);
		Activity coupons = next(jiesuan);
		tap(coupons, "湘味小厨 满50减10");
		back(jiesuan);
		assertEquals("10.0 元", text(jiesuan, R.id.youhuijiaTextView));
		assertEquals("50.0 元", text(jiesuan, R.id.jiageTextView));

		click(jiesuan, R.id.yinlianLinearLayout);
		assertEquals("暂未开通", message());
		ok();
		click(jiesuan, R.id.chuzhikaLinearLayout);
		assertFalse(jiesuan.findViewById(R.id.fapiaoLinearLayout).isShown());
		click(jiesuan, R.id.submitTextView);
		assertEquals("应支付 50.00元", text(jiesuan, R.id.jineTextView));
		type(jiesuan, R.id.passwordEditText, "123456");
		click(jiesuan, R.id.quedingTextView);
		assertEquals("您的支付密码错误，请重新输入", message());
		ok();
		type(jiesuan, R.id.passwordEditText, "888888");
		click(jiesuan, R.id.quedingTextView);
		Activity result = next(jiesuan);
		assertEquals("该订单在商户接单后将不能取消。", text(result, R.id.zhuangtaiTextView));
		assertTrue(call("chuzhikaYue", "[\"" + QuerendingdanActivityTest.USER + "\"]").contains("\"Message\": \"150.00\""));

		jiesuan = checkout();
		click(jiesuan, R.id.zhifubaoLinearLayout);
		click(jiesuan, R.id.submitTextView);
		Thread.sleep(300);
		settle();
		assertEquals("尊敬的用户,您的订单已保存,请在60分钟内完成支付", text(next(jiesuan), R.id.zhuangtaiTextView));
		jiesuan = checkout();
		click(jiesuan, R.id.zhifubaoLinearLayout);
		PayTask.setNextResultStatus("9000");
		click(jiesuan, R.id.submitTextView);
		Thread.sleep(300);
		settle();
		assertEquals("该订单在商户接单后将不能取消。", text(next(jiesuan), R.id.zhuangtaiTextView));
	}

	@Test
	public void aCompanyInvoiceNeedsItsName() throws Exception {
		Activity jiesuan = checkout();
		click(jiesuan, R.id.kaiRadio);
		click(jiesuan, R.id.gongsiRradio);
		click(jiesuan, R.id.submitTextView);
		assertEquals("请输入公司名称", message());
		ok();
		type(jiesuan, R.id.fapiaotaitouEditText, "望京科技有限公司");
		click(jiesuan, R.id.submitTextView);
		assertTrue(QuerendingdanActivityTest.latest(QuerendingdanActivityTest.USER).contains("\"FapiaoTaitou\": \"望京科技有限公司\""));
	}

	@Test
	public void theListFormAsksForLoginAndADish() {
		Activity wutu = shop(Xuancan_wutuActivity.class, "麦香西饼屋");
		assertNotNull(find(wutu, "提拉米苏"));
		click(wutu, R.id.xiayibuLinearLayout);
		Activity denglu = next(wutu);
		assertEquals(DengluActivity.class, denglu.getClass());
		login(denglu, "13800000000", "123456");
		back(wutu);
		click(wutu, R.id.xiayibuLinearLayout);
		assertEquals("请选择商品!", message());
		ok();
		choose(wutu, "全麦吐司");
		click(wutu, R.id.xiayibuLinearLayout);
		Activity dingdan = next(wutu);
		assertEquals("12.0", text(dingdan, R.id.hejijiageTextView));
	}

	@Test
	public void theMerchantPageFavouritesTakesMessagesAndCalls() throws Exception {
		Activity xuancan = shop(XuancanActivity.class, "麦香西饼屋");
		click(xuancan, R.id.youTextView);
		Activity page = next(xuancan);
		assertEquals(ShangjiaxiangqingActivity.class, page.getClass());
		assertEquals("麦香西饼屋", text(page, R.id.zhongTextView));
		assertTrue(shadowOf((WebView) page.findViewById(R.id.shangjiaWebView)).getLastLoadedUrl()
				.endsWith("/Shangjia/Shangpu?key=50C1EACC-B3CD-55FC-955B-C73F57F3E08B"));
		click(page, R.id.youTextView);
		login(next(page), "13800000000", "123456");
		click(page, R.id.youTextView);
		assertEquals("收藏成功", message());
		ok();
		assertEquals("取消收藏", text(page, R.id.youTextView));
		assertTrue(CaidanActivityTest.favourite("50C1EACC-B3CD-55FC-955B-C73F57F3E08B"));
		click(page, R.id.youTextView);
		assertEquals("取消收藏成功", message());
		ok();
		assertEquals("收藏", text(page, R.id.youTextView));
		assertFalse(CaidanActivityTest.favourite("50C1EACC-B3CD-55FC-955B-C73F57F3E08B"));

		click(page, R.id.liuyanfankuiTextView);
		Activity liuyan = next(page);
		assertEquals(LiuyanfankuiActivity.class, liuyan.getClass());
		type(liuyan, R.id.liuyanfankuiEditText, "面包很新鲜");
		click(liuyan, R.id.fasongTextView);
		assertEquals(LiuyanchenggongActivity.class, next(liuyan).getClass());

		back(page);
		click(page, R.id.dianhuazixunTextView);
		assertEquals("010-88880002", text(page, R.id.dianhuaTextView));
		tap(page, "呼叫");
		assertEquals("tel:010-88880002", shadowOf(page).getNextStartedActivity().getDataString());
	}

	@Test
	public void theProductPageShowsTheDishAndHasTheGridReloaded() {
		Activity xuancan = shop(XuancanActivity.class, "麦香西饼屋");
		View cell = find(xuancan, "提拉米苏");
		while (!(cell instanceof XuancanCellView)) {
			cell = (View) cell.getParent();
		}
		AppStore.shangpin = (XuancanCellViewVM) ((XuancanCellView) cell).data();
		Activity page = start(ShangpinxiangqingActivity.class);
		assertEquals("商品详情", text(page, R.id.zhongTextView));
		assertTrue(shadowOf((WebView) page.findViewById(R.id.shangpinWebView)).getLastLoadedUrl()
				.endsWith("/Shangpin/Miaoshu?key=83AA7CFB-D763-50FC-99DE-DE448820DCCF"));
		assertEquals(1, AppStore.shuju);
		click(page, R.id.zuoImageView);
		assertTrue(page.isFinishing());
		back(xuancan);
		assertEquals(0, AppStore.shuju);
		assertNotNull(find(xuancan, "提拉米苏"));
	}
}
