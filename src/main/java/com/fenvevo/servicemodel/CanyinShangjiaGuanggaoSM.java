/*
 * Holds one merchant-list ad read from JSON. Each public field is filled from the key named in its
 * JsonField annotation.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * Ad at the top of the merchant list, with the same jump fields as ShouyeSM.
 */
public class CanyinShangjiaGuanggaoSM {
	/**
	 * Key identifies this ad. The other fields give its name, its thumbnail path and the targets a
	 * tap can jump to.
	 */
	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "FuwuMingcheng")
	public String fuwuMingcheng;

	@JsonField(name = "TupianSuoluetu")
	public String tupianSuoluetu;

	@JsonField(name = "TiaozhuanLeixing")
	public int tiaozhuanLeixing;

	@JsonField(name = "TiaozhuanGuanlianKey")
	public String tiaozhuanGuanlianKey;

	@JsonField(name = "TiaozhuanDizhi")
	public String tiaozhuanDizhi;

	@JsonField(name = "GuanggaoTiaozhuanLeixing")
	public int guanggaoTiaozhuanLeixing;

	@JsonField(name = "GuanggaoTiaozhuanNeirong")
	public String guanggaoTiaozhuanNeirong;

	@JsonField(name = "GuanggaoTiaozhuanWangzhi")
	public String guanggaoTiaozhuanWangzhi;

	@JsonField(name = "ShifouKaiFapiao")
	public int shifouKaiFapiao;
}
