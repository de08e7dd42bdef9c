/*
 * One department entry: an integer departmentid, a string departmentcode and its departmentname.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class YuanxiSM {
   @JsonField(name = "departmentid")
  public int departmentid;
   @JsonField(name = "departmentcode")
  public String departmentcode;
   @JsonField(name = "departmentname")
  public String departmentname;
}
