/*
 * Holds one record as public fields, each bound to a JSON key by @JsonField, with no methods, so
 * it only moves values between JSON and code. Several facts are carried twice, as a ...Key string
 * beside a ...Mingcheng string and as a DateTime beside a string, and nothing here keeps each pair
 * in step.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class YonghuSM {

	@JsonField(name = "ID")
	public int id;

	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "Shoujihao")
	public String shoujihao;

	@JsonField(name = "Mima")
	public String mima;

	@JsonField(name = "Nicheng")
	public String nicheng;

	@JsonField(name = "TouxiangYuantu")
	public String touxiangYuantu;

	@JsonField(name = "TouxiangSuoluetu")
	public String touxiangSuoluetu;

	@JsonField(name = "Xingbie")
	public int xingbie;

	@JsonField(name = "Nianling")
	public int nianling;

	@JsonField(name = "Dizhi")
	public String dizhi;

	@JsonField(name = "Danwei")
	public String danwei;

	@JsonField(name = "Youbian")
	public String youbian;

	@JsonField(name = "YonghuLeixing")
	public int yonghuLeixing;

	@JsonField(name = "JueseKey")
	public String jueseKey;

	@JsonField(name = "JueseMingcheng")
	public String jueseMingcheng;

	@JsonField(name = "SuozaiXiangmuKey")
	public String suozaiXiangmuKey;

	@JsonField(name = "SuozaiXiangmuMingcheng")
	public String suozaiXiangmuMingcheng;

	@JsonField(name = "SuozaiXiangmuShengshiKey")
	public String suozaiXiangmuShengshiKey;

	@JsonField(name = "SuozaiXiangmuShengshiMingcheng")
	public String suozaiXiangmuShengshiMingcheng;

	@JsonField(name = "DangqianJingweidu")
	public String dangqianJingweidu;

	@JsonField(name = "Beizhu")
	public String beizhu;

	@JsonField(name = "ZaigangZhuangtai")
	public int zaigangZhuangtai;

	@JsonField(name = "RenzhengDanweiKey")
	public String renzhengDanweiKey;

	@JsonField(name = "RenzhengDanweiMingcheng")
	public String renzhengDanweiMingcheng;

	@JsonField(name = "RenzhengDanweiTijiaoZhuangtai")
	public int renzhengDanweiTijiaoZhuangtai;

	@JsonField(name = "RenzhengDanweiShenheZhuangtai")
	public int renzhengDanweiShenheZhuangtai;

	/**
	 * The RenzhengDanwei times are DateTime references that stay null until assigned, while the
	 * two RenzhengDanwei status ints default to 0, and nothing ties a time to its status.
	 */
	@JsonField(name = "RenzhengDanweiTijiaoShijian")
	public DateTime renzhengDanweiTijiaoShijian;

	@JsonField(name = "RenzhengDanweiShenheShijian")
	public DateTime renzhengDanweiShenheShijian;

	@JsonField(name = "ShifouSuozaiXiangmuQita")
	public int shifouSuozaiXiangmuQita;

	@JsonField(name = "ShifouTongguoShoujiYanzheng")
	public int shifouTongguoShoujiYanzheng;

	@JsonField(name = "ShoujiYanzhengmaTongguoShijian")
	public DateTime shoujiYanzhengmaTongguoShijian;

	/**
	 * The JSON key ShifouVIP maps to the field shifouVIP, so the lower-casing touches only the
	 * first letter.
	 */
	@JsonField(name = "ShifouVIP")
	public int shifouVIP;

	@JsonField(name = "IsEnabled")
	public int isEnabled;

	@JsonField(name = "DelFlag")
	public int delFlag;

	@JsonField(name = "ZhenshiXingming")
	public String zhenshiXingming;

	/**
	 * JavaID is a second int under its own key, separate from id under ID, and the two are neither
	 * compared nor derived from each other here.
	 */
	@JsonField(name = "JavaID")
	public int javaID;

	@JsonField(name = "YonghuZhanghuKey")
	public String yonghuZhanghuKey;

	@JsonField(name = "CreatedTime")
	public DateTime createdTime;

	@JsonField(name = "CreatedTimeStr")
	public String createdTimeStr;

	/**
	 * ChushengRiqi and ChushengRiqiStr follow the same split as CreatedTime: a DateTime and a
	 * string that must each be set on their own.
	 */
	@JsonField(name = "ChushengRiqi")
	public DateTime chushengRiqi;

	@JsonField(name = "ChushengRiqiStr")
	public String chushengRiqiStr;

}
