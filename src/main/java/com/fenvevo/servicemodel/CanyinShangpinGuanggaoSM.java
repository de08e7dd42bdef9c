package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * Ad picture of a dish.
 */
public class CanyinShangpinGuanggaoSM {
	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "TupianSuoluetu")
	public String tupianSuoluetu;
}
