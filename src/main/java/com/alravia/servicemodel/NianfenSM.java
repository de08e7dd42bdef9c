/*
 * Holds a single integer read from the year key.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class NianfenSM {
    @JsonField(name = "year")
    public int year;
}
