/*
 * Two integers read from the keys data and data1, with no msg or result.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class WeiduResulet {
	@JsonField(name = "data")
   public int data;
	@JsonField(name = "data1")
   public int data1;
}
