/*
 * Holds a list of ZanSM records read from the key data.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class ZanDateResulet {
   @JsonField(name = "data")
  public ArrayList<ZanSM> data;
}
