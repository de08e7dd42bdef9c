package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * Offer of a merchant; youhuiLeixing 1 and 2 are the invoice and payment badges.
 */
public class CanyinShangjiaYouhuiSM {
	@JsonField(name = "YouhuiLeixing")
	public int youhuiLeixing;

	@JsonField(name = "YouhuiBeizhu")
	public String youhuiBeizhu;
}
