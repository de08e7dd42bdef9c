package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * Sort mode of the merchant list.
 */
public class CanyinPaixuFangshiSM {
	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "Biaoti")
	public String biaoti;
}
