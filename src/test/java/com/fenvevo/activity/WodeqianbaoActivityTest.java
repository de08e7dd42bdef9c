/*
 * Opens the wallet from the Me tab and checks the balance and coupon count. It then checks the
 * screen each entry opens, for both the wallet and the stored-value card.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenvevo.R;

import org.junit.Test;

public class WodeqianbaoActivityTest extends WodeTest {

	@Test
	public void walletShowsBalanceAndCouponsAndOpensCardCouponsAndBills() {
		Activity wallet = wallet();
		assertEquals(WodeqianbaoActivity.class, wallet.getClass());
		assertEquals("￥200.00", text(wallet, R.id.chuzhizhanghuYueTextView));
		assertEquals("1张", text(wallet, R.id.youhuiquanShuliangTextView));
		screenshot(wallet, "wallet");
		// open clicks the entry and returns the screen it starts; the wallet stays open, so each
		// entry can be tried in turn.
		assertEquals(ChuzhikaActivity.class, open(wallet, R.id.chuzhikaRelativelayout).getClass());
		assertEquals(WodeyouhuiquanActivity.class, open(wallet, R.id.youhuiquanRelativelayout).getClass());
		// The bills entry is checked by its title text rather than its class.
		assertEquals("我的账单", text(open(wallet, R.id.wodezhangdanRelativelayout), R.id.zhongTextView));
	}

	@Test
	public void cardShowsBalanceAndOpensTopUpStatementAndPassword() {
		Activity card = open(wallet(), R.id.chuzhikaRelativelayout);
		assertEquals("￥200.00", text(card, R.id.zhanghuyueTextView));
		assertEquals(ChuzhikachongzhiActivity.class, open(card, R.id.chongzhiRelativelayout).getClass());
		// The statement screen is also checked by its title.
		assertEquals("储值账户账目明细", text(open(card, R.id.zhangmumingxiRelativelayout), R.id.zhongTextView));
		assertEquals(Denglu_ChuzhikaActivity.class, open(card, R.id.xiugaimimaRelativeLayout).getClass());
	}
}
