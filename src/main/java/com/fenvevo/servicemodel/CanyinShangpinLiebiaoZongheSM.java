package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

/**
 * One menu category of a merchant: the category, the merchant and its dishes.
 */
public class CanyinShangpinLiebiaoZongheSM {
	@JsonField(name = "Fenlei", type = CanyinShangpinFenleiSM.class)
	public CanyinShangpinFenleiSM fenlei;

	@JsonField(name = "Shangjia", type = JigouXinxiSM.class)
	public JigouXinxiSM shangjia;

	@JsonField(name = "ShangpinLiebiao", type = CanyinShangpinZongheSM.class)
	public ArrayList<CanyinShangpinZongheSM> shangpinLiebiao;
}
