/*
 * Carries two lists of ResultSM, one for order statuses and one for order types. Each annotation
 * names ResultSM as the element type because erasure hides it from the ArrayList.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class WoDeDingdanXinDingbuCanshuZongheSM {
    
    /**
     * 订单状态
     */
    @JsonField(name = "DingdanZhuangtai", type = ResultSM.class)
    public ArrayList<ResultSM> dingdanZhuangtai;
    
    /**
     * 订单类型
     */
    @JsonField(name = "DingdanLeixing", type = ResultSM.class)
    public ArrayList<ResultSM> dingdanLeixing;
}
