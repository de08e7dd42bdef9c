/*
 * Holds one record as public fields mapped to JSON keys by @JsonField, with no logic. Many values
 * share keys with YouhuiquanSM but have different Java types, so copying between the two needs
 * conversion rather than plain assignment.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class YouhuiquanLingquLishiJiluSM {

	@JsonField(name = "ID")
	public int id;

	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "YonghuKey")
	public String yonghuKey;

	@JsonField(name = "YonghuShoujihao")
	public String yonghuShoujihao;

	@JsonField(name = "JigouKey")
	public String jigouKey;

	@JsonField(name = "JigouMingcheng")
	public String jigouMingcheng;

	@JsonField(name = "JigouDizhi")
	public String jigouDizhi;

	@JsonField(name = "JigouDianhua")
	public String jigouDianhua;

	@JsonField(name = "YouhuiquanKey")
	public String youhuiquanKey;

	@JsonField(name = "GuanlianKey")
	public String guanlianKey;

	@JsonField(name = "GuanlianLeixing")
	public int guanlianLeixing;

	/**
	 * Shanghuchengdan, Wuyechengdan, Zhekoubili and Zuidixiaofeijine are strings here, while
	 * YouhuiquanSM holds the first three as doubles, so a value moved between them must be parsed
	 * or formatted.
	 */
	@JsonField(name = "Shanghuchengdan")
	public String shanghuchengdan;

	@JsonField(name = "Wuyechengdan")
	public String wuyechengdan;

	@JsonField(name = "YouhuiquanBiaoti")
	public String youhuiquanBiaoti;

	@JsonField(name = "Youhuima")
	public String youhuima;

	@JsonField(name = "ShiyongRiqi")
	public DateTime shiyongRiqi;

	@JsonField(name = "Zhuangtai")
	public int zhuangtai;

	@JsonField(name = "Beizhu")
	public String beizhu;

	@JsonField(name = "IsEnabled")
	public int isEnabled;

	@JsonField(name = "DelFlag")
	public int delFlag;

	@JsonField(name = "YouhuiquanLeixing")
	public String youhuiquanLeixing;

	@JsonField(name = "Youxiaoqi")
	public DateTime youxiaoqi;

	@JsonField(name = "YouxiaoqiJieshu")
	public DateTime youxiaoqiJieshu;

	@JsonField(name = "Zhekoubili")
	public String zhekoubili;

	@JsonField(name = "Zuidixiaofeijine")
	public String zuidixiaofeijine;

	/**
	 * Zhekoufangshi is an int here but a double in YouhuiquanSM, so a value such as 2.0 there
	 * becomes 2 when cast to int.
	 */
	@JsonField(name = "Zhekoufangshi")
	public int zhekoufangshi;

	@JsonField(name = "Zheshu")
	public double zheshu;

	/**
	 * YonghuDelFlag sits beside DelFlag as a separate int; the two are independent, and neither is
	 * derived from the other.
	 */
	@JsonField(name = "YonghuDelFlag")
	public int yonghuDelFlag;

	@JsonField(name = "CreatedTime")
	public DateTime createdTime;

	@JsonField(name = "CreatedTimeStr")
	public String createdTimeStr;

	@JsonField(name = "YouxiaoqiStr")
	public String youxiaoqiStr;

	@JsonField(name = "YouxiaoqiJieshuStr")
	public String youxiaoqiJieshuStr;

}
