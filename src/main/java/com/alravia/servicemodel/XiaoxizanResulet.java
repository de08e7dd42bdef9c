/*
 * A list of UserSM records read from the key data.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class XiaoxizanResulet {
  @JsonField(name = "data", type = UserSM.class)
  public ArrayList<UserSM> data;
}
