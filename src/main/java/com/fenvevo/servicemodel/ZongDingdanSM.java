/*
 * Holds one record as public fields bound to JSON keys by JsonField, with no methods. Several
 * values appear twice, once typed and once as text, such as DingdanLeixing with DingdanLeixingStr
 * and Zongjia with ZongjiaZifu, and the class keeps no link between the two halves of each pair.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class ZongDingdanSM {

	@JsonField(name = "DingdanLeixing")
	public int dingdanLeixing;

	@JsonField(name = "WaibuJiaoyiDingdanhao")
	public String waibuJiaoyiDingdanhao;

	@JsonField(name = "Key")
	public String key;

	/**
	 * In a new instance every int flag field such as this starts at 0 and every String at null, so
	 * a 0 here cannot be told apart from a value that was never set.
	 */
	@JsonField(name = "JiesuanZhuangtai")
	public int jiesuanZhuangtai;

	@JsonField(name = "TuikuanJine")
	public double tuikuanJine;

	@JsonField(name = "ShifouKaiFapiao")
	public int shifouKaiFapiao;

	@JsonField(name = "ShoujianrenXingming")
	public String shoujianrenXingming;

	@JsonField(name = "JigouMingcheng")
	public String jigouMingcheng;

	@JsonField(name = "CreatedTimeStr")
	public String createdTimeStr;

	@JsonField(name = "ShifouKaiqiQingfen")
	public int shifouKaiqiQingfen;

	@JsonField(name = "ShijiZhifu")
	public double shijiZhifu;

	@JsonField(name = "GengxinShijian")
	public DateTime gengxinShijian;

	@JsonField(name = "JingtaiyeDizhi")
	public String jingtaiyeDizhi;

	/**
	 * Text form stored beside the double zongjia; it is not computed from that number here.
	 */
	@JsonField(name = "ZongjiaZifu")
	public String zongjiaZifu;

	@JsonField(name = "Zongjia")
	public double zongjia;

	/**
	 * DingdanKey is a separate field from Key; both are String keys and nothing here requires them
	 * to match.
	 */
	@JsonField(name = "DingdanKey")
	public String dingdanKey;

	@JsonField(name = "Zhuangtai")
	public int zhuangtai;

	@JsonField(name = "ZhifuFangshi")
	public int zhifuFangshi;

	@JsonField(name = "XiaofeizheDizhi")
	public String xiaofeizheDizhi;

	@JsonField(name = "TuihuoZhuangtai")
	public int tuihuoZhuangtai;

	@JsonField(name = "IsEnabled")
	public int isEnabled;

	@JsonField(name = "ID")
	public int id;

	@JsonField(name = "WanchengZhuangtai")
	public int wanchengZhuangtai;

	@JsonField(name = "CreatedTime")
	public DateTime createdTime;

	@JsonField(name = "ShoujianrenDianhua")
	public String shoujianrenDianhua;

	@JsonField(name = "Beizhu")
	public String beizhu;

	@JsonField(name = "JigouTupian")
	public String jigouTupian;

	@JsonField(name = "Canhefei")
	public double canhefei;

	@JsonField(name = "LianxiDianhua")
	public String lianxiDianhua;

	@JsonField(name = "Lianxiren")
	public String lianxiren;

	@JsonField(name = "JigouKey")
	public String jigouKey;

	@JsonField(name = "ShifouVIP")
	public int shifouVIP;

	@JsonField(name = "ShifouYidu")
	public int shifouYidu;

	@JsonField(name = "ShifouZuixin")
	public int shifouZuixin;

	/**
	 * Text form of dingdanLeixing, set independently of that int, so changing one does not update
	 * the other.
	 */
	@JsonField(name = "DingdanLeixingStr")
	public String dingdanLeixingStr;

	@JsonField(name = "Dingdanhao")
	public String dingdanhao;

	@JsonField(name = "CanyinDingdanPeisongFangshi")
	public String canyinDingdanPeisongFangshi;

	@JsonField(name = "ZhanghuMingxiKey")
	public String zhanghuMingxiKey;

	@JsonField(name = "JigouDizhi")
	public String jigouDizhi;

	@JsonField(name = "YujiPeisongShijian")
	public DateTime yujiPeisongShijian;

	@JsonField(name = "FapiaoTaitou")
	public String fapiaoTaitou;

	@JsonField(name = "DelFlag")
	public int delFlag;

	@JsonField(name = "FuwuDizhi")
	public String fuwuDizhi;

	@JsonField(name = "YonghuKey")
	public String yonghuKey;

	/**
	 * YonghuDelFlag is a distinct key from DelFlag, so the two flags are read and written
	 * separately.
	 */
	@JsonField(name = "YonghuDelFlag")
	public int yonghuDelFlag;

	@JsonField(name = "YouhuiJine")
	public double youhuiJine;

	@JsonField(name = "YuyueShijian")
	public DateTime yuyueShijian;

	@JsonField(name = "CaozuoyuanKey")
	public String caozuoyuanKey;

	@JsonField(name = "YonghuShoujihao")
	public String yonghuShoujihao;

	@JsonField(name = "FapiaoYoujiDizhi")
	public String fapiaoYoujiDizhi;
}
