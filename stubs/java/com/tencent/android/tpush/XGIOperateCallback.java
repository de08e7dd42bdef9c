// Stand-in for Tencent XG push's XGIOperateCallback (the SDK can't be had).
package com.tencent.android.tpush;

/** Result of a push registration call. */
public interface XGIOperateCallback {

	void onSuccess(Object data, int flag);

	void onFail(Object data, int errCode, String msg);
}
