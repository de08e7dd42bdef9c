/*
 * Pairs a XiangmuSM with a ShengshiSM, read from the Xiangmu and Chengshi keys; either one stays
 * null if it is not set.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

public class XiangmuChengshiSummarySM {

    @JsonField(name = "Xiangmu", type = XiangmuSM.class)
    public XiangmuSM xiangmu;

    @JsonField(name = "Chengshi", type = ShengshiSM.class)
    public ShengshiSM chengshi;
}
