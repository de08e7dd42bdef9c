/*
 * Reads just two keys, msg and result, from a response.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class UpatepasswordResult {
   @JsonField(name = "msg")
  public String msg;
   @JsonField(name = "result")
  public int result;
}
