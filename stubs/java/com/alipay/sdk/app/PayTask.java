// Stand-in for Alipay's PayTask (the SDK can't be had). Billing stand-in: no payment is made
// and it answers "user cancelled" (6001), unless a test has set another answer for the next call.
package com.alipay.sdk.app;

import android.app.Activity;

/** Pays an order through Alipay; here it never takes money. */
public class PayTask {

	private static volatile String nextResultStatus = "6001";
	private static volatile String lastOrderInfo;

	public PayTask(Activity activity) {
	}

	/** For tests only: the resultStatus the next pay() answers; later calls answer 6001 again. */
	public static void setNextResultStatus(String status) {
		nextResultStatus = status;
	}

	/** For tests only: the order info (out_trade_no, total_fee, …) the last pay() was given. */
	public static String getLastOrderInfo() {
		return lastOrderInfo;
	}

	/** Returns a result in Alipay's format, resultStatus={…};memo={…};result={…}. */
	public String pay(String orderInfo) {
		lastOrderInfo = orderInfo;
		String status = nextResultStatus;
		nextResultStatus = "6001";
		return "resultStatus={" + status + "};memo={" + ("6001".equals(status) ? "用户取消" : "") + "};result={}";
	}
}
