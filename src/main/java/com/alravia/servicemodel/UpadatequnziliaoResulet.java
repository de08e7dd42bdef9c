/*
 * Holds the msg text and integer result of a response.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class UpadatequnziliaoResulet {
	@JsonField(name = "msg")
  public String msg;
   @JsonField(name = "result")
  public int result;
}
