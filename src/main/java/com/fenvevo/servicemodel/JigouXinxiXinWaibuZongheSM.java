/*
 * Wraps two lists for one JSON object: JigouXinxiXinZongheSM entries under ShangjiaLiebiao and
 * CanyinShangjiaGuanggaoSM entries under the second key.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class JigouXinxiXinWaibuZongheSM {
	/**
	 * Each type attribute names the same class as its list's element type, so the two must be
	 * changed together.
	 */
	@JsonField(name="ShangjiaLiebiao", type=JigouXinxiXinZongheSM.class)    
	public ArrayList<JigouXinxiXinZongheSM> shangjiaLiebiao;
	
	@JsonField(name = "ShangjiaLiebiaoDingbuGuanggaoLiebiao", type=CanyinShangjiaGuanggaoSM.class)
	public ArrayList<CanyinShangjiaGuanggaoSM> shangjiaLiebiaoDingbuGuanggaoLiebiao;
}
