/*
 * Holds the SixinSM entries listed under the reply's data key.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class SixinResulet {
    @JsonField(name = "data", type = SixinSM.class)
    public ArrayList<SixinSM> data;
}
