/*
 * A single integer read from the response key data.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class WeiduxiaoxiResulet {
 @JsonField(name = "data")
  public int data;
}
