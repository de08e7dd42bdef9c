/*
 * Pairs one Shouzimu string with a list of JigouXinxiSM records, and nothing here checks that the
 * records agree with that string.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class RuzhuQiyePinyinSummarySM {//按首字母分组的入驻企业
	@JsonField(name = "Shouzimu")
	public String shouzimu;
	@JsonField(name = "RuzhuQiyeLiebiao", type = JigouXinxiSM.class)
	public ArrayList<JigouXinxiSM> ruzhuQiyeLiebiao;
}
