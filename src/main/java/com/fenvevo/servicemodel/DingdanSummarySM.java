/*
 * Bundles one DingdanSM with two lists, its DingdanShangpinSM items and DingdanGenzongSM entries.
 * All three are null until assigned.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class DingdanSummarySM {
    @JsonField(name = "Dingdan", type = DingdanSM.class)
    public DingdanSM dingdan;

    @JsonField(name = "ShangpinLiebiao", type = DingdanShangpinSM.class)
    public ArrayList<DingdanShangpinSM> shangpinLiebiao;

    /**
     * Element classes are named explicitly because list generics are erased at runtime.
     */
    @JsonField(name = "DingdanGenzongLibiao", type = DingdanGenzongSM.class)
    public ArrayList<DingdanGenzongSM> dingdanGenzongLibiao;
}
