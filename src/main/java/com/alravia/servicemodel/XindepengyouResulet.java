/*
 * A list of XindepengyouSM records read from the response key data.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class XindepengyouResulet {
	 @JsonField(name = "data", type = XindepengyouSM.class)
	  public ArrayList<XindepengyouSM> data;
}
