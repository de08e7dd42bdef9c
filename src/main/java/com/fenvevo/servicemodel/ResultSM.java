/*
 * Binds a JSON object with an int State, a Message string and two extra strings whose keys,
 * ExSegment and ExSegment1, differ only by the trailing 1.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

public class ResultSM {
	@JsonField(name="State")
	public int state;
	@JsonField(name="Message")
	public String message;
	
	@JsonField(name="ExSegment")
	public String exSegment;
	@JsonField(name = "ExSegment1")
	public String exSegment1;
}
