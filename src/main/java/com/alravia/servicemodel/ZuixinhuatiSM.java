/*
 * A list of ZuixinhuatiXinxiSM records read from the response key data.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class ZuixinhuatiSM {
	@JsonField(name = "data", type = ZuixinhuatiXinxiSM.class)
	public ArrayList<ZuixinhuatiXinxiSM> zuixinhuatiXinxiSMList;
}
