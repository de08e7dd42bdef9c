/*
 * Holds a single msg string from the response.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class YonghuxieyiSM {
 @JsonField(name = "msg")
  public String msg;
}
