/*
 * Groups one FuwuFenleiSM with a list of FuwuXiangmuGuanlianSM records. It holds data only.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class FuwuXiangmuGuanlianSummarySM {
    @JsonField(name = "Fenlei", type = FuwuFenleiSM.class)
    public FuwuFenleiSM fenlei;

    /**
     * The type attribute supplies the list's element class, which erasure hides at runtime.
     */
    @JsonField(name = "FuwuLiebiao", type = FuwuXiangmuGuanlianSM.class)
    public ArrayList<FuwuXiangmuGuanlianSM> fuwuLiebiao;
}
