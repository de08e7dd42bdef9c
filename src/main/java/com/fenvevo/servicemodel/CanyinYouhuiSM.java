package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * Offer filter of the merchant list.
 */
public class CanyinYouhuiSM {
	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "Biaoti")
	public String biaoti;
}
