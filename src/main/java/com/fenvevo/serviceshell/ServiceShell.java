/*
 * Exposes each remote operation as a static method that builds a request through L.service, names
 * the operation with a string equal to the method's own name, gives returns() the model class for
 * the reply, passes the arguments to with() in order, and hands the caller's DataCallback to
 * whenDone. The class holds no fields and every method returns void, so results reach callers only
 * through the callback, whose timing and thread are decided by L.service, not here. Where the
 * callback expects an ArrayList, returns() still gets the element class, so only the callback's
 * type says whether the reply is a list or a single object. Many paged fetches that take a page
 * index and size have a Zongshu partner that takes the same filter arguments without paging, and a
 * caller can combine the two to drive paging.
 */
package com.fenvevo.serviceshell;

import com.prilevex.DateTime;
import com.prilevex.lib.L;
import com.prilevex.service.DataCallback;
import com.fenvevo.servicemodel.BaojieFuwuShoufeiBiaozhunSM;
import com.fenvevo.servicemodel.BaojieFuwuShoufeiBiaozhunSummarySM;
import com.fenvevo.servicemodel.CanyinPaixuFangshiSM;
import com.fenvevo.servicemodel.CanyinShangjiaLiebiaoDingbuFenleiZongheSM;
import com.fenvevo.servicemodel.CanyinShangpinFenleiSM;
import com.fenvevo.servicemodel.CanyinShangpinGuanggaoSM;
import com.fenvevo.servicemodel.CanyinShangpinGuigeSM;
import com.fenvevo.servicemodel.CanyinShangpinLiebiaoZongheSM;
import com.fenvevo.servicemodel.CanyinShangpinSM;
import com.fenvevo.servicemodel.CanyinShangpinZongheSM;
import com.fenvevo.servicemodel.CanyinYouhuiSM;
import com.fenvevo.servicemodel.ChaoshiCaidanSM;
import com.fenvevo.servicemodel.DiaochaWenjuanHuidaSM;
import com.fenvevo.servicemodel.DiaochaWenjuanSM;
import com.fenvevo.servicemodel.DingdanHuizongTongjiSM;
import com.fenvevo.servicemodel.DingdanJusongLiyouSM;
import com.fenvevo.servicemodel.DingdanLeixingSummarySM;
import com.fenvevo.servicemodel.DingdanSM;
import com.fenvevo.servicemodel.DingdanShangpinChuanruCanshuSM;
import com.fenvevo.servicemodel.DingdanSummarySM;
import com.fenvevo.servicemodel.DingdanYudingShijianSM;
import com.fenvevo.servicemodel.FangyuanSM;
import com.fenvevo.servicemodel.FuwuXiangmuGuanlianSM;
import com.fenvevo.servicemodel.FuwuXiangmuGuanlianSummarySM;
import com.fenvevo.servicemodel.HuiyishiSM;
import com.fenvevo.servicemodel.HuodongBiaoqianSM;
import com.fenvevo.servicemodel.HuodongDianhuaSM;
import com.fenvevo.servicemodel.HuodongSM;
import com.fenvevo.servicemodel.JianshenShangpinSM;
import com.fenvevo.servicemodel.JigouXinxiFuwuRexianSM;
import com.fenvevo.servicemodel.JigouXinxiSM;
import com.fenvevo.servicemodel.JigouXinxiXinWaibuZongheSM;
import com.fenvevo.servicemodel.JigouXinxiXinZongheSM;
import com.fenvevo.servicemodel.KuaidiFuwuKuaidiyuanSM;
import com.fenvevo.servicemodel.LifuShangpinSM;
import com.fenvevo.servicemodel.LipinShangpinSM;
import com.fenvevo.servicemodel.LuntanGuanggaoSM;
import com.fenvevo.servicemodel.PagedListOfZhanghuMingxiSM;
import com.fenvevo.servicemodel.PeisongLoginSM;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.servicemodel.ReturntActivitySvmSM;
import com.fenvevo.servicemodel.RuzhuQiyeGuanggaoSM;
import com.fenvevo.servicemodel.RuzhuQiyePinyinSummarySM;
import com.fenvevo.servicemodel.ShanghuLoginSM;
import com.fenvevo.servicemodel.ShangjiaLeixingSM;
import com.fenvevo.servicemodel.ShengjibaoSM;
import com.fenvevo.servicemodel.ShengshiSM;
import com.fenvevo.servicemodel.ShoucangSM;
import com.fenvevo.servicemodel.ShouyeFuwuGuanlianSM;
import com.fenvevo.servicemodel.ShouyeFuwuSummarySM;
import com.fenvevo.servicemodel.ShouyeGuanggaoSummarySM;
import com.fenvevo.servicemodel.ShouyeSM;
import com.fenvevo.servicemodel.ShouyeSummarySM;
import com.fenvevo.servicemodel.ShuiguoShangpinSM;
import com.fenvevo.servicemodel.TongzhiFabuDuixiangSM;
import com.fenvevo.servicemodel.TongzhiSM;
import com.fenvevo.servicemodel.TongzhiYonghuSM;
import com.fenvevo.servicemodel.TousuSM;
import com.fenvevo.servicemodel.WoDeDingdanXinDingbuCanshuZongheSM;
import com.fenvevo.servicemodel.WodeWeizhiSM;
import com.fenvevo.servicemodel.XiangmuChengshiSummarySM;
import com.fenvevo.servicemodel.XiangmuGuanggaoSM;
import com.fenvevo.servicemodel.XiangmuSM;
import com.fenvevo.servicemodel.XianhuaShangpinSM;
import com.fenvevo.servicemodel.YonghuQianbaoXinZongheSM;
import com.fenvevo.servicemodel.YonghuSM;
import com.fenvevo.servicemodel.YonghuShouhuoDizhiSM;
import com.fenvevo.servicemodel.YonghuZhanghuSM;
import com.fenvevo.servicemodel.YouhuiquanLingquLishiJiluSM;
import com.fenvevo.servicemodel.YouhuiquanSM;
import com.fenvevo.servicemodel.YuancanShangpinSM;
import com.fenvevo.servicemodel.YuancanSummarySM;
import com.fenvevo.servicemodel.ZhuangxiuCailiaoJiagebiaoSM;
import com.fenvevo.servicemodel.ZongDingdanSM;

import java.io.File;
import java.util.ArrayList;

/**
 * api接口的wrapper類。用這個類可以方便地調用api接口，同時IDE上有代碼自動完成功能。
 * */
public class ServiceShell {

	
	 /**
	  * Forwards nine values to tijiaoGaojiZhengcanDingzuoDingdan and passes yudingShijian as a
	  * DateTime object. with() receives bare values with no names, so only their order tells them
	  * apart; swapping renshu and zhuoshu, both ints, would still compile and would silently send
	  * the wrong numbers. The Ex method below keeps the same nine positions but takes the time as
	  * a String.
	  */
	 public static void tijiaoGaojiZhengcanDingzuoDingdan(String yonghuKey, String shangjiaKey, int leixing, int renshu, DateTime yudingShijian, String lianxiren, String lianxidianhua, String beizhu, int zhuoshu, DataCallback<ResultSM> whenDone) {
		L.service.request("tijiaoGaojiZhengcanDingzuoDingdan").returns(ResultSM.class).with(yonghuKey, shangjiaKey, leixing, renshu, yudingShijian, lianxiren, lianxidianhua, beizhu, zhuoshu).whenDone(whenDone);
	}

	 /**
	  * Uses the same nine-value order as the DateTime version, with yudingShijian as a String in
	  * fourth-from-start position (after the three keys and renshu). Its text format is not
	  * checked here and reaches the server exactly as given.
	  */
	 public static void tijiaoGaojiZhengcanDingzuoDingdanEx(String yonghuKey, String shangjiaKey, int leixing, int renshu, String yudingShijian, String lianxiren, String lianxidianhua, String beizhu, int zhuoshu, DataCallback<ResultSM> whenDone) {
		L.service.request("tijiaoGaojiZhengcanDingzuoDingdanEx").returns(ResultSM.class).with(yonghuKey, shangjiaKey, leixing, renshu, yudingShijian, lianxiren, lianxidianhua, beizhu, zhuoshu).whenDone(whenDone);
	}

	 /**
	  * returns() is given the element class BaojieFuwuShoufeiBiaozhunSM while the callback is
	  * typed for an ArrayList of it, so the list shape comes from the callback's type alone.
	  */
	 public static void huoquBaojieFuwuShoufeiBiaozhuns(String shangjiaKey, DataCallback<ArrayList<BaojieFuwuShoufeiBiaozhunSM>> whenDone) {
		L.service.request("huoquBaojieFuwuShoufeiBiaozhuns").returns(BaojieFuwuShoufeiBiaozhunSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Takes the same single shangjiaKey as the list call above, but the reply is modelled as one
	  * BaojieFuwuShoufeiBiaozhunSummarySM rather than a list, so callers choose between the two by
	  * the shape they need.
	  */
	 public static void huoquBaojieFuwuShoufeiBiaozhunsZonghe(String shangjiaKey, DataCallback<BaojieFuwuShoufeiBiaozhunSummarySM> whenDone) {
		L.service.request("huoquBaojieFuwuShoufeiBiaozhunsZonghe").returns(BaojieFuwuShoufeiBiaozhunSummarySM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Only shangjiaKey is forwarded. The callback is typed for a list of ChaoshiCaidanSM.
	  */
	 public static void huoquSuoyouChaoshiCaidan(String shangjiaKey, DataCallback<ArrayList<ChaoshiCaidanSM>> whenDone) {
		L.service.request("huoquSuoyouChaoshiCaidan").returns(ChaoshiCaidanSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Reply elements are JigouXinxiFuwuRexianSM, the same model used by every other FuwuRexian
	  * call in this class, so one callback implementation can serve all of them.
	  */
	 public static void huoquSuoyouChaoshiFuwuRexian(String shangjiaKey, DataCallback<ArrayList<JigouXinxiFuwuRexianSM>> whenDone) {
		L.service.request("huoquSuoyouChaoshiFuwuRexian").returns(JigouXinxiFuwuRexianSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * A one-key lookup by shangjiaKey, typed for a list of JianshenShangpinSM.
	  */
	 public static void huoquSuoyouJianshenShangpin(String shangjiaKey, DataCallback<ArrayList<JianshenShangpinSM>> whenDone) {
		L.service.request("huoquSuoyouJianshenShangpin").returns(JianshenShangpinSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Has the same shape as the other per-merchant product lists: the key goes in and a list of
	  * LifuShangpinSM is expected.
	  */
	 public static void huoquSuoyouLifuShangpin(String shangjiaKey, DataCallback<ArrayList<LifuShangpinSM>> whenDone) {
		L.service.request("huoquSuoyouLifuShangpin").returns(LifuShangpinSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Forwards shangjiaKey alone, with the reply typed as a list of LipinShangpinSM.
	  */
	 public static void huoquSuoyouLipinShangpin(String shangjiaKey, DataCallback<ArrayList<LipinShangpinSM>> whenDone) {
		L.service.request("huoquSuoyouLipinShangpin").returns(LipinShangpinSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Forwards shangjiaKey alone, with the reply typed as a list of XianhuaShangpinSM.
	  */
	 public static void huoquSuoyouXianhuaShangpin(String shangjiaKey, DataCallback<ArrayList<XianhuaShangpinSM>> whenDone) {
		L.service.request("huoquSuoyouXianhuaShangpin").returns(XianhuaShangpinSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * This is the plain member of three Yuancan product listings (plain, Wutu, Youtu). All three
	  * take only shangjiaKey and expect YuancanShangpinSM elements, and they differ only in the
	  * operation name sent.
	  */
	 public static void huoquSuoyouYuancanShangpin(String shangjiaKey, DataCallback<ArrayList<YuancanShangpinSM>> whenDone) {
		L.service.request("huoquSuoyouYuancanShangpin").returns(YuancanShangpinSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Has the same argument and element type as the plain Yuancan listing; only the operation
	  * name differs. The Fenye variant below adds paging.
	  */
	 public static void huoquSuoyouYuancanShangpinWutu(String shangjiaKey, DataCallback<ArrayList<YuancanShangpinSM>> whenDone) {
		L.service.request("huoquSuoyouYuancanShangpinWutu").returns(YuancanShangpinSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * A paged form of the Wutu listing that forwards pageindex and pagesize as the second and
	  * third values, unchanged and unvalidated, so a zero or negative size reaches the server as
	  * is.
	  */
	 public static void huoquSuoyouYuancanShangpinWutuFenye(String shangjiaKey, int pageindex, int pagesize, DataCallback<ArrayList<YuancanShangpinSM>> whenDone) {
		L.service.request("huoquSuoyouYuancanShangpinWutuFenye").returns(YuancanShangpinSM.class).with(shangjiaKey, pageindex, pagesize).whenDone(whenDone);
	}

	 /**
	  * The count partner of the Wutu paged listing, taking the same shangjiaKey without paging.
	  * For example, if the total read from its ResultSM is 25 and pagesize is 10, a caller needs
	  * three page requests, since 25 divided by 10 rounds up to 3.
	  */
	 public static void huoquSuoyouYuancanShangpinWutuFenyeZongshu(String shangjiaKey, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquSuoyouYuancanShangpinWutuFenyeZongshu").returns(ResultSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Has the same argument and element type as the plain and Wutu listings; only the operation
	  * name differs.
	  */
	 public static void huoquSuoyouYuancanShangpinYoutu(String shangjiaKey, DataCallback<ArrayList<YuancanShangpinSM>> whenDone) {
		L.service.request("huoquSuoyouYuancanShangpinYoutu").returns(YuancanShangpinSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Pages the Youtu listing with the same three-value order as the Wutu paged call: key, index,
	  * size.
	  */
	 public static void huoquSuoyouYuancanShangpinYoutuFenye(String shangjiaKey, int pageindex, int pagesize, DataCallback<ArrayList<YuancanShangpinSM>> whenDone) {
		L.service.request("huoquSuoyouYuancanShangpinYoutuFenye").returns(YuancanShangpinSM.class).with(shangjiaKey, pageindex, pagesize).whenDone(whenDone);
	}

	 /**
	  * The count partner of the Youtu paged listing. Pass the same shangjiaKey used for the pages,
	  * or the total will not match them.
	  */
	 public static void huoquSuoyouYuancanShangpinYoutuFenyeZongshu(String shangjiaKey, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquSuoyouYuancanShangpinYoutuFenyeZongshu").returns(ResultSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Expects one JigouXinxiSM for the given shangjiaKey, not a list. The other single-merchant
	  * lookups below share this exact shape.
	  */
	 public static void huoquChaoshiShangjia(String shangjiaKey, DataCallback<JigouXinxiSM> whenDone) {
		L.service.request("huoquChaoshiShangjia").returns(JigouXinxiSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Has the same shape as huoquChaoshiShangjia; only the operation name differs.
	  */
	 public static void huoquGaojiZhengcanShangjia(String shangjiaKey, DataCallback<JigouXinxiSM> whenDone) {
		L.service.request("huoquGaojiZhengcanShangjia").returns(JigouXinxiSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * This is the general single-merchant lookup. The key goes in and one JigouXinxiSM is
	  * expected back.
	  */
	 public static void huoquShangjia(String shangjiaKey, DataCallback<JigouXinxiSM> whenDone) {
		L.service.request("huoquShangjia").returns(JigouXinxiSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Has the same shape as the other single-merchant lookups and returns one JigouXinxiSM.
	  */
	 public static void huoquShuiguoShangjia(String shangjiaKey, DataCallback<JigouXinxiSM> whenDone) {
		L.service.request("huoquShuiguoShangjia").returns(JigouXinxiSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Forwards shangjiaKey alone, with the reply typed as a list of ShuiguoShangpinSM.
	  */
	 public static void huoquSuoyouShuiguoShangpin(String shangjiaKey, DataCallback<ArrayList<ShuiguoShangpinSM>> whenDone) {
		L.service.request("huoquSuoyouShuiguoShangpin").returns(ShuiguoShangpinSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * A single-merchant lookup with the same shape as huoquShangjia.
	  */
	 public static void huoquXiyiShangjia(String shangjiaKey, DataCallback<JigouXinxiSM> whenDone) {
		L.service.request("huoquXiyiShangjia").returns(JigouXinxiSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * A single-merchant lookup with the same shape as huoquShangjia.
	  */
	 public static void huoquYiliaoShangjia(String shangjiaKey, DataCallback<JigouXinxiSM> whenDone) {
		L.service.request("huoquYiliaoShangjia").returns(JigouXinxiSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Reply elements are JigouXinxiFuwuRexianSM, shared with the other hotline calls.
	  */
	 public static void huoquSuoyouShuiguoFuwuRexian(String shangjiaKey, DataCallback<ArrayList<JigouXinxiFuwuRexianSM>> whenDone) {
		L.service.request("huoquSuoyouShuiguoFuwuRexian").returns(JigouXinxiFuwuRexianSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Takes project_key rather than a merchant key. Elements are the summary model
	  * FuwuXiangmuGuanlianSummarySM, while the non-Ex huoquSuoyouFuwu below expects
	  * FuwuXiangmuGuanlianSM.
	  */
	 public static void huoquSuoyouFuwuEx(String project_key, DataCallback<ArrayList<FuwuXiangmuGuanlianSummarySM>> whenDone) {
		L.service.request("huoquSuoyouFuwuEx").returns(FuwuXiangmuGuanlianSummarySM.class).with(project_key).whenDone(whenDone);
	}

	 /**
	  * This is the first of a run of project-wide merchant lists. Each takes only project_key and
	  * expects a list of JigouXinxiSM, differing just in the operation name.
	  */
	 public static void huoquSuoyouBaojieFuwuShangjia(String project_key, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouBaojieFuwuShangjia").returns(JigouXinxiSM.class).with(project_key).whenDone(whenDone);
	}

	 /**
	  * Has the same shape as the other project-wide merchant lists: project_key in, JigouXinxiSM
	  * elements out.
	  */
	 public static void huoquSuoyouGaojiZhengcanShangjia(String project_key, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouGaojiZhengcanShangjia").returns(JigouXinxiSM.class).with(project_key).whenDone(whenDone);
	}

	 /**
	  * Has the same shape as the other project-wide merchant lists.
	  */
	 public static void huoquSuoyouJianshenShangjia(String project_key, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouJianshenShangjia").returns(JigouXinxiSM.class).with(project_key).whenDone(whenDone);
	}

	 /**
	  * Has the same shape as the other project-wide merchant lists.
	  */
	 public static void huoquSuoyouLifuShangjia(String project_key, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouLifuShangjia").returns(JigouXinxiSM.class).with(project_key).whenDone(whenDone);
	}

	 /**
	  * Has the same shape as the other project-wide merchant lists.
	  */
	 public static void huoquSuoyouLipinShangjia(String project_key, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouLipinShangjia").returns(JigouXinxiSM.class).with(project_key).whenDone(whenDone);
	}

	 /**
	  * Has the same shape as the other project-wide merchant lists.
	  */
	 public static void huoquSuoyouShuiguoShangjia(String project_key, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouShuiguoShangjia").returns(JigouXinxiSM.class).with(project_key).whenDone(whenDone);
	}

	 /**
	  * Has the same shape as the other project-wide merchant lists.
	  */
	 public static void huoquSuoyouSongshuiShangjia(String project_key, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouSongshuiShangjia").returns(JigouXinxiSM.class).with(project_key).whenDone(whenDone);
	}

	 /**
	  * Has the same shape as the other project-wide merchant lists.
	  */
	 public static void huoquSuoyouXicheShangjia(String project_key, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouXicheShangjia").returns(JigouXinxiSM.class).with(project_key).whenDone(whenDone);
	}

	 /**
	  * Has the same shape as the other project-wide merchant lists.
	  */
	 public static void huoquSuoyouXiyiShangjia(String project_key, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouXiyiShangjia").returns(JigouXinxiSM.class).with(project_key).whenDone(whenDone);
	}

	 /**
	  * Has the same shape as the other project-wide merchant lists.
	  */
	 public static void huoquSuoyouXianhuaShangjia(String project_key, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouXianhuaShangjia").returns(JigouXinxiSM.class).with(project_key).whenDone(whenDone);
	}

	 /**
	  * Has the same shape as the other project-wide merchant lists, and is the last of the run.
	  */
	 public static void huoquSuoyouYuancanShangjia(String project_key, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouYuancanShangjia").returns(JigouXinxiSM.class).with(project_key).whenDone(whenDone);
	}

	 /**
	  * Takes projectKey and expects a list of ZhuangxiuCailiaoJiagebiaoSM. The method below takes
	  * the same key but expects a single ResultSM.
	  */
	 public static void huoquZhuangxiuCailiaoJiagebiao(String projectKey, DataCallback<ArrayList<ZhuangxiuCailiaoJiagebiaoSM>> whenDone) {
		L.service.request("huoquZhuangxiuCailiaoJiagebiao").returns(ZhuangxiuCailiaoJiagebiaoSM.class).with(projectKey).whenDone(whenDone);
	}

	 /**
	  * Returns one ResultSM for the projectKey, so callers read any value they need out of that
	  * result object.
	  */
	 public static void huoquZhuangxiuCailiaoJiagebiaoJingtaiyeDizhi(String projectKey, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquZhuangxiuCailiaoJiagebiaoJingtaiyeDizhi").returns(ResultSM.class).with(projectKey).whenDone(whenDone);
	}

	 /**
	  * Forwards two Strings in the order projectKey then jigouKey. Both are Strings, so a swap
	  * compiles but sends the keys in each other's places.
	  */
	 public static void huoquYuancanJingtaiyeDizhi(String projectKey, String jigouKey, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquYuancanJingtaiyeDizhi").returns(ResultSM.class).with(projectKey, jigouKey).whenDone(whenDone);
	}

	 /**
	  * Sends the date as three separate ints after projectKey. They are not range-checked here, so
	  * a month of 13 or a day of 0 goes to the server unchanged.
	  */
	 public static void huoquYuancanCaidan(String projectKey, int year, int month, int day, DataCallback<YuancanSummarySM> whenDone) {
		L.service.request("huoquYuancanCaidan").returns(YuancanSummarySM.class).with(projectKey, year, month, day).whenDone(whenDone);
	}

	 /**
	  * Adds dayCount as a fifth int after year, month and day, and expects a list of
	  * YuancanSummarySM where the non-Ex call expects one. For example, (key, y, m, d, 3) reaches
	  * with() as exactly those five values in that order.
	  */
	 public static void huoquYuancanCaidanEx(String projectKey, int year, int month, int day, int dayCount, DataCallback<ArrayList<YuancanSummarySM>> whenDone) {
		L.service.request("huoquYuancanCaidanEx").returns(YuancanSummarySM.class).with(projectKey, year, month, day, dayCount).whenDone(whenDone);
	}

	 /**
	  * Expects FuwuXiangmuGuanlianSM elements, the non-summary counterpart of huoquSuoyouFuwuEx,
	  * for the same project_key argument.
	  */
	 public static void huoquSuoyouFuwu(String project_key, DataCallback<ArrayList<FuwuXiangmuGuanlianSM>> whenDone) {
		L.service.request("huoquSuoyouFuwu").returns(FuwuXiangmuGuanlianSM.class).with(project_key).whenDone(whenDone);
	}

	 /**
	  * Reply elements are JigouXinxiFuwuRexianSM, like the other hotline calls.
	  */
	 public static void huoquSuoyouYiliaoFuwuRexian(String shangjiaKey, DataCallback<ArrayList<JigouXinxiFuwuRexianSM>> whenDone) {
		L.service.request("huoquSuoyouYiliaoFuwuRexian").returns(JigouXinxiFuwuRexianSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Pages by xiangmuKey with pageindex and pagesize forwarded unchanged. huoquHuiyishiZongshu
	  * takes the same xiangmuKey and gives the total.
	  */
	 public static void huoquHuiyishi(String xiangmuKey, int pageindex, int pagesize, DataCallback<ArrayList<HuiyishiSM>> whenDone) {
		L.service.request("huoquHuiyishi").returns(HuiyishiSM.class).with(xiangmuKey, pageindex, pagesize).whenDone(whenDone);
	}

	 /**
	  * Takes a single huiyishiKey and expects one HuiyishiSM, the same model as the elements of
	  * the paged list.
	  */
	 public static void huoquHuiyishiXiangqing(String huiyishiKey, DataCallback<HuiyishiSM> whenDone) {
		L.service.request("huoquHuiyishiXiangqing").returns(HuiyishiSM.class).with(huiyishiKey).whenDone(whenDone);
	}

	 /**
	  * This is the count partner of huoquHuiyishi. Keep the xiangmuKey identical to the one used
	  * for paging.
	  */
	 public static void huoquHuiyishiZongshu(String xiangmuKey, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquHuiyishiZongshu").returns(ResultSM.class).with(xiangmuKey).whenDone(whenDone);
	}

	 /**
	  * Forwards projectKey and an int shangjiaLeixing. It expects a list of JigouXinxiSM, the same
	  * argument shape as huoquSuoyou4CFuwuShangjia below, which uses a different operation name.
	  */
	 public static void huoquSuoyou4CFuwuShangjiaAndQiye(String projectKey, int shangjiaLeixing, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyou4CFuwuShangjiaAndQiye").returns(JigouXinxiSM.class).with(projectKey, shangjiaLeixing).whenDone(whenDone);
	}

	 /**
	  * Has the same two arguments and element type as the AndQiye variant above.
	  */
	 public static void huoquSuoyou4CFuwuShangjia(String projectKey, int shangjiaLeixing, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyou4CFuwuShangjia").returns(JigouXinxiSM.class).with(projectKey, shangjiaLeixing).whenDone(whenDone);
	}

	 /**
	  * with() is called with no values, so this operation depends on no caller input.
	  */
	 public static void huoquSuoyouChaoshiShangjia(DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouChaoshiShangjia").returns(JigouXinxiSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Takes no arguments and expects a list of JigouXinxiSM.
	  */
	 public static void huoquSuoyouYiliaoShangjia(DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouYiliaoShangjia").returns(JigouXinxiSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Forwards yonghuKey, shangjiaKey and the text neirong in that order. The other LiuyanFankui
	  * calls keep a similar user-then-target-then-text order.
	  */
	 public static void tianjiaLiuyanFankuiInFuwuRest(String yonghuKey, String shangjiaKey, String neirong, DataCallback<ResultSM> whenDone) {
		L.service.request("tianjiaLiuyanFankuiInFuwuRest").returns(ResultSM.class).with(yonghuKey, shangjiaKey, neirong).whenDone(whenDone);
	}

	 /**
	  * Sends the user key first and the merchant key second; both are Strings, so the order is not
	  * checked by the compiler.
	  */
	 public static void tianjiaChaoshiShoucang(String yonghuKey, String shangjiaKey, DataCallback<ResultSM> whenDone) {
		L.service.request("tianjiaChaoshiShoucang").returns(ResultSM.class).with(yonghuKey, shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Forwards four Strings: two keys followed by the contact name and phone.
	  */
	 public static void tijiaoFangyuanDingdan(String yonghuKey, String shangjiaKey, String lianxiren, String lianxidianhua, DataCallback<ResultSM> whenDone) {
		L.service.request("tijiaoFangyuanDingdan").returns(ResultSM.class).with(yonghuKey, shangjiaKey, lianxiren, lianxidianhua).whenDone(whenDone);
	}

	 /**
	  * Sends seven values with huiyishiKey before yonghuKey, which is the reverse of the
	  * user-first order most calls here use. renshu is the only int and comes last.
	  */
	 public static void huiyishiYuding(String huiyishiKey, String yonghuKey, String beizhu, String yuyueshijian, String lianxiren, String lianxidianhua, int renshu, DataCallback<ResultSM> whenDone) {
		L.service.request("huiyishiYuding").returns(ResultSM.class).with(huiyishiKey, yonghuKey, beizhu, yuyueshijian, lianxiren, lianxidianhua, renshu).whenDone(whenDone);
	}

	 /**
	  * Sends eleven values, passing songhuoshijian as a DateTime, shoufei as a float and the
	  * goumaiShuliangChuanru list object itself; this method does not copy the list.
	  * tijiaoDingdanInCanyinRest uses the same first eleven positions.
	  */
	 public static void tijiaoDingdanInFuwuRest(String yonghuKey, String shangjiaKey, String beizhu, DateTime songhuoshijian, String lianxiren, String lianxidianhua, String dizhi, int dingdanleixing, int fenshu, float shoufei, ArrayList<DingdanShangpinChuanruCanshuSM> goumaiShuliangChuanru, DataCallback<ResultSM> whenDone) {
		L.service.request("tijiaoDingdanInFuwuRest").returns(ResultSM.class).with(yonghuKey, shangjiaKey, beizhu, songhuoshijian, lianxiren, lianxidianhua, dizhi, dingdanleixing, fenshu, shoufei, goumaiShuliangChuanru).whenDone(whenDone);
	}

	 /**
	  * Has the same shape as tianjiaChaoshiShoucang: user key, then merchant key.
	  */
	 public static void tianjiaShuiguoShoucang(String yonghuKey, String shangjiaKey, DataCallback<ResultSM> whenDone) {
		L.service.request("tianjiaShuiguoShoucang").returns(ResultSM.class).with(yonghuKey, shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Sends seven Strings, including songhuoshijian as text. The parameter spelled shangjiakey is
	  * passed second, as in the neighbouring order calls.
	  */
	 public static void tijiaoSonghuiDingdan(String yonghuKey, String shangjiakey, String songhuoshijian, String fuwudizhi, String lianxiren, String lianxidianhua, String beizhu, DataCallback<ResultSM> whenDone) {
		L.service.request("tijiaoSonghuiDingdan").returns(ResultSM.class).with(yonghuKey, shangjiakey, songhuoshijian, fuwudizhi, lianxiren, lianxidianhua, beizhu).whenDone(whenDone);
	}

	 /**
	  * Has the same seven-String order as tijiaoSonghuiDingdan, with fuwushijian in the time slot.
	  */
	 public static void tijiaoXicheDingdan(String yonghuKey, String shangjiakey, String fuwushijian, String fuwudizhi, String lianxiren, String lianxidianhua, String beizhu, DataCallback<ResultSM> whenDone) {
		L.service.request("tijiaoXicheDingdan").returns(ResultSM.class).with(yonghuKey, shangjiakey, fuwushijian, fuwudizhi, lianxiren, lianxidianhua, beizhu).whenDone(whenDone);
	}

	 /**
	  * Sends six values and passes quyishijian as a DateTime. It has no beizhu and places the
	  * address last, unlike the seven-String tijiaoXiyiDingdan below.
	  */
	 public static void tijiaoXiyiDingdanYuanshi(String yonghuKey, String shangjiakey, DateTime quyishijian, String lianxiren, String lianxidianhua, String quyidizhi, DataCallback<ResultSM> whenDone) {
		L.service.request("tijiaoXiyiDingdanYuanshi").returns(ResultSM.class).with(yonghuKey, shangjiakey, quyishijian, lianxiren, lianxidianhua, quyidizhi).whenDone(whenDone);
	}

	 /**
	  * Has the same seven-String order as tijiaoSonghuiDingdan and takes the time as text.
	  */
	 public static void tijiaoXiyiDingdan(String yonghuKey, String shangjiakey, String songhuoshijian, String fuwudizhi, String lianxiren, String lianxidianhua, String beizhu, DataCallback<ResultSM> whenDone) {
		L.service.request("tijiaoXiyiDingdan").returns(ResultSM.class).with(yonghuKey, shangjiakey, songhuoshijian, fuwudizhi, lianxiren, lianxidianhua, beizhu).whenDone(whenDone);
	}

	 /**
	  * Has the same shape as the other Shoucang additions: user key, then merchant key.
	  */
	 public static void tianjiaYiliaoShoucang(String yonghuKey, String shangjiaKey, DataCallback<ResultSM> whenDone) {
		L.service.request("tianjiaYiliaoShoucang").returns(ResultSM.class).with(yonghuKey, shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Adds an int leixing after the text, making a four-value form of the LiuyanFankui calls.
	  */
	 public static void tianjiaLiuyanFankuiTongyong(String yonghuKey, String shangjiaKey, String neirong, int leixing, DataCallback<ResultSM> whenDone) {
		L.service.request("tianjiaLiuyanFankuiTongyong").returns(ResultSM.class).with(yonghuKey, shangjiaKey, neirong, leixing).whenDone(whenDone);
	}

	 /**
	  * Sends the user key, the order key and the free-text reason in that order.
	  */
	 public static void tuikuanShenqing(String yonghuKey, String dingdanKey, String tuikuanliyou, DataCallback<ResultSM> whenDone) {
		L.service.request("tuikuanShenqing").returns(ResultSM.class).with(yonghuKey, dingdanKey, tuikuanliyou).whenDone(whenDone);
	}

	 /**
	  * Forwards ten values. Their first nine match canyinZaixianZhifuZhunbeiZhifu position for
	  * position, and jiaoyand is appended tenth. jinegeshihua, zhifufangshi and shifoukaifapiao
	  * are ints passed unchanged.
	  */
	 public static void canyinChongzhiZhifu(String shoujihao, String yonghukey, String dingdankey, int jinegeshihua, int zhifufangshi, int shifoukaifapiao, String fapiaotaitou, String gongyao, String canshuhejim, String jiaoyand, DataCallback<ResultSM> whenDone) {
		L.service.request("canyinChongzhiZhifu").returns(ResultSM.class).with(shoujihao, yonghukey, dingdankey, jinegeshihua, zhifufangshi, shifoukaifapiao, fapiaotaitou, gongyao, canshuhejim, jiaoyand).whenDone(whenDone);
	}

	 /**
	  * Forwards five values, ending with zhifumima as a String passed as given.
	  */
	 public static void canyinChuzhikaZhifu(String shoujihao, String yonghukey, String dingdankey, int jinegeshihua, String zhifumima, DataCallback<ResultSM> whenDone) {
		L.service.request("canyinChuzhikaZhifu").returns(ResultSM.class).with(shoujihao, yonghukey, dingdankey, jinegeshihua, zhifumima).whenDone(whenDone);
	}

	 /**
	  * Has the same first nine positions as canyinChongzhiZhifu but no tenth value. A caller
	  * reusing arguments between the two must drop jiaoyand, not shift the others.
	  */
	 public static void canyinZaixianZhifuZhunbeiZhifu(String shoujihao, String yonghukey, String dingdankey, int jinegeshihua, int zhifufangshi, int shifoukaifapiao, String fapiaotaitou, String gongyao, String canshuhejim, DataCallback<ResultSM> whenDone) {
		L.service.request("canyinZaixianZhifuZhunbeiZhifu").returns(ResultSM.class).with(shoujihao, yonghukey, dingdankey, jinegeshihua, zhifufangshi, shifoukaifapiao, fapiaotaitou, gongyao, canshuhejim).whenDone(whenDone);
	}

	 /**
	  * Forwards the order key and an int zhifufangshi, and expects one ResultSM.
	  */
	 public static void xiugaiDingdanZhifuFangshi(String dingdankey, int zhifufangshi, DataCallback<ResultSM> whenDone) {
		L.service.request("xiugaiDingdanZhifuFangshi").returns(ResultSM.class).with(dingdankey, zhifufangshi).whenDone(whenDone);
	}

	 /**
	  * Adds the int isTianjiaMorenTuijian after shangjiaKey, and expects
	  * CanyinShangpinLiebiaoZongheSM elements instead of the category-only model of the non-Ex
	  * call.
	  */
	 public static void huoquCanyinShangpinFenleiByShangjiaKeyEx(String shangjiaKey, int isTianjiaMorenTuijian, DataCallback<ArrayList<CanyinShangpinLiebiaoZongheSM>> whenDone) {
		L.service.request("huoquCanyinShangpinFenleiByShangjiaKeyEx").returns(CanyinShangpinLiebiaoZongheSM.class).with(shangjiaKey, isTianjiaMorenTuijian).whenDone(whenDone);
	}

	 /**
	  * Forwards shangjiaKey alone and expects CanyinShangpinFenleiSM elements.
	  */
	 public static void huoquCanyinShangpinFenleiByShangjiaKey(String shangjiaKey, DataCallback<ArrayList<CanyinShangpinFenleiSM>> whenDone) {
		L.service.request("huoquCanyinShangpinFenleiByShangjiaKey").returns(CanyinShangpinFenleiSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Takes two String keys, merchant first and category second, and expects a list of
	  * CanyinShangpinSM.
	  */
	 public static void huoquCanyinShangpinByShangjiaKeyAndShangpinFenleiKey(String shangjiaKey, String shangpinfenleiKey, DataCallback<ArrayList<CanyinShangpinSM>> whenDone) {
		L.service.request("huoquCanyinShangpinByShangjiaKeyAndShangpinFenleiKey").returns(CanyinShangpinSM.class).with(shangjiaKey, shangpinfenleiKey).whenDone(whenDone);
	}

	 /**
	  * Forwards a single product key and expects a list of CanyinShangpinGuanggaoSM.
	  */
	 public static void huoquCanyinShangpinXiangxiGuanggao(String shangpinkey, DataCallback<ArrayList<CanyinShangpinGuanggaoSM>> whenDone) {
		L.service.request("huoquCanyinShangpinXiangxiGuanggao").returns(CanyinShangpinGuanggaoSM.class).with(shangpinkey).whenDone(whenDone);
	}

	 /**
	  * Forwards one product key and expects one CanyinShangpinSM. The Zonghe variant below expects
	  * a combined model for the same key.
	  */
	 public static void huoquCanyinShangpinXiangxi(String canyinshangpinKey, DataCallback<CanyinShangpinSM> whenDone) {
		L.service.request("huoquCanyinShangpinXiangxi").returns(CanyinShangpinSM.class).with(canyinshangpinKey).whenDone(whenDone);
	}

	 /**
	  * Takes the same single key as huoquCanyinShangpinXiangxi but expects CanyinShangpinZongheSM.
	  */
	 public static void huoquCanyinShangpinXiangxiZonghe(String canyinshangpinKey, DataCallback<CanyinShangpinZongheSM> whenDone) {
		L.service.request("huoquCanyinShangpinXiangxiZonghe").returns(CanyinShangpinZongheSM.class).with(canyinshangpinKey).whenDone(whenDone);
	}

	 /**
	  * Forwards a product key and expects a list of CanyinShangpinGuigeSM.
	  */
	 public static void huoquShangpinGuigeByShangpinKey(String shangpinkey, DataCallback<ArrayList<CanyinShangpinGuigeSM>> whenDone) {
		L.service.request("huoquShangpinGuigeByShangpinKey").returns(CanyinShangpinGuigeSM.class).with(shangpinkey).whenDone(whenDone);
	}

	 /**
	  * Sends the merchant key before the product key. Both are Strings, so the compiler cannot
	  * catch a swap.
	  */
	 public static void huoquCanyinShangjiaShangpin(String canyinshangjiaKey, String shangpinkey, DataCallback<CanyinShangpinSM> whenDone) {
		L.service.request("huoquCanyinShangjiaShangpin").returns(CanyinShangpinSM.class).with(canyinshangjiaKey, shangpinkey).whenDone(whenDone);
	}

	 /**
	  * Forwards shangjiaKey and an int youtuleixing unchanged.
	  */
	 public static void huoquSuoyouCanyinShangpinShifouYoutu(String shangjiaKey, int youtuleixing, DataCallback<ArrayList<CanyinShangpinSM>> whenDone) {
		L.service.request("huoquSuoyouCanyinShangpinShifouYoutu").returns(CanyinShangpinSM.class).with(shangjiaKey, youtuleixing).whenDone(whenDone);
	}

	 /**
	  * The paged form of the youtuleixing listing, with four values: key, youtuleixing, pageindex,
	  * pagesize.
	  */
	 public static void huoquSuoyouCanyinShangpinShifouYoutuFenye(String shangjiaKey, int youtuleixing, int pageindex, int pagesize, DataCallback<ArrayList<CanyinShangpinSM>> whenDone) {
		L.service.request("huoquSuoyouCanyinShangpinShifouYoutuFenye").returns(CanyinShangpinSM.class).with(shangjiaKey, youtuleixing, pageindex, pagesize).whenDone(whenDone);
	}

	 /**
	  * This is the count partner of the paged youtuleixing listing. It takes the same key and
	  * youtuleixing without paging, so both must match the page requests for the total to apply.
	  */
	 public static void huoquSuoyouCanyinShangpinShifouYoutuZongshuFenye(String shangjiaKey, int youtuleixing, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquSuoyouCanyinShangpinShifouYoutuZongshuFenye").returns(ResultSM.class).with(shangjiaKey, youtuleixing).whenDone(whenDone);
	}

	 /**
	  * Reply elements are JigouXinxiFuwuRexianSM, like the other hotline calls.
	  */
	 public static void huoquSuoyouFuwuRexianInCanyinRest(String shangjiaKey, DataCallback<ArrayList<JigouXinxiFuwuRexianSM>> whenDone) {
		L.service.request("huoquSuoyouFuwuRexianInCanyinRest").returns(JigouXinxiFuwuRexianSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Forwards canyinshangjiaKey and expects one JigouXinxiSM.
	  */
	 public static void huoquCanyinShangjia(String canyinshangjiaKey, DataCallback<JigouXinxiSM> whenDone) {
		L.service.request("huoquCanyinShangjia").returns(JigouXinxiSM.class).with(canyinshangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Forwards one merchant key and expects a list of CanyinShangpinSM.
	  */
	 public static void huoquSuoyouCanyinShangpin(String canyinshangjiaKey, DataCallback<ArrayList<CanyinShangpinSM>> whenDone) {
		L.service.request("huoquSuoyouCanyinShangpin").returns(CanyinShangpinSM.class).with(canyinshangjiaKey).whenDone(whenDone);
	}

	 /**
	  * The paged form of huoquSuoyouCanyinShangpin. The first parameter is spelled
	  * canyinshnagjiaKey, and it is sent first, followed by pageindex and pagesize.
	  */
	 public static void huoquSuoyouCanyinShangpinFenye(String canyinshnagjiaKey, int pageindex, int pagesize, DataCallback<ArrayList<CanyinShangpinSM>> whenDone) {
		L.service.request("huoquSuoyouCanyinShangpinFenye").returns(CanyinShangpinSM.class).with(canyinshnagjiaKey, pageindex, pagesize).whenDone(whenDone);
	}

	 /**
	  * This is the count partner of the paged product listing. Pass the same merchant key.
	  */
	 public static void huoquSuoyouCanyinShangpinZongshuFenye(String canyinshangjiaKey, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquSuoyouCanyinShangpinZongshuFenye").returns(ResultSM.class).with(canyinshangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Forwards xiangmuKey and an int isQuanbu, and expects ShangjiaLeixingSM elements.
	  */
	 public static void huoquCanyinShangjiaFenlei(String xiangmuKey, int isQuanbu, DataCallback<ArrayList<ShangjiaLeixingSM>> whenDone) {
		L.service.request("huoquCanyinShangjiaFenlei").returns(ShangjiaLeixingSM.class).with(xiangmuKey, isQuanbu).whenDone(whenDone);
	}

	 /**
	  * Forwards xiangmuKey alone and expects CanyinPaixuFangshiSM elements.
	  */
	 public static void huoquCanyinPaixuFangshi(String xiangmuKey, DataCallback<ArrayList<CanyinPaixuFangshiSM>> whenDone) {
		L.service.request("huoquCanyinPaixuFangshi").returns(CanyinPaixuFangshiSM.class).with(xiangmuKey).whenDone(whenDone);
	}

	 /**
	  * Forwards xiangmuKey alone and expects CanyinYouhuiSM elements.
	  */
	 public static void huoquCanyinYouhui(String xiangmuKey, DataCallback<ArrayList<CanyinYouhuiSM>> whenDone) {
		L.service.request("huoquCanyinYouhui").returns(CanyinYouhuiSM.class).with(xiangmuKey).whenDone(whenDone);
	}

	 /**
	  * Sends xiangmuKey first and the search text sousuozi second.
	  */
	 public static void huoquCanyinShangjiaDingbuSousuo(String xiangmuKey, String sousuozi, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquCanyinShangjiaDingbuSousuo").returns(JigouXinxiSM.class).with(xiangmuKey, sousuozi).whenDone(whenDone);
	}

	 /**
	  * Takes the same two values as huoquCanyinShangjiaFenlei but expects one combined
	  * CanyinShangjiaLiebiaoDingbuFenleiZongheSM instead of a list.
	  */
	 public static void huoquCanyinShangjiaLiebiaoDingbuFenleiZonghe(String xiangmuKey, int isQuanbu, DataCallback<CanyinShangjiaLiebiaoDingbuFenleiZongheSM> whenDone) {
		L.service.request("huoquCanyinShangjiaLiebiaoDingbuFenleiZonghe").returns(CanyinShangjiaLiebiaoDingbuFenleiZongheSM.class).with(xiangmuKey, isQuanbu).whenDone(whenDone);
	}

	 /**
	  * Sends fenleiLeixing before zhuangtaiLeixing, while huoquWodeDingdan takes zhuangtai before
	  * leixing. Both pairs are ints, so mixing the two conventions compiles and sends the values
	  * swapped.
	  */
	 public static void huoquWoDeDingdanXin(String yonghuKey, int fenleiLeixing, int zhuangtaiLeixing, DataCallback<ArrayList<ZongDingdanSM>> whenDone) {
		L.service.request("huoquWoDeDingdanXin").returns(ZongDingdanSM.class).with(yonghuKey, fenleiLeixing, zhuangtaiLeixing).whenDone(whenDone);
	}

	 /**
	  * Sends the user key then the order key. quxiaoDingdanTongyong adds an int leixing after
	  * these two.
	  */
	 public static void quxiaoDingdan(String yonghuKey, String dingdanKey, DataCallback<ResultSM> whenDone) {
		L.service.request("quxiaoDingdan").returns(ResultSM.class).with(yonghuKey, dingdanKey).whenDone(whenDone);
	}

	 /**
	  * Has the same three-String order as the other LiuyanFankui calls.
	  */
	 public static void tianjiaLiuyanFankuiInCanyinRest(String yonghuKey, String shangjiaKey, String neirong, DataCallback<ResultSM> whenDone) {
		L.service.request("tianjiaLiuyanFankuiInCanyinRest").returns(ResultSM.class).with(yonghuKey, shangjiaKey, neirong).whenDone(whenDone);
	}

	 /**
	  * Has the same shape as the category-specific Shoucang additions: user key, then merchant
	  * key.
	  */
	 public static void tianjiaShoucang(String yonghuKey, String shangjiaKey, DataCallback<ResultSM> whenDone) {
		L.service.request("tianjiaShoucang").returns(ResultSM.class).with(yonghuKey, shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Forwards yonghuKey and an int dingdanleixing, and expects DingdanSM elements.
	  */
	 public static void huoquCanyinDingdan(String yonghuKey, int dingdanleixing, DataCallback<ArrayList<DingdanSM>> whenDone) {
		L.service.request("huoquCanyinDingdan").returns(DingdanSM.class).with(yonghuKey, dingdanleixing).whenDone(whenDone);
	}

	 /**
	  * Takes the same arguments as huoquCanyinDingdan but expects DingdanSummarySM elements.
	  */
	 public static void huoquCanyinDingdanEx(String yonghuKey, int dingdanleixing, DataCallback<ArrayList<DingdanSummarySM>> whenDone) {
		L.service.request("huoquCanyinDingdanEx").returns(DingdanSummarySM.class).with(yonghuKey, dingdanleixing).whenDone(whenDone);
	}

	 /**
	  * Sends the order key and peisongshijianleixing, a String rather than an int. It expects the
	  * order back as one DingdanSM.
	  */
	 public static void genggaiDingdanPeisongXinxiQuerenZhangtai(String dingdanKey, String peisongshijianleixing, DataCallback<DingdanSM> whenDone) {
		L.service.request("genggaiDingdanPeisongXinxiQuerenZhangtai").returns(DingdanSM.class).with(dingdanKey, peisongshijianleixing).whenDone(whenDone);
	}

	 /**
	  * Forwards only the order key and expects the order as one DingdanSM.
	  */
	 public static void genggaiDingdanYiChuliZhangtai(String dingdankey, DataCallback<DingdanSM> whenDone) {
		L.service.request("genggaiDingdanYiChuliZhangtai").returns(DingdanSM.class).with(dingdankey).whenDone(whenDone);
	}

	 /**
	  * Sends the merchant key before the user key, followed by the int dingdanjine.
	  */
	 public static void huoquKeyongYouhuiquanCanyinShangjia(String shangjiaKey, String yonghuKey, int dingdanjine, DataCallback<ArrayList<YouhuiquanSM>> whenDone) {
		L.service.request("huoquKeyongYouhuiquanCanyinShangjia").returns(YouhuiquanSM.class).with(shangjiaKey, yonghuKey, dingdanjine).whenDone(whenDone);
	}

	 /**
	  * Takes the same three values as the non-Ex call but expects YouhuiquanLingquLishiJiluSM
	  * elements.
	  */
	 public static void huoquKeyongYouhuiquanCanyinShangjiaEx(String shangjiaKey, String yonghuKey, int dingdanjine, DataCallback<ArrayList<YouhuiquanLingquLishiJiluSM>> whenDone) {
		L.service.request("huoquKeyongYouhuiquanCanyinShangjiaEx").returns(YouhuiquanLingquLishiJiluSM.class).with(shangjiaKey, yonghuKey, dingdanjine).whenDone(whenDone);
	}

	 /**
	  * Forwards the user key and expects one YonghuShouhuoDizhiSM. huoquYonghuShouhuoDizhi returns
	  * the full list for the same key.
	  */
	 public static void huoquMorenYonghuShouhuoDizhi(String yonghukey, DataCallback<YonghuShouhuoDizhiSM> whenDone) {
		L.service.request("huoquMorenYonghuShouhuoDizhi").returns(YonghuShouhuoDizhiSM.class).with(yonghukey).whenDone(whenDone);
	}

	 /**
	  * Sends xiangmuKey then the search text sousuo, and expects a list of JigouXinxiSM.
	  */
	 public static void huoquSuoyouCanyinShangjia(String xiangmuKey, String sousuo, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouCanyinShangjia").returns(JigouXinxiSM.class).with(xiangmuKey, sousuo).whenDone(whenDone);
	}

	 /**
	  * Adds pageIndex and pageSize after the two filter values.
	  * huoquSuoyouCanyinShangjiaFenyeZongshu takes just those two filters for the total.
	  */
	 public static void huoquSuoyouCanyinShangjiaFenye(String xiangmuKey, String sousuo, int pageIndex, int pageSize, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouCanyinShangjiaFenye").returns(JigouXinxiSM.class).with(xiangmuKey, sousuo, pageIndex, pageSize).whenDone(whenDone);
	}

	 /**
	  * Sends seven values: five String filters followed by pageIndex and pageSize. It expects one
	  * JigouXinxiXinWaibuZongheSM, not a list. The count partner
	  * huoquSuoyouCanyinShangjiaFenyeZongshuEx takes exactly these first five Strings.
	  */
	 public static void huoquSuoyouCanyinShangjiaFenyeEx(String xiangmuKey, String sousuo, String canyinfenleiKey, String paixufangshiKey, String youhuishuxingKey, int pageIndex, int pageSize, DataCallback<JigouXinxiXinWaibuZongheSM> whenDone) {
		L.service.request("huoquSuoyouCanyinShangjiaFenyeEx").returns(JigouXinxiXinWaibuZongheSM.class).with(xiangmuKey, sousuo, canyinfenleiKey, paixufangshiKey, youhuishuxingKey, pageIndex, pageSize).whenDone(whenDone);
	}

	 /**
	  * Has the same seven-value order and reply model as huoquSuoyouCanyinShangjiaFenyeEx; only
	  * the operation name differs.
	  */
	 public static void huoquSuoyouDianshangShangjiaFenyeEx(String xiangmuKey, String sousuo, String canyinfenleiKey, String paixufangshiKey, String youhuishuxingKey, int pageIndex, int pageSize, DataCallback<JigouXinxiXinWaibuZongheSM> whenDone) {
		L.service.request("huoquSuoyouDianshangShangjiaFenyeEx").returns(JigouXinxiXinWaibuZongheSM.class).with(xiangmuKey, sousuo, canyinfenleiKey, paixufangshiKey, youhuishuxingKey, pageIndex, pageSize).whenDone(whenDone);
	}

	 /**
	  * This is the count partner of the two-filter paged listing. Keep xiangmuKey and sousuo
	  * identical to those used for the pages.
	  */
	 public static void huoquSuoyouCanyinShangjiaFenyeZongshu(String xiangmuKey, String sousuo, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquSuoyouCanyinShangjiaFenyeZongshu").returns(ResultSM.class).with(xiangmuKey, sousuo).whenDone(whenDone);
	}

	 /**
	  * This is the count partner of huoquSuoyouCanyinShangjiaFenyeEx, taking the same five filters
	  * in the same order. For example, a page request (k, s, c, p, y, 1, 20) pairs with a count
	  * request (k, s, c, p, y).
	  */
	 public static void huoquSuoyouCanyinShangjiaFenyeZongshuEx(String xiangmuKey, String sousuo, String canyinfenleiKey, String paixufangshiKey, String youhuishuxingKey, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquSuoyouCanyinShangjiaFenyeZongshuEx").returns(ResultSM.class).with(xiangmuKey, sousuo, canyinfenleiKey, paixufangshiKey, youhuishuxingKey).whenDone(whenDone);
	}

	 /**
	  * with() gets no values, and a list of DingdanSM is expected.
	  */
	 public static void huoquWeichuliDingdan(DataCallback<ArrayList<DingdanSM>> whenDone) {
		L.service.request("huoquWeichuliDingdan").returns(DingdanSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Takes no arguments, like huoquWeichuliDingdan, and expects DingdanSM elements.
	  */
	 public static void huoquWeiWanchengDingdan(DataCallback<ArrayList<DingdanSM>> whenDone) {
		L.service.request("huoquWeiWanchengDingdan").returns(DingdanSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Takes no arguments. The element class is ResultSM, so each entry in the expected list has
	  * the generic result shape.
	  */
	 public static void huoquWoDeDingdanXinDingdanLeixing(DataCallback<ArrayList<ResultSM>> whenDone) {
		L.service.request("huoquWoDeDingdanXinDingdanLeixing").returns(ResultSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Takes no arguments and expects a list of ResultSM elements, like the order-type call above.
	  */
	 public static void huoquWoDeDingdanXinDingdaZhuantai(DataCallback<ArrayList<ResultSM>> whenDone) {
		L.service.request("huoquWoDeDingdanXinDingdaZhuantai").returns(ResultSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Takes no arguments and expects one combined WoDeDingdanXinDingbuCanshuZongheSM.
	  */
	 public static void huoquWoDeDingdanXinDingbuCanshu(DataCallback<WoDeDingdanXinDingbuCanshuZongheSM> whenDone) {
		L.service.request("huoquWoDeDingdanXinDingbuCanshu").returns(WoDeDingdanXinDingbuCanshuZongheSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Takes no arguments and expects DingdanSM elements.
	  */
	 public static void huoquYichuliDingdan(DataCallback<ArrayList<DingdanSM>> whenDone) {
		L.service.request("huoquYichuliDingdan").returns(DingdanSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Takes no arguments and expects DingdanSM elements.
	  */
	 public static void huoquYiWanchengDingdan(DataCallback<ArrayList<DingdanSM>> whenDone) {
		L.service.request("huoquYiWanchengDingdan").returns(DingdanSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Sends yonghuKey, pageindex and pagesize, and expects JigouXinxiXinZongheSM elements. The
	  * Zongshu Ex call below gives the total for the same user.
	  */
	 public static void huoquSuoyouWodeShoucangXinCanyinShangjiaFenyeEx(String yonghuKey, int pageindex, int pagesize, DataCallback<ArrayList<JigouXinxiXinZongheSM>> whenDone) {
		L.service.request("huoquSuoyouWodeShoucangXinCanyinShangjiaFenyeEx").returns(JigouXinxiXinZongheSM.class).with(yonghuKey, pageindex, pagesize).whenDone(whenDone);
	}

	 /**
	  * This is the count partner of the paged collection listing above. Pass the same yonghuKey.
	  */
	 public static void huoquSuoyouWodeShoucangXinCanyinShangjiaFenyeZongshuEx(String yonghuKey, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquSuoyouWodeShoucangXinCanyinShangjiaFenyeZongshuEx").returns(ResultSM.class).with(yonghuKey).whenDone(whenDone);
	}

	 /**
	  * Forwards the user key and expects every address entry as a list of YonghuShouhuoDizhiSM.
	  */
	 public static void huoquYonghuShouhuoDizhi(String yonghukey, DataCallback<ArrayList<YonghuShouhuoDizhiSM>> whenDone) {
		L.service.request("huoquYonghuShouhuoDizhi").returns(YonghuShouhuoDizhiSM.class).with(yonghukey).whenDone(whenDone);
	}

	 /**
	  * Sends the user key then the address key.
	  */
	 public static void shanchuYonghuShouhuoDizhi(String yonghukey, String shouhuodizhikey, DataCallback<ResultSM> whenDone) {
		L.service.request("shanchuYonghuShouhuoDizhi").returns(ResultSM.class).with(yonghukey, shouhuodizhikey).whenDone(whenDone);
	}

	 /**
	  * Takes the same two Strings in the same order as shanchuYonghuShouhuoDizhi, so confusing the
	  * two methods would compile and call a different operation.
	  */
	 public static void shezhiMorenYonghuShouhuoDizhi(String yonghukey, String shouhuodizhikey, DataCallback<ResultSM> whenDone) {
		L.service.request("shezhiMorenYonghuShouhuoDizhi").returns(ResultSM.class).with(yonghukey, shouhuodizhikey).whenDone(whenDone);
	}

	 /**
	  * Forwards seventeen values. The first eleven follow tijiaoDingdanInFuwuRest position for
	  * position, except that songcanshijian is a String where that method takes a DateTime.
	  * youhuijine and haixuzhifujine are doubles while shoufei stays a float, and each is passed
	  * without conversion.
	  */
	 public static void tijiaoDingdanInCanyinRest(String yonghuKey, String shangjiaKey, String beizhu, String songcanshijian, String lianxiren, String lianxidianhua, String songcandizhi, int dingdanleixing, int fenshu, float shoufei, ArrayList<DingdanShangpinChuanruCanshuSM> goumaiShuliangChuanru, String youhuiquanKey, int zhifuleixing, int shifouxuyaooufapiao, String fapiaotitou, double youhuijine, double haixuzhifujine, DataCallback<ResultSM> whenDone) {
		L.service.request("tijiaoDingdanInCanyinRest").returns(ResultSM.class).with(yonghuKey, shangjiaKey, beizhu, songcanshijian, lianxiren, lianxidianhua, songcandizhi, dingdanleixing, fenshu, shoufei, goumaiShuliangChuanru, youhuiquanKey, zhifuleixing, shifouxuyaooufapiao, fapiaotitou, youhuijine, haixuzhifujine).whenDone(whenDone);
	}

	 /**
	  * Sends seven values with xingbie as the only int, in fifth position. The second value, key,
	  * is a separate String from yonghukey.
	  */
	 public static void tijiaoYonghuShouhuoDizhi(String yonghukey, String key, String dizhi, String lianxiren, int xingbie, String menpaihao, String shoujihao, DataCallback<ResultSM> whenDone) {
		L.service.request("tijiaoYonghuShouhuoDizhi").returns(ResultSM.class).with(yonghukey, key, dizhi, lianxiren, xingbie, menpaihao, shoujihao).whenDone(whenDone);
	}

	 /**
	  * Forwards xiangmukey and expects FangyuanSM elements.
	  */
	 public static void huoquSuoyouFangyuan(String xiangmukey, DataCallback<ArrayList<FangyuanSM>> whenDone) {
		L.service.request("huoquSuoyouFangyuan").returns(FangyuanSM.class).with(xiangmukey).whenDone(whenDone);
	}

	 /**
	  * Sends three Strings in the order user key, city, xiangmuKey, and expects one
	  * ReturntActivitySvmSM.
	  */
	 public static void getActivitySvms(String yonghukey, String city, String xiangmuKey, DataCallback<ReturntActivitySvmSM> whenDone) {
		L.service.request("getActivitySvms").returns(ReturntActivitySvmSM.class).with(yonghukey, city, xiangmuKey).whenDone(whenDone);
	}

	 /**
	  * Sends the user key then the huodong key, and expects one ResultSM.
	  */
	 public static void huodongShifouYijingBaoming(String yonghukey, String huodongkey, DataCallback<ResultSM> whenDone) {
		L.service.request("huodongShifouYijingBaoming").returns(ResultSM.class).with(yonghukey, huodongkey).whenDone(whenDone);
	}

	 /**
	  * Forwards huodongKey alone and expects one HuodongSM.
	  */
	 public static void huoquHuodong(String huodongKey, DataCallback<HuodongSM> whenDone) {
		L.service.request("huoquHuodong").returns(HuodongSM.class).with(huodongKey).whenDone(whenDone);
	}

	 /**
	  * Forwards the huodong key and expects HuodongBiaoqianSM elements.
	  */
	 public static void huoquSuoyouHuodongBiaoqian(String huodongkey, DataCallback<ArrayList<HuodongBiaoqianSM>> whenDone) {
		L.service.request("huoquSuoyouHuodongBiaoqian").returns(HuodongBiaoqianSM.class).with(huodongkey).whenDone(whenDone);
	}

	 /**
	  * Unlike the other FuwuRexian calls, the elements here are HuodongDianhuaSM, not
	  * JigouXinxiFuwuRexianSM.
	  */
	 public static void huoquSuoyouFuwuRexianInHuodongRest(String huodongkey, DataCallback<ArrayList<HuodongDianhuaSM>> whenDone) {
		L.service.request("huoquSuoyouFuwuRexianInHuodongRest").returns(HuodongDianhuaSM.class).with(huodongkey).whenDone(whenDone);
	}

	 /**
	  * Sends five values in the order int huodongleixing, xiangmuKey, paichuids, pageIndex,
	  * pageSize. paichuids is a single String, forwarded as given.
	  */
	 public static void huoquSuoyouHuodongXiangmuKey(int huodongleixing, String xiangmuKey, String paichuids, int pageIndex, int pageSize, DataCallback<ArrayList<HuodongSM>> whenDone) {
		L.service.request("huoquSuoyouHuodongXiangmuKey").returns(HuodongSM.class).with(huodongleixing, xiangmuKey, paichuids, pageIndex, pageSize).whenDone(whenDone);
	}

	 /**
	  * Forwards the first four values of huoquSuoyouHuodongXiangmuKey, including pageIndex, but
	  * not pageSize, so this count call does not take the same set of values as the other Zongshu
	  * methods.
	  */
	 public static void huoquSuoyouHuodongXiangmuKeyZongshu(int huodongleixing, String xiangmuKey, String paichuids, int pageIndex, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquSuoyouHuodongXiangmuKeyZongshu").returns(ResultSM.class).with(huodongleixing, xiangmuKey, paichuids, pageIndex).whenDone(whenDone);
	}

	 /**
	  * Forwards only the int huodongleixing and expects HuodongSM elements.
	  */
	 public static void huoquSuoyouHuodong(int huodongleixing, DataCallback<ArrayList<HuodongSM>> whenDone) {
		L.service.request("huoquSuoyouHuodong").returns(HuodongSM.class).with(huodongleixing).whenDone(whenDone);
	}

	 /**
	  * Takes only xiangmuKey, without huodongleixing or paichuids, and returns one ResultSM.
	  */
	 public static void huoquSuoyouHuodongZongshuXiangmuKey(String xiangmuKey, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquSuoyouHuodongZongshuXiangmuKey").returns(ResultSM.class).with(xiangmuKey).whenDone(whenDone);
	}

	 /**
	  * Forwards the user key and an int leixing, and expects HuodongSM elements.
	  */
	 public static void huoquWodeHuodong(String yonghuKey, int leixing, DataCallback<ArrayList<HuodongSM>> whenDone) {
		L.service.request("huoquWodeHuodong").returns(HuodongSM.class).with(yonghuKey, leixing).whenDone(whenDone);
	}

	 /**
	  * Has the same user-target-text order as the other LiuyanFankui calls.
	  */
	 public static void tianjiaLiuyanFankuiInHuodongRest(String yonghukey, String huodongkey, String neirong, DataCallback<ResultSM> whenDone) {
		L.service.request("tianjiaLiuyanFankuiInHuodongRest").returns(ResultSM.class).with(yonghukey, huodongkey, neirong).whenDone(whenDone);
	}

	 /**
	  * Sends five values with renshu as an int in third place, between the keys and the contact
	  * fields.
	  */
	 public static void huodongBaoming(String yonghukey, String huodongkey, int renshu, String lianxiren, String phone, DataCallback<ResultSM> whenDone) {
		L.service.request("huodongBaoming").returns(ResultSM.class).with(yonghukey, huodongkey, renshu, lianxiren, phone).whenDone(whenDone);
	}

	 /**
	  * Takes no arguments and returns one ResultSM.
	  */
	 public static void huoquSuoyouHuodongZongshu(DataCallback<ResultSM> whenDone) {
		L.service.request("huoquSuoyouHuodongZongshu").returns(ResultSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Forwards xiangmukey and expects KuaidiFuwuKuaidiyuanSM elements.
	  */
	 public static void huoquSuoyouKuaidi(String xiangmukey, DataCallback<ArrayList<KuaidiFuwuKuaidiyuanSM>> whenDone) {
		L.service.request("huoquSuoyouKuaidi").returns(KuaidiFuwuKuaidiyuanSM.class).with(xiangmukey).whenDone(whenDone);
	}

	 /**
	  * Takes no arguments and returns one ResultSM.
	  */
	 public static void huoquKuaidiChaxunWangzhi(DataCallback<ResultSM> whenDone) {
		L.service.request("huoquKuaidiChaxunWangzhi").returns(ResultSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Forwards xiangmuKey and expects LuntanGuanggaoSM elements.
	  */
	 public static void huoquLuntanGuanggao(String xiangmuKey, DataCallback<ArrayList<LuntanGuanggaoSM>> whenDone) {
		L.service.request("huoquLuntanGuanggao").returns(LuntanGuanggaoSM.class).with(xiangmuKey).whenDone(whenDone);
	}

	 /**
	  * Sends zhanghao, mima and the int yingyongduanleixing, and expects a PeisongLoginSM.
	  * dengluInShanghuRest and dengluInYonghuRest take the same three values but expect different
	  * reply models.
	  */
	 public static void dengluInPeisongRest(String zhanghao, String mima, int yingyongduanleixing, DataCallback<PeisongLoginSM> whenDone) {
		L.service.request("dengluInPeisongRest").returns(PeisongLoginSM.class).with(zhanghao, mima, yingyongduanleixing).whenDone(whenDone);
	}

	 /**
	  * Sends three String keys in the order user, order, jusongkey. jusongkey can be taken from
	  * the items returned by huoquDingdanJusongLiyouInPeisongRest.
	  */
	 public static void dingdanJusong(String yonghukey, String dingdankey, String jusongkey, DataCallback<ResultSM> whenDone) {
		L.service.request("dingdanJusong").returns(ResultSM.class).with(yonghukey, dingdankey, jusongkey).whenDone(whenDone);
	}

	 /**
	  * Forwards only the order key and expects one ResultSM.
	  */
	 public static void querenJiedan(String dingdankey, DataCallback<ResultSM> whenDone) {
		L.service.request("querenJiedan").returns(ResultSM.class).with(dingdankey).whenDone(whenDone);
	}

	 /**
	  * Sends the user key, then oldpwd, then newpwd. Swapping the two passwords compiles, since
	  * all three are Strings.
	  */
	 public static void gerenZhongxinXiugaiMimaInPeisongRest(String yonghukey, String oldpwd, String newpwd, DataCallback<ResultSM> whenDone) {
		L.service.request("gerenZhongxinXiugaiMimaInPeisongRest").returns(ResultSM.class).with(yonghukey, oldpwd, newpwd).whenDone(whenDone);
	}

	 /**
	  * Forwards the user key and an int zaigangzhuangtai. huoquYonghuZaigangZhuangtai takes the
	  * same user key alone.
	  */
	 public static void genggaiYonghuZaigangZhuangtai(String yonghukey, int zaigangzhuangtai, DataCallback<ResultSM> whenDone) {
		L.service.request("genggaiYonghuZaigangZhuangtai").returns(ResultSM.class).with(yonghukey, zaigangzhuangtai).whenDone(whenDone);
	}

	 /**
	  * Forwards the user key and expects one DingdanHuizongTongjiSM.
	  */
	 public static void huoquJinriDingdanHuizong(String yonghukey, DataCallback<DingdanHuizongTongjiSM> whenDone) {
		L.service.request("huoquJinriDingdanHuizong").returns(DingdanHuizongTongjiSM.class).with(yonghukey).whenDone(whenDone);
	}

	 /**
	  * Sends the user key with nian and yue as ints, and expects a list of DingdanHuizongTongjiSM.
	  * Valid year and month values can be listed through huoquWoTongjiNianInPeisongRest and
	  * huoquWoTongjiYueInPeisongRest.
	  */
	 public static void huoquWoDingdanXinxiHuizongInPeisongRest(String yonghukey, int nian, int yue, DataCallback<ArrayList<DingdanHuizongTongjiSM>> whenDone) {
		L.service.request("huoquWoDingdanXinxiHuizongInPeisongRest").returns(DingdanHuizongTongjiSM.class).with(yonghukey, nian, yue).whenDone(whenDone);
	}

	 /**
	  * Forwards the user key and returns one ResultSM.
	  */
	 public static void huoquYonghuZaigangZhuangtai(String yonghukey, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquYonghuZaigangZhuangtai").returns(ResultSM.class).with(yonghukey).whenDone(whenDone);
	}

	 /**
	  * Takes no arguments and expects DingdanJusongLiyouSM elements.
	  */
	 public static void huoquDingdanJusongLiyouInPeisongRest(DataCallback<ArrayList<DingdanJusongLiyouSM>> whenDone) {
		L.service.request("huoquDingdanJusongLiyouInPeisongRest").returns(DingdanJusongLiyouSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Sends the user key with pageIndex and pageSize. Its count partner
	  * huoquDangqianDingdanZongshuInPeisongRest takes the user key alone.
	  */
	 public static void huoquDangqianDingdanInPeisongRest(String yonghukey, int pageIndex, int pageSize, DataCallback<ArrayList<DingdanSM>> whenDone) {
		L.service.request("huoquDangqianDingdanInPeisongRest").returns(DingdanSM.class).with(yonghukey, pageIndex, pageSize).whenDone(whenDone);
	}

	 /**
	  * This is the count partner of the paged current-order listing above. Pass the same user key.
	  */
	 public static void huoquDangqianDingdanZongshuInPeisongRest(String yonghukey, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquDangqianDingdanZongshuInPeisongRest").returns(ResultSM.class).with(yonghukey).whenDone(whenDone);
	}

	 /**
	  * Forwards one order key and expects one DingdanSM.
	  */
	 public static void huoquDingdanXiangqingInPeisongRest(String dingdankey, DataCallback<DingdanSM> whenDone) {
		L.service.request("huoquDingdanXiangqingInPeisongRest").returns(DingdanSM.class).with(dingdankey).whenDone(whenDone);
	}

	 /**
	  * Takes no arguments and expects DingdanYudingShijianSM elements.
	  */
	 public static void huoquDingdanYudingShijianInPeisongRest(DataCallback<ArrayList<DingdanYudingShijianSM>> whenDone) {
		L.service.request("huoquDingdanYudingShijianInPeisongRest").returns(DingdanYudingShijianSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Takes no arguments, and the expected list has ResultSM elements.
	  */
	 public static void huoquWoTongjiNianInPeisongRest(DataCallback<ArrayList<ResultSM>> whenDone) {
		L.service.request("huoquWoTongjiNianInPeisongRest").returns(ResultSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Takes no arguments, and the expected list has ResultSM elements.
	  */
	 public static void huoquWoTongjiYueInPeisongRest(DataCallback<ArrayList<ResultSM>> whenDone) {
		L.service.request("huoquWoTongjiYueInPeisongRest").returns(ResultSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Sends the user key, then dianhua, then pageIndex and pageSize, and expects ZongDingdanSM
	  * elements.
	  */
	 public static void huoquYisongDingdan(String yonghukey, String dianhua, int pageIndex, int pageSize, DataCallback<ArrayList<ZongDingdanSM>> whenDone) {
		L.service.request("huoquYisongDingdan").returns(ZongDingdanSM.class).with(yonghukey, dianhua, pageIndex, pageSize).whenDone(whenDone);
	}

	 /**
	  * This is the count partner of huoquYisongDingdan, taking the same two Strings without
	  * paging.
	  */
	 public static void huoquYisongDingdanZongshu(String yonghukey, String dianhua, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquYisongDingdanZongshu").returns(ResultSM.class).with(yonghukey, dianhua).whenDone(whenDone);
	}

	 /**
	  * Forwards the user key and expects one YonghuSM.
	  */
	 public static void huoquYonghuZiliaoInPeisongRest(String yonghukey, DataCallback<YonghuSM> whenDone) {
		L.service.request("huoquYonghuZiliaoInPeisongRest").returns(YonghuSM.class).with(yonghukey).whenDone(whenDone);
	}

	 /**
	  * Sends the user key then the order key.
	  */
	 public static void querenShouhuo(String yonghukey, String dingdankey, DataCallback<ResultSM> whenDone) {
		L.service.request("querenShouhuo").returns(ResultSM.class).with(yonghukey, dingdankey).whenDone(whenDone);
	}

	 /**
	  * Sends the user key followed by jingdu and weidu as Strings. They are not parsed or
	  * range-checked here, and swapping the two coordinates would compile.
	  */
	 public static void shezhiGPSDingwei(String yonghukey, String jingdu, String weidu, DataCallback<ResultSM> whenDone) {
		L.service.request("shezhiGPSDingwei").returns(ResultSM.class).with(yonghukey, jingdu, weidu).whenDone(whenDone);
	}

	 /**
	  * Sends the user key, the text neirong, then phone, all as Strings.
	  */
	 public static void tianjiaYijianInPeisongRest(String yonghukey, String neirong, String phone, DataCallback<ResultSM> whenDone) {
		L.service.request("tianjiaYijianInPeisongRest").returns(ResultSM.class).with(yonghukey, neirong, phone).whenDone(whenDone);
	}

	 /**
	  * Sends shoujihao, yanzhengma and mima in that order. The matching Fasong call below takes
	  * only shoujihao.
	  */
	 public static void shoujiWangjiMimaDuanxinYanzhengmaJiaoyanInPeisongRest(String shoujihao, String yanzhengma, String mima, DataCallback<ResultSM> whenDone) {
		L.service.request("shoujiWangjiMimaDuanxinYanzhengmaJiaoyanInPeisongRest").returns(ResultSM.class).with(shoujihao, yanzhengma, mima).whenDone(whenDone);
	}

	 /**
	  * Forwards only shoujihao. The Jiaoyan call above then takes the same number together with
	  * yanzhengma and mima.
	  */
	 public static void shoujiWangjiMimaDuanxinYanzhengmaFasongInPeisongRest(String shoujihao, DataCallback<ResultSM> whenDone) {
		L.service.request("shoujiWangjiMimaDuanxinYanzhengmaFasongInPeisongRest").returns(ResultSM.class).with(shoujihao).whenDone(whenDone);
	}

	 /**
	  * Forwards one order key and expects the order back as one DingdanSM.
	  */
	 public static void huoquDingdanBofangShengyinGengxinZhuangtai(String dingdankey, DataCallback<DingdanSM> whenDone) {
		L.service.request("huoquDingdanBofangShengyinGengxinZhuangtai").returns(DingdanSM.class).with(dingdankey).whenDone(whenDone);
	}

	 /**
	  * Forwards the user key and an int type unchanged.
	  */
	 public static void changeGangwei(String yonghuKey, int type, DataCallback<ResultSM> whenDone) {
		L.service.request("changeGangwei").returns(ResultSM.class).with(yonghuKey, type).whenDone(whenDone);
	}

	 /**
	  * Takes ruzhuQiyeKey and expects JigouXinxiFuwuRexianSM elements, like the other hotline
	  * calls.
	  */
	 public static void huoquSuoyouFuwuRexianInRuzhuQiyeRest(String ruzhuQiyeKey, DataCallback<ArrayList<JigouXinxiFuwuRexianSM>> whenDone) {
		L.service.request("huoquSuoyouFuwuRexianInRuzhuQiyeRest").returns(JigouXinxiFuwuRexianSM.class).with(ruzhuQiyeKey).whenDone(whenDone);
	}

	 /**
	  * Forwards qiyeKey and expects one JigouXinxiSM.
	  */
	 public static void huoquRuzhuQiye(String qiyeKey, DataCallback<JigouXinxiSM> whenDone) {
		L.service.request("huoquRuzhuQiye").returns(JigouXinxiSM.class).with(qiyeKey).whenDone(whenDone);
	}

	 /**
	  * Forwards ruzhuQiyeKey and expects RuzhuQiyeGuanggaoSM elements.
	  */
	 public static void huoquRuzhuQiyeGuanggao(String ruzhuQiyeKey, DataCallback<ArrayList<RuzhuQiyeGuanggaoSM>> whenDone) {
		L.service.request("huoquRuzhuQiyeGuanggao").returns(RuzhuQiyeGuanggaoSM.class).with(ruzhuQiyeKey).whenDone(whenDone);
	}

	 /**
	  * Has the same user-target-text order as the other LiuyanFankui calls, with ruzhuQiyeKey as
	  * the target.
	  */
	 public static void tianjiaLiuyanFankuiInRuzhuQiyeRest(String yonghuKey, String ruzhuQiyeKey, String neirong, DataCallback<ResultSM> whenDone) {
		L.service.request("tianjiaLiuyanFankuiInRuzhuQiyeRest").returns(ResultSM.class).with(yonghuKey, ruzhuQiyeKey, neirong).whenDone(whenDone);
	}

	 /**
	  * Sends the user key then ruzhuqiyeKey.
	  */
	 public static void dadianhuaBohao(String yonghukey, String ruzhuqiyeKey, DataCallback<ResultSM> whenDone) {
		L.service.request("dadianhuaBohao").returns(ResultSM.class).with(yonghukey, ruzhuqiyeKey).whenDone(whenDone);
	}

	 /**
	  * Sends the search text sousuo before xiangmukey. huoquSuoyouCanyinShangjia uses the reverse
	  * order, and both values are Strings, so copying arguments between the two would compile but
	  * swap them.
	  */
	 public static void huoquSuoyouRuzhuQiye(String sousuo, String xiangmukey, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouRuzhuQiye").returns(JigouXinxiSM.class).with(sousuo, xiangmukey).whenDone(whenDone);
	}

	 /**
	  * Has the same two-String order as huoquSuoyouRuzhuQiye but expects RuzhuQiyePinyinSummarySM
	  * elements.
	  */
	 public static void huoquSuoyouRuzhuQiyeExLouyu(String sousuo, String xiangmuKey, DataCallback<ArrayList<RuzhuQiyePinyinSummarySM>> whenDone) {
		L.service.request("huoquSuoyouRuzhuQiyeExLouyu").returns(RuzhuQiyePinyinSummarySM.class).with(sousuo, xiangmuKey).whenDone(whenDone);
	}

	 /**
	  * Takes the same arguments and element type as the Louyu variant above; only the operation
	  * name differs.
	  */
	 public static void huoquSuoyouRuzhuQiyeEx(String sousuo, String xiangmuKey, DataCallback<ArrayList<RuzhuQiyePinyinSummarySM>> whenDone) {
		L.service.request("huoquSuoyouRuzhuQiyeEx").returns(RuzhuQiyePinyinSummarySM.class).with(sousuo, xiangmuKey).whenDone(whenDone);
	}

	 /**
	  * Has the same sousuo-then-xiangmuKey order and expects JigouXinxiSM elements.
	  */
	 public static void huoquSuoyouRuzhuQiyeEx2Louyu(String sousuo, String xiangmuKey, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouRuzhuQiyeEx2Louyu").returns(JigouXinxiSM.class).with(sousuo, xiangmuKey).whenDone(whenDone);
	}

	 /**
	  * Takes the same arguments and element type as huoquSuoyouRuzhuQiyeEx2Louyu; only the
	  * operation name differs.
	  */
	 public static void huoquSuoyouRuzhuQiyeEx2(String sousuo, String xiangmuKey, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouRuzhuQiyeEx2").returns(JigouXinxiSM.class).with(sousuo, xiangmuKey).whenDone(whenDone);
	}

	 /**
	  * Takes the same three values as dengluInPeisongRest but expects a ShanghuLoginSM.
	  */
	 public static void dengluInShanghuRest(String zhanghao, String mima, int yingyongduanleixing, DataCallback<ShanghuLoginSM> whenDone) {
		L.service.request("dengluInShanghuRest").returns(ShanghuLoginSM.class).with(zhanghao, mima, yingyongduanleixing).whenDone(whenDone);
	}

	 /**
	  * Sends the user key, the order key, and the time yusongshijian as text.
	  */
	 public static void dingdanJiedan(String yonghukey, String dingdankey, String yusongshijian, DataCallback<ResultSM> whenDone) {
		L.service.request("dingdanJiedan").returns(ResultSM.class).with(yonghukey, dingdankey, yusongshijian).whenDone(whenDone);
	}

	 /**
	  * Sends the user key then the order key.
	  */
	 public static void dingdanQuxiaoJiedan(String yonghukey, String dingdankey, DataCallback<ResultSM> whenDone) {
		L.service.request("dingdanQuxiaoJiedan").returns(ResultSM.class).with(yonghukey, dingdankey).whenDone(whenDone);
	}

	 /**
	  * Sends the user key then the order key, in the same order as dingdanQuxiaoJiedan.
	  */
	 public static void dingdanWancheng(String yonghukey, String dingdankey, DataCallback<ResultSM> whenDone) {
		L.service.request("dingdanWancheng").returns(ResultSM.class).with(yonghukey, dingdankey).whenDone(whenDone);
	}

	 /**
	  * Has the same three-String order as the other password changes: user key, oldpwd, newpwd.
	  */
	 public static void gerenZhongxinXiugaiMimaInShanghuRest(String yonghukey, String oldpwd, String newpwd, DataCallback<ResultSM> whenDone) {
		L.service.request("gerenZhongxinXiugaiMimaInShanghuRest").returns(ResultSM.class).with(yonghukey, oldpwd, newpwd).whenDone(whenDone);
	}

	 /**
	  * Forwards the user key and expects one DingdanHuizongTongjiSM, the same model as
	  * huoquJinriDingdanHuizong.
	  */
	 public static void huoquXiaoshouXinxi(String yonghukey, DataCallback<DingdanHuizongTongjiSM> whenDone) {
		L.service.request("huoquXiaoshouXinxi").returns(DingdanHuizongTongjiSM.class).with(yonghukey).whenDone(whenDone);
	}

	 /**
	  * Has the same user key, nian and yue ints as the Peisong summary call but uses the
	  * InShanghuRest operation name.
	  */
	 public static void huoquWoDingdanXinxiHuizongInShanghuRest(String yonghukey, int nian, int yue, DataCallback<ArrayList<DingdanHuizongTongjiSM>> whenDone) {
		L.service.request("huoquWoDingdanXinxiHuizongInShanghuRest").returns(DingdanHuizongTongjiSM.class).with(yonghukey, nian, yue).whenDone(whenDone);
	}

	 /**
	  * Takes no arguments and expects DingdanJusongLiyouSM elements.
	  */
	 public static void huoquDingdanJusongLiyouInShanghuRest(DataCallback<ArrayList<DingdanJusongLiyouSM>> whenDone) {
		L.service.request("huoquDingdanJusongLiyouInShanghuRest").returns(DingdanJusongLiyouSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Sends the user key with pageIndex and pageSize. Its count partner is
	  * huoquDangqianDingdanZongshuInShanghuRest.
	  */
	 public static void huoquDangqianDingdanInShanghuRest(String yonghukey, int pageIndex, int pageSize, DataCallback<ArrayList<DingdanSM>> whenDone) {
		L.service.request("huoquDangqianDingdanInShanghuRest").returns(DingdanSM.class).with(yonghukey, pageIndex, pageSize).whenDone(whenDone);
	}

	 /**
	  * This is the count partner of the paged current-order listing above.
	  */
	 public static void huoquDangqianDingdanZongshuInShanghuRest(String yonghukey, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquDangqianDingdanZongshuInShanghuRest").returns(ResultSM.class).with(yonghukey).whenDone(whenDone);
	}

	 /**
	  * Forwards one order key and expects one DingdanSM.
	  */
	 public static void huoquDingdanXiangqingInShanghuRest(String dingdankey, DataCallback<DingdanSM> whenDone) {
		L.service.request("huoquDingdanXiangqingInShanghuRest").returns(DingdanSM.class).with(dingdankey).whenDone(whenDone);
	}

	 /**
	  * Takes no arguments and expects DingdanYudingShijianSM elements.
	  */
	 public static void huoquDingdanYudingShijianInShanghuRest(DataCallback<ArrayList<DingdanYudingShijianSM>> whenDone) {
		L.service.request("huoquDingdanYudingShijianInShanghuRest").returns(DingdanYudingShijianSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Sends the user key, dianhua, pageIndex and pageSize, and expects ZongDingdanSM elements.
	  */
	 public static void huoquLishiDingdan(String yonghukey, String dianhua, int pageIndex, int pageSize, DataCallback<ArrayList<ZongDingdanSM>> whenDone) {
		L.service.request("huoquLishiDingdan").returns(ZongDingdanSM.class).with(yonghukey, dianhua, pageIndex, pageSize).whenDone(whenDone);
	}

	 /**
	  * Takes the same four values as huoquLishiDingdan but expects DingdanSM elements.
	  */
	 public static void huoquLishiDingdanEx(String yonghukey, String dianhua, int pageIndex, int pageSize, DataCallback<ArrayList<DingdanSM>> whenDone) {
		L.service.request("huoquLishiDingdanEx").returns(DingdanSM.class).with(yonghukey, dianhua, pageIndex, pageSize).whenDone(whenDone);
	}

	 /**
	  * This is the count partner of both history listings above, taking the same two Strings
	  * without paging.
	  */
	 public static void huoquLishiDingdanZongshu(String yonghukey, String dianhua, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquLishiDingdanZongshu").returns(ResultSM.class).with(yonghukey, dianhua).whenDone(whenDone);
	}

	 /**
	  * Takes no arguments, and the expected list has ResultSM elements.
	  */
	 public static void huoquWoTongjiNianInShanghuRest(DataCallback<ArrayList<ResultSM>> whenDone) {
		L.service.request("huoquWoTongjiNianInShanghuRest").returns(ResultSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Takes no arguments, and the expected list has ResultSM elements.
	  */
	 public static void huoquWoTongjiYueInShanghuRest(DataCallback<ArrayList<ResultSM>> whenDone) {
		L.service.request("huoquWoTongjiYueInShanghuRest").returns(ResultSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Forwards the user key and expects one YonghuSM.
	  */
	 public static void huoquYonghuZiliaoInShanghuRest(String yonghukey, DataCallback<YonghuSM> whenDone) {
		L.service.request("huoquYonghuZiliaoInShanghuRest").returns(YonghuSM.class).with(yonghukey).whenDone(whenDone);
	}

	 /**
	  * Sends the user key, the text neirong, then phone.
	  */
	 public static void tianjiaYijianInShanghuRest(String yonghukey, String neirong, String phone, DataCallback<ResultSM> whenDone) {
		L.service.request("tianjiaYijianInShanghuRest").returns(ResultSM.class).with(yonghukey, neirong, phone).whenDone(whenDone);
	}

	 /**
	  * Sends shoujihao, yanzhengma and mima, in the same order as the Peisong variant.
	  */
	 public static void shoujiWangjiMimaDuanxinYanzhengmaJiaoyanInShanghuRest(String shoujihao, String yanzhengma, String mima, DataCallback<ResultSM> whenDone) {
		L.service.request("shoujiWangjiMimaDuanxinYanzhengmaJiaoyanInShanghuRest").returns(ResultSM.class).with(shoujihao, yanzhengma, mima).whenDone(whenDone);
	}

	 /**
	  * Forwards only shoujihao.
	  */
	 public static void shoujiWangjiMimaDuanxinYanzhengmaFasongInShanghuRest(String shoujihao, DataCallback<ResultSM> whenDone) {
		L.service.request("shoujiWangjiMimaDuanxinYanzhengmaFasongInShanghuRest").returns(ResultSM.class).with(shoujihao).whenDone(whenDone);
	}

	 /**
	  * Sends banbenhao as a String and the int yingyongduanleixing, and expects one ShengjibaoSM.
	  */
	 public static void huoquZuixinBanbenPeisongDuan(String banbenhao, int yingyongduanleixing, DataCallback<ShengjibaoSM> whenDone) {
		L.service.request("huoquZuixinBanbenPeisongDuan").returns(ShengjibaoSM.class).with(banbenhao, yingyongduanleixing).whenDone(whenDone);
	}

	 /**
	  * Takes the same two values and reply model as the Peisong version check; only the operation
	  * name differs.
	  */
	 public static void huoquZuixinBanbenShanghuDuan(String banbenhao, int yingyongduanleixing, DataCallback<ShengjibaoSM> whenDone) {
		L.service.request("huoquZuixinBanbenShanghuDuan").returns(ShengjibaoSM.class).with(banbenhao, yingyongduanleixing).whenDone(whenDone);
	}

	 /**
	  * Takes the same two values and reply model as the other version checks.
	  */
	 public static void huoquZuixinBanben(String banbenhao, int yingyongduanleixing, DataCallback<ShengjibaoSM> whenDone) {
		L.service.request("huoquZuixinBanben").returns(ShengjibaoSM.class).with(banbenhao, yingyongduanleixing).whenDone(whenDone);
	}

	 /**
	  * Forwards xiangmukey and an int weizhi, and expects ShouyeSM elements.
	  */
	 public static void huoquSuoyouShouyeFuwuByWeizhi(String xiangmukey, int weizhi, DataCallback<ArrayList<ShouyeSM>> whenDone) {
		L.service.request("huoquSuoyouShouyeFuwuByWeizhi").returns(ShouyeSM.class).with(xiangmukey, weizhi).whenDone(whenDone);
	}

	 /**
	  * Forwards xiangmuKey and expects one ShouyeFuwuSummarySM, not a list.
	  */
	 public static void huoquSuoyouShouyeFuwu(String xiangmuKey, DataCallback<ShouyeFuwuSummarySM> whenDone) {
		L.service.request("huoquSuoyouShouyeFuwu").returns(ShouyeFuwuSummarySM.class).with(xiangmuKey).whenDone(whenDone);
	}

	 /**
	  * Sends the user key before wenjuanKey, and expects one DiaochaWenjuanSM.
	  */
	 public static void huoquDiaochaWenjuan(String yonghuKey, String wenjuanKey, DataCallback<DiaochaWenjuanSM> whenDone) {
		L.service.request("huoquDiaochaWenjuan").returns(DiaochaWenjuanSM.class).with(yonghuKey, wenjuanKey).whenDone(whenDone);
	}

	 /**
	  * Takes the same two keys in the same order as huoquDiaochaWenjuan but returns one ResultSM.
	  */
	 public static void huoquDiaochaWenjuanDizhi(String yonghuKey, String wenjuanKey, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquDiaochaWenjuanDizhi").returns(ResultSM.class).with(yonghuKey, wenjuanKey).whenDone(whenDone);
	}

	 /**
	  * Sends xiangmukey before yonghukey, the reverse of the user-first order in
	  * huoquDiaochaWenjuan.
	  */
	 public static void huoquSuoyouDiaochaWenjuan(String xiangmukey, String yonghukey, DataCallback<ArrayList<DiaochaWenjuanSM>> whenDone) {
		L.service.request("huoquSuoyouDiaochaWenjuan").returns(DiaochaWenjuanSM.class).with(xiangmukey, yonghukey).whenDone(whenDone);
	}

	 /**
	  * Has the same xiangmukey-then-yonghukey order as the call above, but expects
	  * DiaochaWenjuanHuidaSM elements.
	  */
	 public static void huoquSuoyouWoCanyuDeDiaochaWenjuan(String xiangmukey, String yonghukey, DataCallback<ArrayList<DiaochaWenjuanHuidaSM>> whenDone) {
		L.service.request("huoquSuoyouWoCanyuDeDiaochaWenjuan").returns(DiaochaWenjuanHuidaSM.class).with(xiangmukey, yonghukey).whenDone(whenDone);
	}

	 /**
	  * Takes no arguments and expects ShengshiSM elements. The same model is used for the province
	  * and city lists below.
	  */
	 public static void huoquSuoyouGuojia(DataCallback<ArrayList<ShengshiSM>> whenDone) {
		L.service.request("huoquSuoyouGuojia").returns(ShengshiSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Forwards guojiakey and expects ShengshiSM elements, so a key taken from a huoquSuoyouGuojia
	  * entry can be passed here.
	  */
	 public static void huoquSuoyouSheng(String guojiakey, DataCallback<ArrayList<ShengshiSM>> whenDone) {
		L.service.request("huoquSuoyouSheng").returns(ShengshiSM.class).with(guojiakey).whenDone(whenDone);
	}

	 /**
	  * Forwards shengkey and expects ShengshiSM elements.
	  */
	 public static void huoquSuoyouShi(String shengkey, DataCallback<ArrayList<ShengshiSM>> whenDone) {
		L.service.request("huoquSuoyouShi").returns(ShengshiSM.class).with(shengkey).whenDone(whenDone);
	}

	 /**
	  * Sends six values: zhanghukey, start and end as Strings, then level, page and pagesize as
	  * ints. The reply is one PagedListOfZhanghuMingxiSM rather than an ArrayList.
	  */
	 public static void getChuzhikazd(String zhanghukey, String start, String end, int level, int page, int pagesize, DataCallback<PagedListOfZhanghuMingxiSM> whenDone) {
		L.service.request("getChuzhikazd").returns(PagedListOfZhanghuMingxiSM.class).with(zhanghukey, start, end, level, page, pagesize).whenDone(whenDone);
	}

	 /**
	  * Forwards the user key and expects one YonghuZhanghuSM.
	  */
	 public static void getYonghuZhanghu(String yonghukey, DataCallback<YonghuZhanghuSM> whenDone) {
		L.service.request("getYonghuZhanghu").returns(YonghuZhanghuSM.class).with(yonghukey).whenDone(whenDone);
	}

	 /**
	  * Forwards xiangmukey and expects XiangmuGuanggaoSM elements.
	  */
	 public static void huoquXiangmuGuanggaoByXiangmuKey(String xiangmukey, DataCallback<ArrayList<XiangmuGuanggaoSM>> whenDone) {
		L.service.request("huoquXiangmuGuanggaoByXiangmuKey").returns(XiangmuGuanggaoSM.class).with(xiangmukey).whenDone(whenDone);
	}

	 /**
	  * Forwards xiangmukey and expects one XiangmuSM.
	  */
	 public static void huoquXiangmu(String xiangmukey, DataCallback<XiangmuSM> whenDone) {
		L.service.request("huoquXiangmu").returns(XiangmuSM.class).with(xiangmukey).whenDone(whenDone);
	}

	 /**
	  * Forwards shengshiKey and expects XiangmuSM elements.
	  */
	 public static void huoquSuoyouXiangmu(String shengshiKey, DataCallback<ArrayList<XiangmuSM>> whenDone) {
		L.service.request("huoquSuoyouXiangmu").returns(XiangmuSM.class).with(shengshiKey).whenDone(whenDone);
	}

	 /**
	  * Forwards shiKey and expects XiangmuSM elements.
	  */
	 public static void huoquSuoyouXiangmuShiKey(String shiKey, DataCallback<ArrayList<XiangmuSM>> whenDone) {
		L.service.request("huoquSuoyouXiangmuShiKey").returns(XiangmuSM.class).with(shiKey).whenDone(whenDone);
	}

	 /**
	  * Takes no arguments and expects XiangmuSM elements.
	  */
	 public static void huoquSuoyouXiangmuQuanbu(DataCallback<ArrayList<XiangmuSM>> whenDone) {
		L.service.request("huoquSuoyouXiangmuQuanbu").returns(XiangmuSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Forwards twelve values. The first eleven match chuzhikaChongzhiZhunbeiZhifu position for
	  * position, and jiaoyand is added last. chongzhijine, zhifufangshi and shifoukaijufapiao are
	  * ints at positions three to five.
	  */
	 public static void chuzhikaChongzhiZhifu(String shoujihao, String yonghukey, int chongzhijine, int zhifufangshi, int shifoukaijufapiao, String fapiaotaitou, String fapiaoyoujidizhi, String shoujianrendianhua, String shoujianrenxingming, String gongyao, String canshuhejim, String jiaoyand, DataCallback<ResultSM> whenDone) {
		L.service.request("chuzhikaChongzhiZhifu").returns(ResultSM.class).with(shoujihao, yonghukey, chongzhijine, zhifufangshi, shifoukaijufapiao, fapiaotaitou, fapiaoyoujidizhi, shoujianrendianhua, shoujianrenxingming, gongyao, canshuhejim, jiaoyand).whenDone(whenDone);
	}

	 /**
	  * Takes eleven values in the same order as the first eleven of chuzhikaChongzhiZhifu, ending
	  * with canshuhejim.
	  */
	 public static void chuzhikaChongzhiZhunbeiZhifu(String shoujihao, String yonghukey, int chongzhijine, int zhifufangshi, int shifoukaijufapiao, String fapiaotaitou, String fapiaoyoujidizhi, String shoujianrendianhua, String shoujianrenxingming, String gongyao, String canshuhejim, DataCallback<ResultSM> whenDone) {
		L.service.request("chuzhikaChongzhiZhunbeiZhifu").returns(ResultSM.class).with(shoujihao, yonghukey, chongzhijine, zhifufangshi, shifoukaijufapiao, fapiaotaitou, fapiaoyoujidizhi, shoujianrendianhua, shoujianrenxingming, gongyao, canshuhejim).whenDone(whenDone);
	}

	 /**
	  * Takes the same three values as the other login calls but expects a YonghuSM.
	  */
	 public static void dengluInYonghuRest(String zhanghao, String mima, int yingyongduanleixing, DataCallback<YonghuSM> whenDone) {
		L.service.request("dengluInYonghuRest").returns(YonghuSM.class).with(zhanghao, mima, yingyongduanleixing).whenDone(whenDone);
	}

	 /**
	  * Has the same three-String order as the other password changes.
	  */
	 public static void gerenZhongxinXiugaiMimaInYonghuRest(String yonghukey, String oldpwd, String newpwd, DataCallback<ResultSM> whenDone) {
		L.service.request("gerenZhongxinXiugaiMimaInYonghuRest").returns(ResultSM.class).with(yonghukey, oldpwd, newpwd).whenDone(whenDone);
	}

	 /**
	  * Sends sheng then shi as Strings and expects one XiangmuChengshiSummarySM.
	  */
	 public static void huoquXiangmuChengshiDingwei(String sheng, String shi, DataCallback<XiangmuChengshiSummarySM> whenDone) {
		L.service.request("huoquXiangmuChengshiDingwei").returns(XiangmuChengshiSummarySM.class).with(sheng, shi).whenDone(whenDone);
	}

	 /**
	  * Takes shangjiaKey and expects JigouXinxiFuwuRexianSM elements, like the other hotline
	  * calls.
	  */
	 public static void huoquSuoyouFuwuRexianInYonghuRest(String shangjiaKey, DataCallback<ArrayList<JigouXinxiFuwuRexianSM>> whenDone) {
		L.service.request("huoquSuoyouFuwuRexianInYonghuRest").returns(JigouXinxiFuwuRexianSM.class).with(shangjiaKey).whenDone(whenDone);
	}

	 /**
	  * Forwards guanggaokey and expects one ShouyeGuanggaoSummarySM.
	  */
	 public static void huoquShouyeGuanggaoDandu(String guanggaokey, DataCallback<ShouyeGuanggaoSummarySM> whenDone) {
		L.service.request("huoquShouyeGuanggaoDandu").returns(ShouyeGuanggaoSummarySM.class).with(guanggaokey).whenDone(whenDone);
	}

	 /**
	  * Forwards the user key and expects TongzhiYonghuSM elements.
	  */
	 public static void huoquSuoyouTongzhi(String yonghukey, DataCallback<ArrayList<TongzhiYonghuSM>> whenDone) {
		L.service.request("huoquSuoyouTongzhi").returns(TongzhiYonghuSM.class).with(yonghukey).whenDone(whenDone);
	}

	 /**
	  * Forwards the user key and returns one ResultSM.
	  */
	 public static void huoquWeiduTongzhiZongshu(String yonghukey, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquWeiduTongzhiZongshu").returns(ResultSM.class).with(yonghukey).whenDone(whenDone);
	}

	 /**
	  * Forwards tongzhiKey and expects one TongzhiYonghuSM, the same model as the list elements
	  * above.
	  */
	 public static void huoquTongzhi(String tongzhiKey, DataCallback<TongzhiYonghuSM> whenDone) {
		L.service.request("huoquTongzhi").returns(TongzhiYonghuSM.class).with(tongzhiKey).whenDone(whenDone);
	}

	 /**
	  * Forwards xiangmuKey and expects ShouyeFuwuGuanlianSM elements.
	  */
	 public static void huoquShouyeFuwuGuanlianXiangmu(String xiangmuKey, DataCallback<ArrayList<ShouyeFuwuGuanlianSM>> whenDone) {
		L.service.request("huoquShouyeFuwuGuanlianXiangmu").returns(ShouyeFuwuGuanlianSM.class).with(xiangmuKey).whenDone(whenDone);
	}

	 /**
	  * Forwards xiangmukey and expects JigouXinxiSM elements. A key from one of these entries can
	  * be passed as duixiangkey to tousu.
	  */
	 public static void huoquSuoyouTousuDuixiang(String xiangmukey, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouTousuDuixiang").returns(JigouXinxiSM.class).with(xiangmukey).whenDone(whenDone);
	}

	 /**
	  * Sends zhuangtai before leixing, which is the opposite of huoquWoDeDingdanXin's
	  * type-then-state order. Both are ints, so the compiler cannot catch a swap.
	  */
	 public static void huoquWodeDingdan(String yonghuKey, int zhuangtai, int leixing, DataCallback<ArrayList<DingdanSM>> whenDone) {
		L.service.request("huoquWodeDingdan").returns(DingdanSM.class).with(yonghuKey, zhuangtai, leixing).whenDone(whenDone);
	}

	 /**
	  * Takes the same three values in the same order as huoquWodeDingdan but expects
	  * DingdanSummarySM elements.
	  */
	 public static void huoquWodeDingdanEx(String yonghuKey, int zhuangtai, int leixing, DataCallback<ArrayList<DingdanSummarySM>> whenDone) {
		L.service.request("huoquWodeDingdanEx").returns(DingdanSummarySM.class).with(yonghuKey, zhuangtai, leixing).whenDone(whenDone);
	}

	 /**
	  * Forwards the user key and returns one ResultSM.
	  */
	 public static void chuzhikaYue(String yonghuKey, DataCallback<ResultSM> whenDone) {
		L.service.request("chuzhikaYue").returns(ResultSM.class).with(yonghuKey).whenDone(whenDone);
	}

	 /**
	  * Forwards the user key and expects one YonghuQianbaoXinZongheSM.
	  */
	 public static void huoquYonghuQianbaoXinxi(String yonghukey, DataCallback<YonghuQianbaoXinZongheSM> whenDone) {
		L.service.request("huoquYonghuQianbaoXinxi").returns(YonghuQianbaoXinZongheSM.class).with(yonghukey).whenDone(whenDone);
	}

	 /**
	  * Forwards the user key and expects one WodeWeizhiSM.
	  */
	 public static void huoquWodeWeizhi(String yonghukey, DataCallback<WodeWeizhiSM> whenDone) {
		L.service.request("huoquWodeWeizhi").returns(WodeWeizhiSM.class).with(yonghukey).whenDone(whenDone);
	}

	 /**
	  * Sends the user key, the order key and an int leixing. It is a three-value form of
	  * quxiaoDingdan.
	  */
	 public static void quxiaoDingdanTongyong(String yonghukey, String dingdankey, int leixing, DataCallback<ResultSM> whenDone) {
		L.service.request("quxiaoDingdanTongyong").returns(ResultSM.class).with(yonghukey, dingdankey, leixing).whenDone(whenDone);
	}

	 /**
	  * Sends the user key then shangjiakey. quxiaoShoucang takes the same pair in the same order.
	  */
	 public static void shifouYijingShoucang(String yonghukey, String shangjiakey, DataCallback<ResultSM> whenDone) {
		L.service.request("shifouYijingShoucang").returns(ResultSM.class).with(yonghukey, shangjiakey).whenDone(whenDone);
	}

	 /**
	  * Takes the same two Strings in the same order as shifouYijingShoucang, so picking the wrong
	  * method still compiles.
	  */
	 public static void quxiaoShoucang(String yonghukey, String shangjiakey, DataCallback<ResultSM> whenDone) {
		L.service.request("quxiaoShoucang").returns(ResultSM.class).with(yonghukey, shangjiakey).whenDone(whenDone);
	}

	 /**
	  * Sends the user key then xiangmukey, and expects one ShouyeSummarySM.
	  */
	 public static void huoquShouyeXinxi(String yonghukey, String xiangmukey, DataCallback<ShouyeSummarySM> whenDone) {
		L.service.request("huoquShouyeXinxi").returns(ShouyeSummarySM.class).with(yonghukey, xiangmukey).whenDone(whenDone);
	}
	
	 /**
	  * The first of three Ex2 order calls that all take yonghuKey and an int mode. This one
	  * expects DingdanLeixingSummarySM elements.
	  */
	 public static void huoquWodeDingdanEx2_1(String yonghuKey, int mode, DataCallback<ArrayList<DingdanLeixingSummarySM>> whenDone) {
			L.service.request("huoquWodeDingdanEx2_1").returns(DingdanLeixingSummarySM.class).with(yonghuKey, mode).whenDone(whenDone);
	 }
		
	 /**
	  * Has the same two arguments as Ex2_1 but expects DingdanSM elements.
	  */
	 public static void huoquWodeDingdanEx2_2(String yonghuKey, int mode, DataCallback<ArrayList<DingdanSM>> whenDone) {
			L.service.request("huoquWodeDingdanEx2_2").returns(DingdanSM.class).with(yonghuKey, mode).whenDone(whenDone);
	 }
		
	 /**
	  * Has the same two arguments as Ex2_1 but expects DingdanSummarySM elements.
	  */
	 public static void huoquWodeDingdanEx2_3(String yonghuKey, int mode, DataCallback<ArrayList<DingdanSummarySM>> whenDone) {
			L.service.request("huoquWodeDingdanEx2_3").returns(DingdanSummarySM.class).with(yonghuKey, mode).whenDone(whenDone);
	 }
	 
	 
	 /**
	  * Forwards four values, adding the int lastID after pageindex and pagesize. It is the only
	  * paged call here that takes such a value.
	  */
	 public static void huoquYonghuShoucang(String yonghuKey, int pageindex, int pagesize, int lastID, DataCallback<ArrayList<ShoucangSM>> whenDone){
		 L.service.request("huoquYonghuShoucang").returns(ShoucangSM.class).with(yonghuKey, pageindex, pagesize, lastID).whenDone(whenDone);
	}

	 /**
	  * This is the count partner of huoquYonghuShoucang. It takes only the user key, without
	  * pageindex, pagesize or lastID.
	  */
	 public static void huoquYonghuShoucangZongshu(String yonghukey, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquYonghuShoucangZongshu").returns(ResultSM.class).with(yonghukey).whenDone(whenDone);
	 }
			
	 /**
	  * Forwards the user key and expects TousuSM elements.
	  */
	 public static void huoquSuoyouTousu(String yonghukey, DataCallback<ArrayList<TousuSM>> whenDone) {
		L.service.request("huoquSuoyouTousu").returns(TousuSM.class).with(yonghukey).whenDone(whenDone);
	 }

	 /**
	  * Forwards the user key and returns one ResultSM.
	  */
	 public static void huoquYonghuTouxiangDizhi(String yonghukey, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquYonghuTouxiangDizhi").returns(ResultSM.class).with(yonghukey).whenDone(whenDone);
	 }

	 /**
	  * Forwards yonghuKey and expects TongzhiFabuDuixiangSM elements. The non-Ex call below
	  * expects TongzhiYonghuSM for the same key.
	  */
	 public static void huoquSuoyouTongzhiWeiduEx(String yonghuKey, DataCallback<ArrayList<TongzhiFabuDuixiangSM>> whenDone){
		 L.service.request("huoquSuoyouTongzhiWeiduEx").returns(TongzhiFabuDuixiangSM.class).with(yonghuKey).whenDone(whenDone);
	}

	 /**
	  * Forwards the user key and expects TongzhiYonghuSM elements.
	  */
	 public static void huoquSuoyouTongzhiWeidu(String yonghukey, DataCallback<ArrayList<TongzhiYonghuSM>> whenDone) {
		L.service.request("huoquSuoyouTongzhiWeidu").returns(TongzhiYonghuSM.class).with(yonghukey).whenDone(whenDone);
	 }

	 /**
	  * Sends the user key, the text neirong, then phone.
	  */
	 public static void tianjiaYijianInYonghuRest(String yonghukey, String neirong, String phone, DataCallback<ResultSM> whenDone) {
		L.service.request("tianjiaYijianInYonghuRest").returns(ResultSM.class).with(yonghukey, neirong, phone).whenDone(whenDone);
	 }

	 /**
	  * Sends shoujihao, the user key and mimaending, all as Strings.
	  */
	 public static void huoquChuzhikaMimaQueren(String shoujihao, String yonghukey, String mimaending, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquChuzhikaMimaQueren").returns(ResultSM.class).with(shoujihao, yonghukey, mimaending).whenDone(whenDone);
	 }
	 
	 /**
	  * Takes the same three Strings in the same order as huoquChuzhikaMimaQueren; only the
	  * operation name differs.
	  */
	 public static void huoquMimaQueren(String shoujihao, String yonghukey, String mimaending, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquMimaQueren").returns(ResultSM.class).with(shoujihao, yonghukey, mimaending).whenDone(whenDone);
	}

	 /**
	  * Sends four Strings, with yanzhengma placed between the user key and mimaending. The Fasong
	  * call below takes only the first two.
	  */
	 public static void shoujiChuzhikaMimaChongzhiDuanxinYanzhengmaJiaoyan(String shoujihao, String yonghukey, String yanzhengma, String mimaending, DataCallback<ResultSM> whenDone) {
		L.service.request("shoujiChuzhikaMimaChongzhiDuanxinYanzhengmaJiaoyan").returns(ResultSM.class).with(shoujihao, yonghukey, yanzhengma, mimaending).whenDone(whenDone);
	 }

	 /**
	  * Sends shoujihao then the user key, which are the first two values of the Jiaoyan call
	  * above.
	  */
	 public static void shoujiChuzhikaMimaChongzhiDuanxinYanzhengmaFasong(String shoujihao, String yonghukey, DataCallback<ResultSM> whenDone) {
		L.service.request("shoujiChuzhikaMimaChongzhiDuanxinYanzhengmaFasong").returns(ResultSM.class).with(shoujihao, yonghukey).whenDone(whenDone);
	 }  

	 
	 
	 /**
	  * Sends xiangmukey then yonghukey, and expects TongzhiSM elements.
	  */
	 public static void huoquTongzhiLiebiao(String xiangmukey, String yonghukey, DataCallback<ArrayList<TongzhiSM>> whenDone) {
		L.service.request("huoquTongzhiLiebiao").returns(TongzhiSM.class).with(xiangmukey, yonghukey).whenDone(whenDone);
	}

	 /**
	  * Takes no arguments, and the expected list has ResultSM elements.
	  */
	 public static void huoquWodeDingdanLiebie(DataCallback<ArrayList<ResultSM>> whenDone) {
		L.service.request("huoquWodeDingdanLiebie").returns(ResultSM.class).with().whenDone(whenDone);
	}

	 /**
	  * Sends the search text sousuozi before xiangmukey, in the same order as
	  * huoquSuoyouRuzhuQiye.
	  */
	 public static void huoquSuoyouRenzhengDanwei(String sousuozi, String xiangmukey, DataCallback<ArrayList<JigouXinxiSM>> whenDone) {
		L.service.request("huoquSuoyouRenzhengDanwei").returns(JigouXinxiSM.class).with(sousuozi, xiangmukey).whenDone(whenDone);
	 }
		
	 /**
	  * Takes no arguments and returns one ResultSM.
	  */
	 public static void huoquMorenWeidengluYonghuJibenXinxiXiangmu(DataCallback<ResultSM> whenDone) {
		L.service.request("huoquMorenWeidengluYonghuJibenXinxiXiangmu").returns(ResultSM.class).with().whenDone(whenDone);
	 }
	 
	 /**
	  * Forwards the user key and expects one YonghuSM.
	  */
	 public static void huoquYonghuZiliaoInYonghuRest(String yonghukey, DataCallback<YonghuSM> whenDone) {
		L.service.request("huoquYonghuZiliaoInYonghuRest").returns(YonghuSM.class).with(yonghukey).whenDone(whenDone);
	 }
	 
	 /**
	  * Sends four values with the int yingyongduanleixing second, between the user key and the two
	  * model Strings.
	  */
	 public static void jiluYonghuShebeiXinghao(String yonghukey, int yingyongduanleixing, String shoujixinghao, String caozuoxitongxinghao, DataCallback<ResultSM> whenDone) {
		L.service.request("jiluYonghuShebeiXinghao").returns(ResultSM.class).with(yonghukey, yingyongduanleixing, shoujixinghao, caozuoxitongxinghao).whenDone(whenDone);
	 }

	 /**
	  * Forwards only shoujihao. The Jiaoyan call below takes the same number followed by
	  * yanzhengma, mima and yaoqingma.
	  */
	 public static void shoujiZhuceDuanxinYanzhengmaFasong(String shoujihao, DataCallback<ResultSM> whenDone) {
		L.service.request("shoujiZhuceDuanxinYanzhengmaFasong").returns(ResultSM.class).with(shoujihao).whenDone(whenDone);
	 }
	 
	 /**
	  * Sends four Strings, with yaoqingma last. An unused invite code still has to occupy that
	  * position.
	  */
	 public static void shoujiZhuceDuanxinYanzhengmaJiaoyan(String shoujihao, String yanzhengma, String mima, String yaoqingma, DataCallback<ResultSM> whenDone) {
		L.service.request("shoujiZhuceDuanxinYanzhengmaJiaoyan").returns(ResultSM.class).with(shoujihao, yanzhengma, mima, yaoqingma).whenDone(whenDone);
	 }

	 /**
	  * Passes the File object tupian itself as the third value after houzhui and the user key.
	  * Whether the file is read or streamed is up to L.service.
	  */
	 public static void touxiangShangchuan(String houzhui, String yonghukey, File tupian, DataCallback<ResultSM> whenDone) {
		L.service.request("touxiangShangchuan").returns(ResultSM.class).with(houzhui, yonghukey, tupian).whenDone(whenDone);
	 }

	 /**
	  * Has the same order as touxiangShangchuan, but the image travels as the Base64 String
	  * tupianbase64m instead of a File.
	  */
	 public static void touxiangShangchuanBase64(String houzhui, String yonghukey, String tupianbase64m, DataCallback<ResultSM> whenDone) {
		L.service.request("touxiangShangchuanBase64").returns(ResultSM.class).with(houzhui, yonghukey, tupianbase64m).whenDone(whenDone);
	 }

	 /**
	  * Sends four Strings in the order user key, duixiangkey, xiangmukey, neirong. Keys for
	  * duixiangkey can come from huoquSuoyouTousuDuixiang.
	  */
	 public static void tousu(String yonghukey, String duixiangkey, String xiangmukey, String neirong, DataCallback<ResultSM> whenDone) {
		L.service.request("tousu").returns(ResultSM.class).with(yonghukey, duixiangkey, xiangmukey, neirong).whenDone(whenDone);
	 }

	 /**
	  * Sends fourteen values. Twelve are Strings, and the two ints sit at position five (xingbie)
	  * and position fourteen (shifourenzhengdanwei). Each key is followed by its display String,
	  * so a caller passes key and text in pairs.
	  */
	 public static void yonghuWanshanZiliaoTijiao(String yonghukey, String zhenshixingming, String nicheng, String shengri, int xingbie, String suozaixiangmushengshikey, String suozaixiangmushengshi, String suozaixiangmukey, String suozaixiangmu, String renzhengdanweishengshikey, String renzhengdanweishengshi, String renzhengdanweikey, String renzhengdanwei, int shifourenzhengdanwei, DataCallback<ResultSM> whenDone) {
		L.service.request("yonghuWanshanZiliaoTijiao").returns(ResultSM.class).with(yonghukey, zhenshixingming, nicheng, shengri, xingbie, suozaixiangmushengshikey, suozaixiangmushengshi, suozaixiangmukey, suozaixiangmu, renzhengdanweishengshikey, renzhengdanweishengshi, renzhengdanweikey, renzhengdanwei, shifourenzhengdanwei).whenDone(whenDone);
	 }

	 /**
	  * Sends shoujihao, yanzhengma and mima, in the same order as the Peisong and Shanghu
	  * variants.
	  */
	 public static void shoujiWangjiMimaDuanxinYanzhengmaJiaoyanInYonghuRest(String shoujihao, String yanzhengma, String mima, DataCallback<ResultSM> whenDone) {
		L.service.request("shoujiWangjiMimaDuanxinYanzhengmaJiaoyanInYonghuRest").returns(ResultSM.class).with(shoujihao, yanzhengma, mima).whenDone(whenDone);
	 }

	 /**
	  * Forwards only shoujihao.
	  */
	 public static void shoujiWangjiMimaDuanxinYanzhengmaFasongInYonghuRest(String shoujihao, DataCallback<ResultSM> whenDone) {
		L.service.request("shoujiWangjiMimaDuanxinYanzhengmaFasongInYonghuRest").returns(ResultSM.class).with(shoujihao).whenDone(whenDone);
	 }

	 /**
	  * Passes extention and the File object stream in that order, and expects one ResultSM.
	  */
	 public static void fileUpload(String extention, File stream, DataCallback<ResultSM> whenDone) {
		L.service.request("fileUpload").returns(ResultSM.class).with(extention, stream).whenDone(whenDone);
	 }

	 /**
	  * This is the Base64 counterpart of fileUpload: houzhui first, then the encoded content as a
	  * String.
	  */
	 public static void wenjianShangchuanTongyongBase64(String houzhui, String base64, DataCallback<ResultSM> whenDone) {
		L.service.request("wenjianShangchuanTongyongBase64").returns(ResultSM.class).with(houzhui, base64).whenDone(whenDone);
	 }

	 /**
	  * Sends the user key then suozaixiangmukey.
	  */
	 public static void qiehuanYonghuSuozaiXiangmu(String yonghukey, String suozaixiangmukey, DataCallback<ResultSM> whenDone) {
		L.service.request("qiehuanYonghuSuozaiXiangmu").returns(ResultSM.class).with(yonghukey, suozaixiangmukey).whenDone(whenDone);
	 }
	 
	 /**
	  * Sends the user key then yohuiquankey, and returns one ResultSM.
	  */
	 public static void shifouLingquGuoYouhuiquan(String yonghukey, String yohuiquankey, DataCallback<ResultSM> whenDone) {
		L.service.request("shifouLingquGuoYouhuiquan").returns(ResultSM.class).with(yonghukey, yohuiquankey).whenDone(whenDone);
	 }

	 /**
	  * Forwards the user key and pageindex only. No page size is passed, and the reply elements
	  * are YouhuiquanSM.
	  */
	 public static void huoquYonghuLingquLishiJiluEx(String yonghukey, int pageindex, DataCallback<ArrayList<YouhuiquanSM>> whenDone) {
		L.service.request("huoquYonghuLingquLishiJiluEx").returns(YouhuiquanSM.class).with(yonghukey, pageindex).whenDone(whenDone);
	 }
	 
	 /**
	  * Sends the user key then yuohuiquankey.
	  */
	 public static void shanchuLingquYouhuiquan(String yonghukey, String yuohuiquankey, DataCallback<ResultSM> whenDone) {
		L.service.request("shanchuLingquYouhuiquan").returns(ResultSM.class).with(yonghukey, yuohuiquankey).whenDone(whenDone);
	 }

	 /**
	  * Has the same user-target-text order as the other LiuyanFankui calls, with youhuiquankey as
	  * the target.
	  */
	 public static void tianjiaLiuyanFankuiInYouhuiquanRest(String yonghukey, String youhuiquankey, String neirong, DataCallback<ResultSM> whenDone) {
		L.service.request("tianjiaLiuyanFankuiInYouhuiquanRest").returns(ResultSM.class).with(yonghukey, youhuiquankey, neirong).whenDone(whenDone);
	 }

	 /**
	  * Forwards the user key and expects YouhuiquanLingquLishiJiluSM elements, unlike the
	  * YouhuiquanSM of the Ex version.
	  */
	 public static void huoquYonghuLingquLishiJilu(String yonghukey, DataCallback<ArrayList<YouhuiquanLingquLishiJiluSM>> whenDone) {
		L.service.request("huoquYonghuLingquLishiJilu").returns(YouhuiquanLingquLishiJiluSM.class).with(yonghukey).whenDone(whenDone);
	}

	 /**
	  * Forwards only youhuimakey and returns one ResultSM.
	  */
	 public static void shangjia_QuerenYouhuiquan(String youhuimakey, DataCallback<ResultSM> whenDone) {
		L.service.request("shangjia_QuerenYouhuiquan").returns(ResultSM.class).with(youhuimakey).whenDone(whenDone);
	}
	 
	 /**
	  * Forwards youhuikey and expects one YouhuiquanSM.
	  */
	 public static void huoquYuohuiquanXiangxi(String youhuikey, DataCallback<YouhuiquanSM> whenDone) {
		L.service.request("huoquYuohuiquanXiangxi").returns(YouhuiquanSM.class).with(youhuikey).whenDone(whenDone);
	}

	 /**
	  * Sends xiangmukey, an int leixing, then pageindex and pageSize as ints, four values in all.
	  */
	 public static void huoquYouhuiquan(String xiangmukey, int leixing, int pageindex, int pagesize, DataCallback<ArrayList<YouhuiquanSM>> whenDone) {
		L.service.request("huoquYouhuiquan").returns(YouhuiquanSM.class).with(xiangmukey, leixing, pageindex, pagesize).whenDone(whenDone);
	 }
	 
	 
	 /**
	  * Sends the user key then yohuiquankey, the same pair and order used by
	  * shifouLingquGuoYouhuiquan.
	  */
	 public static void lingquYouhuiquan(String yonghukey, String yohuiquankey, DataCallback<ResultSM> whenDone) {
		L.service.request("lingquYouhuiquan").returns(ResultSM.class).with(yonghukey, yohuiquankey).whenDone(whenDone);
	 }
	 
	 /**
	  * Forwards zongdingdankey and returns one ResultSM.
	  */
	 public static void huoquZhifubaoXinxi(String zongdingdankey, DataCallback<ResultSM> whenDone) {
		L.service.request("huoquZhifubaoXinxi").returns(ResultSM.class).with(zongdingdankey).whenDone(whenDone);
	 }

	 /**
	  * Sends xiangmukey and pageindex without a page size, and expects ShouyeSM elements.
	  */
	 public static void huoquShouyeTuijianShangpinFenye(String xiangmukey, int pageindex, DataCallback<ArrayList<ShouyeSM>> whenDone) {
		L.service.request("huoquShouyeTuijianShangpinFenye").returns(ShouyeSM.class).with(xiangmukey, pageindex).whenDone(whenDone);
	 }	
}
