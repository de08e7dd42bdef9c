/*
 * Tests for the confirm-order screen of the catering flow. order() builds the screen by logging
 * in, pressing the add button once per portion and tapping the done button. place() taps the order
 * button and waits until the confirm screen finishes before reading the result screen. The tests
 * check the shown totals and the last request body sent for each payment method. They also check
 * the invoice rules and address validation, including that a refused order sends nothing.
 */
package com.fenvevo.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.KeyEvent;

import com.alipay.sdk.app.PayTask;
import com.fenvevo.R;
import com.fenvevo.state.AppStore;

import org.junit.Test;

public class QuerendingdanActivityTest extends CateringTest {

	/** Logs in, fills a cart at the shop and checks out: the order screen. */
	static Activity order(String phone, String password, String shop, String dish, int count) {
		// Each call starts a fresh login screen, so order() can be called several times in one
		// test for separate orders.
		login(start(DengluActivity.class), phone, password);
		Activity menu = CaidanActivityTest.menu(shop);
		// The count is the number of portions; the screen later shows it as "2份" for the default
		// order.
		for (int i = 0; i < count; i++) {
			CaidanActivityTest.press(menu, dish, R.id.caidanJiaImageView);
		}
		click(menu, R.id.xuanhaoleTextView);
		return next(menu);
	}

	/**
	 * The default order is two portions of one dish at one shop, which gives the ￥91.00 total
	 * checked below.
	 */
	static Activity order() {
		return order("13800000000", "123456", "湘味小厨", "小炒黄牛肉", 2);
	}

	/** Places the order, waits for the payment answer and returns the result screen. */
	static Activity place(Activity order) throws Exception {
		click(order, R.id.quxiadanTextView);
		// The result is only read after the order screen closes, because it stays open until the
		// payment answer arrives.
		until(order::isFinishing);
		return next(order);
	}

	@Test
	public void placesACashOnDeliveryOrderToTheDefaultAddress() throws Exception {
		Activity order = order();
		screenshot(order, "querendingdan");
		assertEquals("王明 13800000000 望京商务园A座 1201室 立即送餐 2份", texts(order, R.id.shouhuorenTextView, R.id.shouhuorendianhuaTextView,
				R.id.shouhuodizhiTextView, R.id.songcanshijianTextView, R.id.fenshuTextView));
		// Goods ￥84.00 for 2 portions plus box fee ￥2.00 plus delivery ￥5.00 gives ￥91.00, the
		// Zongjia of 91 expected in the request.
		assertEquals("￥84.00 ￥2.00 ￥5.00 ￥91.00", texts(order, R.id.shangpinZongjiaTextView, R.id.canheFeiTextView, R.id.peisongFeiTextView, R.id.zongjiaTextView));

		type(order, R.id.beizhuEditText, "少辣");
		Activity result = place(order);
		assertEquals("订单完成 " + PAID, texts(result, R.id.zhongTextView, R.id.zhuangtaiTextView));
		String held = latest();
		// The shown address "A座 1201室" is sent joined without the space, together with the note
		// typed into the remarks field.
		assertTrue(held, held.contains("\"Zongjia\": 91,") && held.contains("\"ZhifuFangshi\": 4")
				&& held.contains("\"XiaofeizheDizhi\": \"望京商务园A座1201室\"") && held.contains("\"Beizhu\": \"少辣\""));
		// A successful order empties the cart map, so a later order starts from zero portions.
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
		assertEquals("订单生成 " + UNPAID, texts(result, R.id.zhongTextView, R.id.zhuangtaiTextView));
		assertTrue(latest().contains("\"JiesuanZhuangtai\": 0, \"ShijiZhifu\": 0.0"));
		click(result, R.id.fanhuiTextView);
		assertTrue(result.isFinishing());

		order = order();
		click(order, R.id.zhifubaoLinearLayout);
		// Primes the status the next payment call returns; status "9000" leads to the paid state.
		PayTask.setNextResultStatus("9000");
		assertEquals(PAID, text(place(order), R.id.zhuangtaiTextView));

		order = order();
		click(order, R.id.zhifubaoLinearLayout);
		// Status "8000" neither pays nor fails: the order screen stays open and shows the
		// confirming toast.
		PayTask.setNextResultStatus("8000");
		click(order, R.id.quxiadanTextView);
		until(() -> "支付结果确认中".equals(toast()));
		assertFalse(order.isFinishing());
	}

	@Test
	public void theStoredValueCardAsksForThePayPasswordWhichBackDoesNotClose() throws Exception {
		Activity order = order();
		// The invoice switch is turned on first, so the hidden title field proves that choosing
		// the stored-value card hides it.
		click(order, R.id.fapiaokaiguan);
		tap(order, "储值卡");
		assertFalse(order.findViewById(R.id.fapiaotaitouEditText).isShown());
		click(order, R.id.quxiadanTextView);
		String held = latest();
		// The request goes out with ZhifuFangshi 1 before the password prompt asks for ￥91.00.
		assertTrue(held, held.contains("\"ZhifuFangshi\": 1"));
		assertTrue(shows(order, "应支付 91.00元"));

		// Both key-down and key-up are sent so a full back press reaches the screen; it must
		// neither finish nor drop the prompt.
		order.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		order.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		settle();
		assertFalse(order.isFinishing());
		assertTrue(shows(order, "应支付 91.00元"));
	}

	@Test
	public void anInvoiceNeedsAShopThatGivesOneAndATitle() throws Exception {
		Activity order = order("13800000000", "123456", "麦香西饼屋", "全麦吐司", 1);
		// Taking a toast-style message from the switch shows that this shop refuses invoices
		// before any title is asked for.
		assertEquals("该商家不支持开发票", says(order, R.id.fapiaokaiguan));

		order = order();
		click(order, R.id.fapiaokaiguan);
		assertTrue(order.findViewById(R.id.fapiaotaitouEditText).isShown());
		assertEquals("发票抬头不能为空", says(order, R.id.quxiadanTextView));
		type(order, R.id.fapiaotaitouEditText, "望京科技有限公司");
		place(order);
		assertTrue(latest().contains("\"ShifouKaiFapiao\": 1, \"FapiaoTaitou\": \"望京科技有限公司\""));
	}

	@Test
	public void theAddressCanBeChangedAndIsChecked() throws Exception {
		Activity order = order();
		pick(order, R.id.dizhiRelativeLayout, "望京商务园C座 305室");
		assertEquals("望京商务园C座 305室", text(order, R.id.shouhuodizhiTextView));

		// Rewrites the stored default address so that it contains '$'; resuming reloads it, and
		// placing the order is refused with the format message.
		call("tijiaoYonghuShouhuoDizhi", USER, "BE29985D-9855-5DAB-BFB8-2235D2E95514", "望京商务园C座$", "王明", 1, "305室", "13800000000");
		resume(order);
		assertEquals("送餐地址格式错误,只能是英文,数字或中文!", says(order, R.id.quxiadanTextView));
		// The request body is taken after that refusal; being unchanged after the missing-address
		// refusal proves nothing new was sent.
		String before = latest();

		noAddress();
		resume(order);
		assertTrue(order.findViewById(R.id.wuDizhiTextView).isShown());
		assertEquals("请填写收件地址", says(order, R.id.quxiadanTextView));
		assertEquals(before, latest());
	}
}
