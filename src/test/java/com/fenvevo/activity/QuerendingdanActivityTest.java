package com.fenvevo.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.fenvevo.R;
import com.fenvevo.state.AppStore;
import com.prilevex.controls.ListBox;

import org.junit.Test;

public class QuerendingdanActivityTest extends CateringTest {

	static final String USER = "11B29B18-F924-5182-A80D-76277849A546";

	/** Logs in, fills a cart at the shop and checks out: the order screen. */
	static Activity order(String phone, String password, String shop, String dish, int count) {
		login(null, phone, password);
		Activity menu = CaidanActivityTest.menu(shop);
		for (int i = 0; i < count; i++) {
			CaidanActivityTest.press(menu, dish, R.id.caidanJiaImageView);
		}
		click(menu, R.id.xuanhaoleTextView);
		return next(menu);
	}

	static Activity order() {
		return order("13800000000", "123456", "湘味小厨", "小炒黄牛肉", 2);
	}

	/** Places the order, waits for the payment answer and returns the result screen. */
	static Activity place(Activity order) throws Exception {
		click(order, R.id.quxiadanTextView);
		Thread.sleep(300);
		settle();
		assertTrue(order.isFinishing());
		return next(order);
	}

	/** The user's newest order as the server holds it (JSON). */
	static String latest(String user) throws Exception {
		return call("huoquWoDeDingdanXin", "[\"" + user + "\", 0, 0]").split("\\}, \\{")[0];
	}

	@Test
	public void placesACashOnDeliveryOrderToTheDefaultAddress() throws Exception {
		Activity order = order();
		screenshot(order, "querendingdan");
		assertEquals("王明", text(order, R.id.shouhuorenTextView));
		assertEquals("13800000000", text(order, R.id.shouhuorendianhuaTextView));
		assertEquals("望京商务园A座 1201室", text(order, R.id.shouhuodizhiTextView));
		assertEquals("立即送餐", text(order, R.id.songcanshijianTextView));
		assertEquals("2份", text(order, R.id.fenshuTextView));
		assertEquals("￥84.00", text(order, R.id.shangpinZongjiaTextView));
		assertEquals("￥2.00", text(order, R.id.canheFeiTextView));
		assertEquals("￥5.00", text(order, R.id.peisongFeiTextView));
		assertEquals("￥91.00", text(order, R.id.zongjiaTextView));
		assertEquals("请选择优惠券", text(order, R.id.diyongquanTextView));

		type(order, R.id.beizhuEditText, "少辣");
		Activity result = place(order);
		assertEquals(DingCanchenggongActivity.class, result.getClass());
		assertEquals("订单完成", text(result, R.id.zhongTextView));
		assertEquals("该订单在商户接单后将不能取消。", text(result, R.id.zhuangtaiTextView));
		String held = latest(USER);
		assertTrue(held, held.contains("\"Zongjia\": 91,") && held.contains("\"ZhifuFangshi\": 4")
				&& held.contains("\"XiaofeizheDizhi\": \"望京商务园A座1201室\"") && held.contains("\"Beizhu\": \"少辣\""));
		assertTrue(AppStore.caidanMap.isEmpty());

		click(result, R.id.chakanTextView);
		assertEquals(WodedingdanActivity.class, next(result).getClass());
		assertTrue(result.isFinishing());
	}

	@Test
	public void alipayLeavesTheOrderUnpaidUnlessItAnswersPaid() throws Exception {
		Activity order = order();
		click(order, R.id.zhifubaoLinearLayout);
		Activity result = place(order);
		assertEquals("订单生成", text(result, R.id.zhongTextView));
		assertEquals("尊敬的用户,您的订单已保存,请在60分钟内完成支付", text(result, R.id.zhuangtaiTextView));
		assertTrue(latest(USER).contains("\"JiesuanZhuangtai\": 0, \"ShijiZhifu\": 0.0"));
		click(result, R.id.fanhuiTextView);
		assertTrue(result.isFinishing());

		order = order();
		click(order, R.id.zhifubaoLinearLayout);
		PayTask.setNextResultStatus("9000");
		assertEquals("该订单在商户接单后将不能取消。", text(place(order), R.id.zhuangtaiTextView));

		order = order();
		click(order, R.id.zhifubaoLinearLayout);
		PayTask.setNextResultStatus("8000");
		click(order, R.id.quxiadanTextView);
		Thread.sleep(300);
		settle();
		assertEquals("支付结果确认中", toast());
		assertFalse(order.isFinishing());
	}

	@Test
	public void anInvoiceNeedsAShopThatGivesOneAndATitle() throws Exception {
		Activity order = order("13800000000", "123456", "麦香西饼屋", "全麦吐司", 1);
		click(order, R.id.fapiaokaiguan);
		assertEquals("该商家不支持开发票", message());
		ok();

		order = order();
		click(order, R.id.fapiaokaiguan);
		assertTrue(order.findViewById(R.id.fapiaotaitouEditText).isShown());
		click(order, R.id.quxiadanTextView);
		assertEquals("发票抬头不能为空", message());
		ok();
		type(order, R.id.fapiaotaitouEditText, "望京科技有限公司");
		place(order);
		assertTrue(latest(USER).contains("\"ShifouKaiFapiao\": 1, \"FapiaoTaitou\": \"望京科技有限公司\""));
	}

	@Test
	public void theAddressCanBeChangedAndIsChecked() throws Exception {
		Activity order = order();
		click(order, R.id.dizhiRelativeLayout);
		Activity dizhi = next(order);
		assertEquals(WodeshouhuodizhiActivity.class, dizhi.getClass());
		tap(dizhi, "望京商务园C座 305室");
		assertTrue(dizhi.isFinishing());
		back(order);
		assertEquals("望京商务园C座 305室", text(order, R.id.shouhuodizhiTextView));

		call("tijiaoYonghuShouhuoDizhi", "[\"" + USER + "\", \"BE29985D-9855-5DAB-BFB8-2235D2E95514\", \"望京商务园C座$\", \"王明\", 1, \"305室\", \"13800000000\"]");
		back(order);
		click(order, R.id.quxiadanTextView);
		assertEquals("送餐地址格式错误,只能是英文,数字或中文!", message());
		ok();

		for (String key : new String[] { "61AA9CA0-403D-5184-AE17-528C1B7079BF", "BE29985D-9855-5DAB-BFB8-2235D2E95514" }) {
			call("shanchuYonghuShouhuoDizhi", "[\"" + USER + "\", \"" + key + "\"]");
		}
		back(order);
		assertTrue(order.findViewById(R.id.wuDizhiTextView).isShown());
		click(order, R.id.quxiadanTextView);
		assertEquals("请填写收件地址", message());
		ok();
		assertTrue(latest(USER).contains("DD0002"));
	}
}
