/*
 * A list read from key data whose elements are UserSM, not XinpengyouSM.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class XinpengyouResulet {
	 @JsonField(name = "data", type = UserSM.class)
	  public ArrayList<UserSM> data;
}
