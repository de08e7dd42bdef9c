/*
 * Wraps one TongzhiSM read from the response key data.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class XiaoxiTZResulet {
 @JsonField(name = "data", type = TongzhiSM.class)
  public TongzhiSM tongzhiSM;
}
