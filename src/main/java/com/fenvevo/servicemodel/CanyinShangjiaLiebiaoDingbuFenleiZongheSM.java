package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

/**
 * Filter options above the merchant list: merchant types, sort modes and offers.
 */
public class CanyinShangjiaLiebiaoDingbuFenleiZongheSM {
	@JsonField(name = "ShangjiaLeixing", type = ShangjiaLeixingSM.class)
	public ArrayList<ShangjiaLeixingSM> shangjiaLeixing;

	@JsonField(name = "PaixuFangshi", type = CanyinPaixuFangshiSM.class)
	public ArrayList<CanyinPaixuFangshiSM> paixuFangshi;

	@JsonField(name = "Youhui", type = CanyinYouhuiSM.class)
	public ArrayList<CanyinYouhuiSM> youhui;
}
