/*
 * Holds one record as public fields bound to JSON keys by @JsonField, with no methods. Counts,
 * amounts and dates are kept as plain values, and no relation between them, such as Youxiaoqi
 * before YouxiaoqiJieshu or Lingqushu against Faxingliang, is enforced here.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class YouhuiquanSM {

	@JsonField(name = "ID")
	public int id;

	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "YouhuiquanLeixing")
	public String youhuiquanLeixing;

	@JsonField(name = "Biaoti")
	public String biaoti;

	@JsonField(name = "TupianSuoluetu")
	public String tupianSuoluetu;

	@JsonField(name = "TupianYuantu")
	public String tupianYuantu;

	@JsonField(name = "FuwuJieshao")
	public String fuwuJieshao;

	@JsonField(name = "Shanghuchengdan")
	public double shanghuchengdan;

	@JsonField(name = "Wuyechengdan")
	public double wuyechengdan;

	@JsonField(name = "Zhekoubili")
	public double zhekoubili;

	/**
	 * Zhekoufangshi is a double here, unlike the int under the same key in
	 * YouhuiquanLingquLishiJiluSM; casting 1.0 to int gives 1, and casting 1.5 also gives 1.
	 */
	@JsonField(name = "Zhekoufangshi")
	public double zhekoufangshi;

	@JsonField(name = "Zheshu")
	public double zheshu;

	@JsonField(name = "Youxiaoqi")
	public DateTime youxiaoqi;

	@JsonField(name = "YouxiaoqiJieshu")
	public DateTime youxiaoqiJieshu;

	/**
	 * Zuidixiaofeijine is a String even though the neighbouring amounts are doubles, so its text
	 * is carried unparsed.
	 */
	@JsonField(name = "Zuidixiaofeijine")
	public String zuidixiaofeijine;

	@JsonField(name = "Lingqushu")
	public int lingqushu;

	@JsonField(name = "Faxingliang")
	public int faxingliang;

	/**
	 * ShifouFaxingliangWuxian is an int kept apart from Faxingliang, and nothing here reads one to
	 * interpret the other.
	 */
	@JsonField(name = "ShifouFaxingliangWuxian")
	public int shifouFaxingliangWuxian;

	@JsonField(name = "LianxiFangshi")
	public String lianxiFangshi;

	@JsonField(name = "Beizhu")
	public String beizhu;

	@JsonField(name = "IsEnabled")
	public int isEnabled;

	@JsonField(name = "DelFlag")
	public int delFlag;

	@JsonField(name = "JigouKey")
	public String jigouKey;

	@JsonField(name = "JigouMingcheng")
	public String jigouMingcheng;

	@JsonField(name = "JigouDizhi")
	public String jigouDizhi;

	@JsonField(name = "JigouDianhua")
	public String jigouDianhua;

	@JsonField(name = "JingtaiyeDizhi")
	public String jingtaiyeDizhi;

	@JsonField(name = "ZixunDianhua")
	public String zixunDianhua;

	@JsonField(name = "SuozaiXiangmuShengshiKey")
	public String suozaiXiangmuShengshiKey;

	@JsonField(name = "SuozaiXiangmuShengshiMingcheng")
	public String suozaiXiangmuShengshiMingcheng;

	@JsonField(name = "SuozaiXiangmuKey")
	public String suozaiXiangmuKey;

	@JsonField(name = "SuozaiXiangmuMingcheng")
	public String suozaiXiangmuMingcheng;

	@JsonField(name = "CreatedTime")
	public DateTime createdTime;

	@JsonField(name = "CreatedTimeStr")
	public String createdTimeStr;

	/**
	 * YouxiaoqiJieshuStr has a DateTime partner, youxiaoqiJieshu, but Youxiaoqi has no string
	 * partner; each string must be filled on its own.
	 */
	@JsonField(name = "YouxiaoqiJieshuStr")
	public String youxiaoqiJieshuStr;

}
