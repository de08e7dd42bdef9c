/*
 * Wraps a list of LianxirenSM records read from the response key data.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class TongxunluResulet {
	 @JsonField(name = "data", type = LianxirenSM.class)
	  public ArrayList<LianxirenSM> lianxirenSM;
}
