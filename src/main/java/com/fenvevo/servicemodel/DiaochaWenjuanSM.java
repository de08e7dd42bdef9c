/*
 * Holds a survey's key, its subject and its creation time, the time kept as a preformatted string.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * Survey (questionnaire).
 */
public class DiaochaWenjuanSM {
	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "Zhuti")
	public String zhuti;

	@JsonField(name = "CreatedTimeStr")
	public String createdTimeStr;
}
