/*
 * Holds result and msg, and reads the key data into the field userid.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class ZhuceSM {

	@JsonField(name = "result")
	public int result;
	@JsonField(name = "data")
	public int userid;
	@JsonField(name = "msg")
	public String msg;
}
