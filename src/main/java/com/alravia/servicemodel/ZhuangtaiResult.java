/*
 * Holds only the integer result code from a response.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class ZhuangtaiResult {
 @JsonField(name = "result")
  public int result;
}
