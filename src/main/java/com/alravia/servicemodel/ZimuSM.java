/*
 * Holds one string read from the key zimu.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class ZimuSM {
   @JsonField(name = "zimu")
  public String zimu;
}
