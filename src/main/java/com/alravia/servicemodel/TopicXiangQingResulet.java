/*
 * Collects one response: a ZuixinhuatiXinxiSM under entity, lists of HuatiHuiFuSM, UserSM and
 * TupianlistResult under data, data1 and data2, and the msg text, integer result and integer data3
 * that sit beside them.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class TopicXiangQingResulet {
@JsonField(name = "entity", type = ZuixinhuatiXinxiSM.class)
public ZuixinhuatiXinxiSM huatixinxiEntity;
@JsonField(name = "data", type = HuatiHuiFuSM.class)
public ArrayList<HuatiHuiFuSM> huatihuifulist;
@JsonField(name = "data1", type = UserSM.class)
public ArrayList<UserSM> userSMlist;
@JsonField(name = "msg")
public String msg;
@JsonField(name = "result")
public int result;
@JsonField(name = "data2", type = TupianlistResult.class)
public ArrayList<TupianlistResult> tupianList;
@JsonField(name = "data3")
public int data3;
}
