/*
 * Two integers, result and data, read from one response.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class ZanResulet {
  @JsonField(name = "result")
  public int result;
  @JsonField(name = "data")
  public int data;
}
