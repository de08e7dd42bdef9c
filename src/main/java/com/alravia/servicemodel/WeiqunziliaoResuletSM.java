package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * The data key holds one WeiqunziliaoSM object, not a list.
 */
public class WeiqunziliaoResuletSM {
	@JsonField(name = "data", type = WeiqunziliaoSM.class)
	public WeiqunziliaoSM weiqunziliaoSM;
}
