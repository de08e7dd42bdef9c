package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * Dish category of a merchant menu.
 */
public class CanyinShangpinFenleiSM {
	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "Mingcheng")
	public String mingcheng;
}
