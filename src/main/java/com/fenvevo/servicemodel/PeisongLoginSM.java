/*
 * Binds three JSON keys: two strings and IsWork, which is an int rather than a boolean.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

public class PeisongLoginSM {
	@JsonField(name = "Xingming")
	public String xingming;
	@JsonField(name = "YonghuKey")
	public String yonghuKey;
	@JsonField(name = "IsWork")
	public int isWork;
}
