/*
 * Holds one record as public fields mapped to JSON keys by @JsonField, with no behavior, and has
 * the same fields, types and keys as XianhuaShangpinSM.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class YuancanShangpinSM {

	@JsonField(name = "ID")
	public int id;

	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "Bianhao")
	public String bianhao;

	@JsonField(name = "Mingcheng")
	public String mingcheng;

	@JsonField(name = "TupianYuantu")
	public String tupianYuantu;

	@JsonField(name = "TupianSuoluetu")
	public String tupianSuoluetu;

	/**
	 * Jiage is a double, and its unit is the separate string JiageDanwei.
	 */
	@JsonField(name = "Jiage")
	public double jiage;

	@JsonField(name = "JiageDanwei")
	public String jiageDanwei;

	@JsonField(name = "Beizhu")
	public String beizhu;

	@JsonField(name = "IsEnabled")
	public int isEnabled;

	@JsonField(name = "DelFlag")
	public int delFlag;

	@JsonField(name = "YonghuKey")
	public String yonghuKey;

	@JsonField(name = "Shoujihao")
	public String shoujihao;

	/**
	 * ShifouShangjia is an int, so it can hold any integer, not only 0 or 1; with no initializer
	 * it starts at 0.
	 */
	@JsonField(name = "ShifouShangjia")
	public int shifouShangjia;

	@JsonField(name = "JigouKey")
	public String jigouKey;

	@JsonField(name = "JigouMingcheng")
	public String jigouMingcheng;

	@JsonField(name = "CreatedTime")
	public DateTime createdTime;

	@JsonField(name = "CreatedTimeStr")
	public String createdTimeStr;

}
