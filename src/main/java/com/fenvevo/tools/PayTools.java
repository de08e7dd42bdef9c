/*
 * Runs an Alipay payment. zhifubao asks the server, through ServiceShell, for order data for an
 * order key, joins the message and the two signature fields into one order string, and calls
 * PayTask.pay on a new thread. The raw result is posted to the caller's handler as a SDK_PAY_FLAG
 * message. mHandler is a ready-made receiver that parses that message with PayResult and shows a
 * toast chosen by the result status, so callers pass it as _handler to get those toasts.
 */
package com.fenvevo.tools;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;

public class PayTools {
	/**
	 * Value of Message.what that tags a payment result; mHandler ignores every other value.
	 */
	public static final int SDK_PAY_FLAG = 1;

	/**
	 * The no-argument Handler constructor binds to the looper of the thread that creates PayTools,
	 * so the toasts run on that thread even though pay runs on a worker thread.
	 */
	public Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				PayResult payResult = new PayResult((String) msg.obj);
				/**
				 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
				 */
				String resultInfo = payResult.getResult();// 同步返回需要验证的信息
				// Any status other than "9000" or "8000", including null, produces the failure
				// toast.
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
					UI.showToast("支付成功");
				} else {
					// 该笔订单真实的支付结果，需要依赖服务端的异步通知。
					if(TextUtils.equals(resultStatus, "8000")){
						UI.showToast("支付结果确认中");
					}else{
						UI.showToast("支付失败");
					}

				}
				break;
			}
			default:
				break;
			}
		}
	};

	public static void zhifubao(String _orderKey, Activity _activity, Handler _handler) {
		ServiceShell.huoquZhifubaoXinxi(_orderKey, new DataCallback<ResultSM>() {
			@Override
			public void run(ServiceContext context, ResultSM resultSM) {
				// If the server call fails, nothing is logged, no payment starts and no message
				// reaches the handler.
				if (context.isSucceeded()) {

					Log.i("info", "-------------支付宝exSegment" + resultSM.exSegment);
					Log.i("info", "-------------支付宝exSegment1" + resultSM.exSegment1);
					Log.i("info", "-------------支付宝message" + resultSM.message);

					// Joins the fields as message&sign="exSegment"&sign_type="exSegment1". For
					// example, message a=1, exSegment S and exSegment1 RSA produce
					// a=1&sign="S"&sign_type="RSA".
					String orderinfo = resultSM.message + "&sign=" + "\"" + resultSM.exSegment + "\"" + "&sign_type=" + "\"" + resultSM.exSegment1 + "\"";

					Log.i("info", "----------支付信息" + orderinfo);

					// PayTask.pay blocks until the payment UI finishes, so it runs on a new thread
					// and returns its result through the handler instead of a return value.
					new Thread(new Runnable() {

						@Override
						public void run() {
							PayTask alipay = new PayTask(_activity);
							String result = alipay.pay(orderinfo);

							Log.i("info", "---------zhifubao支付信息" + orderinfo);
							Message msg = new Message();
							msg.what = SDK_PAY_FLAG;
							msg.obj = result;
							_handler.sendMessage(msg);

						}
					}).start();

				}
			}
		});
	}

}
