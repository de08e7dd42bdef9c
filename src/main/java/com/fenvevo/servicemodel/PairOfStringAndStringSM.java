/*
 * Binds one JSON object with Key and Value strings. It serves as the Dictionary entries of
 * PagedListOfZhanghuMingxiSM.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

public class PairOfStringAndStringSM {
	@JsonField(name = "Key")
	public String key;
	@JsonField(name = "Value")
	public String value;
}
