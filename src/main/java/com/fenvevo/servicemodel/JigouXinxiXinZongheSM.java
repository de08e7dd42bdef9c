/*
 * Bundles one JigouXinxiSM under Shangjia with two lists beside it, so a single JSON object
 * carries the record plus its YouhuiXinxi and KuozhanShuxing arrays.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class JigouXinxiXinZongheSM {
	@JsonField(name = "Shangjia", type = JigouXinxiSM.class)
	public JigouXinxiSM shangjia;

	// 商家优惠
	@JsonField(name = "YouhuiXinxi", type = CanyinShangjiaYouhuiSM.class)
	public ArrayList<CanyinShangjiaYouhuiSM> youhuiXinxi;
	// 商家扩展属性
	@JsonField(name = "KuozhanShuxing", type = CanyinShangjiaKuozhanShuxingSM.class)
	public ArrayList<CanyinShangjiaKuozhanShuxingSM> kuozhanShuxing;

}
