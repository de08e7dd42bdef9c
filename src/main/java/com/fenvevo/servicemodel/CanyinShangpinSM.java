/*
 * Holds one dish read from JSON, each field mapped by its JsonField name. It covers identity (ID,
 * Key), merchant, category, texts, prices as doubles, and int flags and counts.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * Catering product (dish) of a merchant.
 */
public class CanyinShangpinSM {
	@JsonField(name = "ID")
	public int id;

	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "Mingcheng")
	public String mingcheng;

	@JsonField(name = "TupianSuoluetu")
	public String tupianSuoluetu;

	@JsonField(name = "JigouKey")
	public String jigouKey;

	@JsonField(name = "JigouMingcheng")
	public String jigouMingcheng;

	@JsonField(name = "CuxiaoBiaoshi")
	public String cuxiaoBiaoshi;

	@JsonField(name = "JingtaiyeDizhi")
	public String jingtaiyeDizhi;

	@JsonField(name = "FenleiKey")
	public String fenleiKey;

	@JsonField(name = "FenleiMingcheng")
	public String fenleiMingcheng;

	@JsonField(name = "Jianjie")
	public String jianjie;

	/**
	 * Prices are doubles, so sums of them can carry binary rounding; for example, 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	@JsonField(name = "Jiage")
	public double jiage;

	@JsonField(name = "Youhuijia")
	public double youhuijia;

	@JsonField(name = "Canhefei")
	public double canhefei;

	@JsonField(name = "ShifouKexuanGuige")
	public int shifouKexuanGuige;

	@JsonField(name = "ShifouYouShangpinMiaoshu")
	public int shifouYouShangpinMiaoshu;

	@JsonField(name = "YishouShuliang")
	public int yishouShuliang;
}
