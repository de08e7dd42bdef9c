/*
 * Pairs an int leixing with a list of DingdanSM records. It only holds data.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class DingdanLeixingSummarySM {
    @JsonField(name = "Leixing")
    public int leixing;

    /**
     * The type attribute names the element class, which Java's type erasure hides from the list at
     * runtime.
     */
    @JsonField(name = "Liebiao", type = DingdanSM.class)
    public ArrayList<DingdanSM> liebiao;
}
