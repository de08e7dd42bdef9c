package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * Spec (size/variant) of a dish with its price.
 */
public class CanyinShangpinGuigeSM {
	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "Mingcheng")
	public String mingcheng;

	@JsonField(name = "ShangpinMingcheng")
	public String shangpinMingcheng;

	@JsonField(name = "Jiage")
	public double jiage;
}
