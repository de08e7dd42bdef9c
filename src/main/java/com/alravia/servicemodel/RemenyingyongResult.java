/*
 * Holds the RemenyingyongSM entries listed under the reply's data key.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class RemenyingyongResult {
    @JsonField(name = "data", type = RemenyingyongSM.class)
    public ArrayList<RemenyingyongSM> data;
}
