/*
 * Routes a tap on a home-grid cell, a home item, a forum ad or a dining-merchant ad to the screen
 * it should open. Each constructor wraps its source model in a JumpEntity and keeps the context.
 * tiaozhuan then switches on the entity's tiaozhuanLeixing: it either fills an Intent with extras
 * and starts an activity, or passes the service name to the static fuwumingcheng, which matches
 * the trimmed name against fixed strings. Some branches check login state in AppStore first and
 * open DengluActivity instead. Several name branches write AppStore.tianjin_type or
 * AppStore.wenjuan just before starting the activity, so these static values are set before that
 * activity is created.
 */
package com.fenvevo.tools;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.prilevex.lib.UI;
import com.fenvevo.activity.CaidanActivity;
import com.fenvevo.activity.CanyinActivity;
import com.fenvevo.activity.DengluActivity;
import com.fenvevo.activity.FangyuanchaxunActivity;
import com.fenvevo.activity.HuiyishiyuyueActivity;
import com.fenvevo.activity.JianshenActivity;
import com.fenvevo.activity.KuaidiActivity;
import com.fenvevo.activity.LifuActivity;
import com.fenvevo.activity.LipinActivity;
import com.fenvevo.activity.RuzhuqiyeActivity;
import com.fenvevo.activity.ShineibaojieActivity;
import com.fenvevo.activity.SongshuiActivity;
import com.fenvevo.activity.Tianjinwutu_tongyongActivity;
import com.fenvevo.activity.TongzhigonggaoActivity;
import com.fenvevo.activity.WenjuanActivity;
import com.fenvevo.activity.XianguoActivity;
import com.fenvevo.activity.XianhuaActivity;
import com.fenvevo.activity.XiyiActivity;
import com.fenvevo.activity.YouhuiquanActivity;
import com.fenvevo.activity.YuancanActivity;
import com.fenvevo.activity.YuyueXicheActivity;
import com.fenvevo.activity.ZhengcanActivity;
import com.fenvevo.activity.ZhuangxiuweixiuActivity;
import com.fenvevo.activity.ZuixinhuatiActivity;
import com.fenvevo.cellviewmodel.ShouyeGridVM;
import com.fenvevo.entity.JumpEntity;
import com.fenvevo.servicemodel.CanyinShangjiaGuanggaoSM;
import com.fenvevo.servicemodel.LuntanGuanggaoSM;
import com.fenvevo.servicemodel.ShouyeSM;
import com.fenvevo.state.AppStore;
import com.fenvevo.webview.WebView_guanggao_Activity;
import com.fenvevo.webview.WebView_huodong_Activity;

public class Jump {
	/**
	 * Context used for every startActivity call and as the source for Intent.setClass.
	 */
	private Context context;
	/**
	 * Normalised jump data built by whichever constructor ran; tiaozhuan reads only this object,
	 * never the original model.
	 */
	private JumpEntity jumpEntity;

	/**
	 * The four constructors differ only in which JumpEntity overload converts the source model;
	 * after construction, all sources are handled the same way.
	 */
	public Jump(ShouyeGridVM _shoye, Context _context) {

		this.jumpEntity = new JumpEntity(_shoye);
		this.context = _context;
	}

	public Jump(ShouyeSM _shouyeSM, Context _context) {

		this.jumpEntity = new JumpEntity(_shouyeSM);
		this.context = _context;
	}

	public Jump(LuntanGuanggaoSM _shoye, Context _context) {
		this.jumpEntity = new JumpEntity(_shoye);
		this.context = _context;
	}

	public Jump(CanyinShangjiaGuanggaoSM _shoye, Context _context) {
		this.jumpEntity = new JumpEntity(_shoye);
		this.context = _context;
	}

	/**
	 * One Intent is created up front and filled by the single case that runs. A tiaozhuanLeixing
	 * value outside 1 to 10 matches no case, so nothing happens.
	 */
	public void tiaozhuan() {

		Intent intent = new Intent();
		switch (this.jumpEntity.tiaozhuanLeixing) {
		case 1:
			// Type 1 dispatches by service name only when the key is 1 or 2 characters long: a key
			// of "12" opens the named screen, while "" or "123" does nothing.
			if (this.jumpEntity.tiaozhuanGuanlianKey.length() < 3 && this.jumpEntity.tiaozhuanGuanlianKey.length() != 0) {// id类型转跳

				fuwumingcheng(this.jumpEntity.fuwuMingcheng, context);

			}
			break;
		case 2:
			// Cases 2 and 3 send identical extras to CaidanActivity and differ only in the "type"
			// extra (2 or 3).
			intent.putExtra("tiaozhuankey", this.jumpEntity.tiaozhuanGuanlianKey);
			intent.putExtra("address", this.jumpEntity.tiaozhuanDizhi);
			Log.i("jump", "address====" + jumpEntity.tiaozhuanDizhi);
			intent.putExtra("title", this.jumpEntity.fuwuMingcheng);
			intent.putExtra("fapiao", this.jumpEntity.shifouKaiFapiao);
			intent.putExtra("type", 2);
			intent.setClass(context, CaidanActivity.class);
			context.startActivity(intent);
			break;
		case 3:
			intent.putExtra("tiaozhuankey", this.jumpEntity.tiaozhuanGuanlianKey);
			intent.putExtra("address", this.jumpEntity.tiaozhuanDizhi);
			intent.putExtra("title", this.jumpEntity.fuwuMingcheng);
			intent.putExtra("fapiao", this.jumpEntity.shifouKaiFapiao);
			intent.putExtra("type", 3);
			intent.setClass(context, CaidanActivity.class);
			context.startActivity(intent);
			break;

		// Cases 4, 6 and 7 behave the same way: they open WebView_huodong_Activity with
		// tiaozhuanDizhi passed under "dizhi".
		case 4:// H5活动转跳 传URL.
			intent.putExtra("title", this.jumpEntity.fuwuMingcheng);
			intent.putExtra("dizhi", this.jumpEntity.tiaozhuanDizhi);
			intent.setClass(context, WebView_huodong_Activity.class);
			context.startActivity(intent);
			break;
		case 5:
			// Only the name "物业缴费" gets the user_ID check. When user_ID is 0, the inner break
			// leaves the whole switch, so DengluActivity opens and the web view does not.
			if (jumpEntity.fuwuMingcheng.equals("物业缴费")) {// 物业缴费需要先登录

				if (AppStore.user_ID == 0) {
					Intent intentA = new Intent();
					intentA.setClass(context, DengluActivity.class);
					context.startActivity(intentA);
					break;
				}
			}

			// Unlike the other web-view cases, type 5 loads guanggaoTiaozhuanWangzhi rather than
			// tiaozhuanDizhi.
			intent.putExtra("dizhi", this.jumpEntity.guanggaoTiaozhuanWangzhi);
			intent.putExtra("title", this.jumpEntity.fuwuMingcheng);
			intent.setClass(context, WebView_guanggao_Activity.class);
			context.startActivity(intent);
			break;
		case 6:
			intent.putExtra("title", this.jumpEntity.fuwuMingcheng);
			intent.putExtra("dizhi", this.jumpEntity.tiaozhuanDizhi);
			intent.setClass(context, WebView_huodong_Activity.class);
			context.startActivity(intent);
			break;
		case 7:
			intent.putExtra("title", this.jumpEntity.fuwuMingcheng);
			intent.putExtra("dizhi", this.jumpEntity.tiaozhuanDizhi);
			intent.setClass(context, WebView_huodong_Activity.class);
			context.startActivity(intent);
			break;
		case 8:
			// Type 8 dispatches by name with no key-length filter, unlike type 1.
			fuwumingcheng(this.jumpEntity.fuwuMingcheng, context);
			break;
		case 9:
			// This branch tests login by a non-empty user_key, whereas case 5 tests user_ID. The
			// fallback also opens DengluActivity through UI.push instead of the stored context.
			if (!TextUtils.isEmpty(AppStore.user_key)) {

				// The key must be a decimal integer string; anything else makes Integer.parseInt
				// throw NumberFormatException before any activity starts.
				intent.putExtra("qunid", Integer.parseInt(jumpEntity.tiaozhuanGuanlianKey));
				intent.setClass(context, ZuixinhuatiActivity.class);
				context.startActivity(intent);
			} else {
				UI.push(DengluActivity.class);
			}
			break;
		case 10:
			// The service name is sent twice, under "fenleimingcheng" and under "fuwu"; the key
			// goes under "fenleikey".
			intent.putExtra("fenleikey", this.jumpEntity.tiaozhuanGuanlianKey);
			intent.putExtra("fenleimingcheng", this.jumpEntity.fuwuMingcheng);
			intent.putExtra("fuwu", this.jumpEntity.fuwuMingcheng);
			intent.setClass(context, CanyinActivity.class);
			context.startActivity(intent);
			break;

		}

	}

	/**
	 * Static so callers holding only a name and a context can reuse it. Every check trims the
	 * name, so surrounding whitespace is ignored, but otherwise matching is exact. The first match
	 * starts its activity and returns. A name that matches nothing falls off the end and opens
	 * nothing.
	 */
	public static void fuwumingcheng(String fuwuMingcheng, Context context) {

		Intent intent = new Intent();
		// The "fuwu" extra is added before any branch, so every activity started here,
		// DengluActivity included, receives the raw untrimmed name.
		intent.putExtra("fuwu", fuwuMingcheng);

		if (fuwuMingcheng.trim().equals("优惠券")) {

			intent.setClass(context, YouhuiquanActivity.class);
			context.startActivity(intent);
			return;
		}
		// "入驻企业" and "企业板报" both open RuzhuqiyeActivity with the same intent apart from the name.
		if (fuwuMingcheng.trim().equals("入驻企业")) {

			intent.setClass(context, RuzhuqiyeActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("企业板报")) {

			intent.setClass(context, RuzhuqiyeActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("快递")) {

			intent.setClass(context, KuaidiActivity.class);
			context.startActivity(intent);
			return;
		}

		if (fuwuMingcheng.trim().equals("通知")) {

			// When logged in, AppStore.wenjuan is set to 1 before TongzhigonggaoActivity starts.
			// When not logged in, the same intent goes to DengluActivity and wenjuan is left
			// unchanged.
			if (!TextUtils.isEmpty(AppStore.user_key)) {

				AppStore.wenjuan = 1;
				intent.setClass(context, TongzhigonggaoActivity.class);
				context.startActivity(intent);

			} else {
				intent.setClass(context, DengluActivity.class);
				context.startActivity(intent);
			}
			return;
		}

		if (fuwuMingcheng.trim().equals("问卷调查")) {

			intent.setClass(context, WenjuanActivity.class);
			context.startActivity(intent);
			return;
		}

		if (fuwuMingcheng.trim().equals("装修维修")) {

			intent.setClass(context, ZhuangxiuweixiuActivity.class);
			context.startActivity(intent);
			return;
		}

		if (fuwuMingcheng.trim().equals("房源")) {
			intent.setClass(context, FangyuanchaxunActivity.class);
			context.startActivity(intent);
			return;
		}
		// "餐饮", "街区特惠" and "商圈" all open CanyinActivity; the intents differ only in the "fuwu"
		// extra.
		if (fuwuMingcheng.trim().equals("餐饮")) {
			intent.setClass(context, CanyinActivity.class);
			context.startActivity(intent);
			return;
		}

		if (fuwuMingcheng.trim().equals("街区特惠")) {
			intent.setClass(context, CanyinActivity.class);
			context.startActivity(intent);
			return;
		}

		if (fuwuMingcheng.trim().equals("商圈")) {
			intent.setClass(context, CanyinActivity.class);
			context.startActivity(intent);
			return;
		}

		if (fuwuMingcheng.trim().equals("高级正餐") || fuwuMingcheng.trim().equals("正餐订座")) {
			intent.setClass(context, ZhengcanActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("洗衣") || fuwuMingcheng.trim().equals("洗衣服务")) {
			intent.setClass(context, XiyiActivity.class);
			context.startActivity(intent);
			return;
		}
		// These two names return early and open nothing. Because of this return, no later check is
		// evaluated for them.
		if (fuwuMingcheng.trim().equals("超市") || fuwuMingcheng.trim().equals("医疗")) {// 超市跟医疗不跳转
			return;
		}

		if (fuwuMingcheng.trim().equals("水果") || fuwuMingcheng.trim().equals("鲜果") || fuwuMingcheng.trim().equals("鲜果服务")) {
			intent.setClass(context, XianguoActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("洗车") || fuwuMingcheng.trim().equals("洗车服务")) {
			intent.setClass(context, YuyueXicheActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("送水") || fuwuMingcheng.trim().equals("送水服务")) {
			intent.setClass(context, SongshuiActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("鲜花") || fuwuMingcheng.trim().equals("鲜花服务")) {
			intent.setClass(context, XianhuaActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("礼品") || fuwuMingcheng.trim().equals("礼品服务")) {
			intent.setClass(context, LipinActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("礼服") || fuwuMingcheng.trim().equals("礼服服务") || fuwuMingcheng.trim().equals("特约服务")) {
			intent.setClass(context, LifuActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("健身") || fuwuMingcheng.trim().equals("健身服务")) {
			intent.setClass(context, JianshenActivity.class);
			context.startActivity(intent);
			return;
		}

		if (fuwuMingcheng.trim().equals("保洁服务") || fuwuMingcheng.trim().equals("室内保洁") || fuwuMingcheng.trim().equals("保洁")) {
			intent.setClass(context, ShineibaojieActivity.class);
			context.startActivity(intent);
			return;
		}

		if (fuwuMingcheng.trim().equals("员餐") || fuwuMingcheng.trim().equals("员餐服务")) {
			intent.setClass(context, YuancanActivity.class);
			context.startActivity(intent);
			return;
		}
		// From here on, most names share Tianjinwutu_tongyongActivity. They differ in the static
		// AppStore.tianjin_type set just before the start (18 for this name, 19 for the next, and
		// so on) and in the "fuwu" extra.
		if (fuwuMingcheng.trim().equals("行政服务")) {
			AppStore.tianjin_type = 18;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("法律服务")) {
			AppStore.tianjin_type = 19;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("会计服务")) {
			AppStore.tianjin_type = 20;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("文秘服务")) {
			AppStore.tianjin_type = 21;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("广告服务")) {
			AppStore.tianjin_type = 22;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("拓展培训")) {
			AppStore.tianjin_type = 23;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("会议服务")) {
			AppStore.tianjin_type = 23;
			intent.setClass(context, HuiyishiyuyueActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("网络IT")) {
			AppStore.tianjin_type = 25;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("装修设计")) {
			AppStore.tianjin_type = 26;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("定制服务")) {
			AppStore.tianjin_type = 27;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("汽车租赁")) {
			AppStore.tianjin_type = 28;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("儿童娱乐")) {
			AppStore.tianjin_type = 29;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("生活手册")) {
			AppStore.tianjin_type = 30;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("票务代订")) {
			AppStore.tianjin_type = 31;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("代订报刊")) {
			AppStore.tianjin_type = 32;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("代订酒店")) {
			AppStore.tianjin_type = 33;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("代办网络")) {
			AppStore.tianjin_type = 34;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("代理租售")) {
			AppStore.tianjin_type = 35;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		if (fuwuMingcheng.trim().equals("宣传推广")) {
			AppStore.tianjin_type = 36;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
		// "电商" sets tianjin_type to 37 but opens CanyinActivity, not the shared activity used by
		// the neighbouring branches.
		if (fuwuMingcheng.trim().equals("电商")) {//电商服务跳转
			AppStore.tianjin_type = 37;
			intent.setClass(context, CanyinActivity.class);
			context.startActivity(intent);
			return;
		}
		// Last recognised name, with tianjin_type 38. Any name after this point has no handler.
		if (fuwuMingcheng.trim().equals("物业报修")) {//物业报修跳转
			AppStore.tianjin_type = 38;
			intent.setClass(context, Tianjinwutu_tongyongActivity.class);
			context.startActivity(intent);
			return;
		}
	}

}
