/*
 * Carries only the msg string of a response.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class TuichudengluSM {
   @JsonField(name = "msg")
  public String msg;
}
