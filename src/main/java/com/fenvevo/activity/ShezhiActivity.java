/*
 * Settings screen that sends every row to one click handler, which branches on the view id. Rows
 * that need an account open the login screen whenever AppStore.user_key is empty. The push toggle
 * keeps the field tuisong, the "tuisong" preference and the push registration in step with each
 * other. The update row asks the service about the current version name and shows the answer in a
 * full-screen overlay. Logout clears the stored credentials and the in-memory ones, then swaps
 * this screen for the login screen.
 */
package com.fenvevo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.ShengjibaoSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.SharedPreferencesTool;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.BanbengengxinView;
import com.fenvevo.view.QingchuhuancunView;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

public class ShezhiActivity extends JichuActivity implements TitlebarListener,
		View.OnClickListener {
	private RelativeLayout xiugaimima;
	private RelativeLayout wanshanziliao;
	private RelativeLayout wodeshouhuodizhi;
	private RelativeLayout qingchuhuancun;
	private TextView xiaoxitongzhi;
	private TextView tuichu;
	private RelativeLayout banbengengxin;
	private RelativeLayout pingjia;
	private RelativeLayout guanyu;
	private RelativeLayout yijianfankui;
	private TitlebarUI titlebarUI;
	/**
	 * Mirrors the stored "tuisong" preference: 0 means push is off and any other value shows the
	 * "on" image; onCreate reloads it and the toggle flips it between 0 and 1.
	 */
	private int tuisong = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shezhi);
		// init must run before the preference read below, because it assigns xiaoxitongzhi, which
		// is styled from the value read.
		init();
		initTitleBar();
		// 获取到存储的值
		tuisong = SharedPreferencesTool.getInt(this, "tuisong", 1);
		// Only 0 counts as off; a missing preference defaults to 1, so on first run push is shown
		// as on.
		if (tuisong == 0) {
			xiaoxitongzhi.setBackgroundResource(R.drawable.xiaoxiguanbi);
		} else {
			xiaoxitongzhi.setBackgroundResource(R.drawable.xiaoxidakai);
		}
	}

	/**
	 * Every row gets this activity as its single click listener, so onClick must have a case for
	 * each id wired here.
	 */
	private void init() {
		xiugaimima = (RelativeLayout) findViewById(R.id.xiugaimimaRelativeLayout);
		wanshanziliao = (RelativeLayout) findViewById(R.id.wanshanziliaoRelativeLayout);
		wodeshouhuodizhi = (RelativeLayout) findViewById(R.id.wodeshouhuodizhiRelativeLayout);
		banbengengxin = (RelativeLayout) findViewById(R.id.banbengengxinRelativeLayout);
		pingjia = (RelativeLayout) findViewById(R.id.pingjiaRelativeLayout);
		guanyu = (RelativeLayout) findViewById(R.id.guanyuRelativeLayout);
		yijianfankui = (RelativeLayout) findViewById(R.id.yijianfankuiRelativeLayout);
		qingchuhuancun = (RelativeLayout) findViewById(R.id.qingchuhuancunRelativeLayout);
		xiaoxitongzhi = (TextView) findViewById(R.id.xiaoxitongzhikaiguan);
		tuichu = (TextView) findViewById(R.id.tuichuTextView);

		xiugaimima.setOnClickListener(this);
		wanshanziliao.setOnClickListener(this);
		wodeshouhuodizhi.setOnClickListener(this);
		banbengengxin.setOnClickListener(this);
		pingjia.setOnClickListener(this);
		guanyu.setOnClickListener(this);
		yijianfankui.setOnClickListener(this);
		qingchuhuancun.setOnClickListener(this);
		xiaoxitongzhi.setOnClickListener(this);
		tuichu.setOnClickListener(this);

	}

	private void initTitleBar() {
		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("设置");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
	}

	@Override
	public void zuobian(View v) {
		// The title bar's back image pops this screen off the UI stack.
		UI.pop();
	}

	@Override
	public void zhongjian(View v) {

	}

	@Override
	public void youbian(View v) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume and not only in onCreate, so that returning from the login
		// screen with a key set shows the logout button.
		if (TextUtils.isEmpty(AppStore.user_key)) {
			tuichu.setVisibility(View.GONE);
		} else {
			tuichu.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Reads versionName from this app's own package info (flags 0 ask for no extras); a lookup
	 * failure is thrown to the caller, which catches it.
	 */
	private String getVersionName() throws Exception {
		// 获取packagemanager的实例
		PackageManager packageManager = getPackageManager();
		// getPackageName()是你当前类的包名，0代表是获取版本信息
		PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),
				0);
		String version = packInfo.versionName;
		return version;

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Password, profile, address and feedback rows all apply the same rule: an empty or null
		// user_key opens DengluActivity instead of the target screen.
		case R.id.xiugaimimaRelativeLayout:
			if (TextUtils.isEmpty(AppStore.user_key)) {
				UI.push(DengluActivity.class);
			} else {
				UI.push(XiugaimimaActivity.class);
			}
			break;
		case R.id.wanshanziliaoRelativeLayout:
			if (TextUtils.isEmpty(AppStore.user_key)) {
				UI.push(DengluActivity.class);
			} else {
				UI.push(WanShanZiLiaoActivity.class);
			}
			break;
		case R.id.wodeshouhuodizhiRelativeLayout:
			if (TextUtils.isEmpty(AppStore.user_key)) {
				UI.push(DengluActivity.class);
			} else {
				UI.push(WodeshouhuodizhiActivity.class);
			}
			break;
		case R.id.qingchuhuancunRelativeLayout:
			// The cache view is laid over the whole screen with no gravity and a null final
			// argument; clearing is left to that view.
			final QingchuhuancunView huancunview = new QingchuhuancunView(this);
			L.dialog.overlayContent(huancunview, LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY, null);
			break;
		case R.id.xiaoxitongzhikaiguan:
			// Example: with tuisong 1, a click shows the "off" image, stores 0 and unregisters;
			// the next click shows "on", stores 1 and registers again.
			if (tuisong == 1) {
				xiaoxitongzhi.setBackgroundResource(R.drawable.xiaoxiguanbi);
				tuisong = 0;
				// 存储本地值 0 关闭推送 1 打开推送
				SharedPreferencesTool.putInt(this, "tuisong", 0);
				XGPushManager.unregisterPush(this);
			} else {
				xiaoxitongzhi.setBackgroundResource(R.drawable.xiaoxidakai);
				tuisong = 1;
				SharedPreferencesTool.putInt(this, "tuisong", 1);
				// Re-registration uses AppStore.user_phone as the push account, and logout resets
				// that value to an empty string.
				initXG(AppStore.user_phone);
			}
			break;
		case R.id.yijianfankuiRelativeLayout:
			if (TextUtils.isEmpty(AppStore.user_key)) {
				UI.push(DengluActivity.class);
			} else {
				UI.push(YijianfankuiActivity.class);

			}
			break;
		case R.id.banbengengxinRelativeLayout:
			// 获取版本号
			final BanbengengxinView banbenview = new BanbengengxinView(this);
			try {
				// Sends the current version name with the argument 1; isEnabled 0 shows the "no
				// update" state, and any other value fills in version number, note and file
				// address. If the call fails, nothing is shown.
				ServiceShell.huoquZuixinBanben(this.getVersionName(), 1,
						new DataCallback<ShengjibaoSM>() {

							@Override
							public void run(ServiceContext context,
									ShengjibaoSM result) {
								if (context.isSucceeded()) {
									if (result.isEnabled == 0) {
										// 不更新
										banbenview.meigengxin();
										L.dialog.overlayContent(
												banbenview,
												LayoutParams.MATCH_PARENT,
												LayoutParams.MATCH_PARENT,
												Gravity.NO_GRAVITY, null);

									} else {
										// 更新
										banbenview.yougengxin(
												result.banbenhao,
												result.beizhu,
												result.wenjianDizhi);
										L.dialog.overlayContent(
												banbenview,
												LayoutParams.MATCH_PARENT,
												LayoutParams.MATCH_PARENT,
												Gravity.NO_GRAVITY, null);
									}

								}
							}

						});
			} catch (Exception e) {
				// If reading the version name throws, the request is never sent and no dialog
				// appears.
				e.printStackTrace();
			}
			break;
		case R.id.guanyuRelativeLayout:
			UI.push(GuanyuActivity.class);
			break;
		case R.id.tuichuTextView:
			AlertDialog.Builder builder=new AlertDialog.Builder(this);
			builder.setMessage("确定退出聚福坊吗？");
			// Not cancelable, so the dialog closes only through one of its two buttons.
			builder.setCancelable(false);
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Clears both the preferences and the AppStore fields, so the rest of this
					// session and the next start both see the user as logged out.
					SharedPreferencesTool.putString(ShezhiActivity.this, "user_key", "");
					SharedPreferencesTool.putInt(ShezhiActivity.this, "javaID", 0);
					SharedPreferencesTool.putInt(ShezhiActivity.this, "user_ID", 0);
					AppStore.user_key="";
					AppStore.javaId=0;
					AppStore.user_phone="";
					AppStore.user_shifourenzheng=0;
					XGPushManager.unregisterPush(ShezhiActivity.this);
					// Pushes the login screen and then pops this one, so going back from login
					// does not return to settings.
					UI.push(DengluActivity.class);
					UI.pop();
				}
			});
			builder.setNegativeButton("取消", null);
			AlertDialog dialog=builder.create();
			dialog.show();
			
			break;
		default:
			break;
		}

	}

	// 信鸽推送
	private void initXG(final String phone) {
		// Registers the device with XG push under the given phone number as the account; both
		// callbacks only write to the log.
		XGPushManager.registerPush(this, phone, new XGIOperateCallback() {

			@Override
			public void onSuccess(Object arg0, int arg1) {
				Log.i("TPush", "----注册成功" + arg0 + "key--->" + phone);

			}

			@Override
			public void onFail(Object arg0, int arg1, String arg2) {
				Log.i("TPush", "注册失败" + arg1 + ",arg2" + arg2);

			}
		});

	}
}
