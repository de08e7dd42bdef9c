/*
 * Groups one YuancanSM under JichuXinxi with a list of YuancanXinxiSM under Liebiao.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class YuancanSummarySM {

	@JsonField(name = "JichuXinxi", type = YuancanSM.class)
	public YuancanSM jichuXinxi;

	@JsonField(name = "Liebiao", type = YuancanXinxiSM.class)
	public ArrayList<YuancanXinxiSM> liebiao;

}
