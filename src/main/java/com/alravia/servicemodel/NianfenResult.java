/*
 * Holds the NianfenSM entries listed under the reply's data key.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class NianfenResult {
    @JsonField(name = "data", type = NianfenSM.class)
    public ArrayList<NianfenSM> NianfenSMlist;
}
