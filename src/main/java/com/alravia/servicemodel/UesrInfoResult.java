/*
 * Wraps one UserSM under data together with the response's msg text and integer result code.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class UesrInfoResult {
   @JsonField(name = "data", type = UserSM.class)
  public UserSM data;
   @JsonField(name = "msg")
  public String msg;
   @JsonField(name = "result")
  public int result;
}
