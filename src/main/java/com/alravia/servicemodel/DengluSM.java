/*
 * Wraps a reply whose data object is decoded into a DengluxinxiSM, beside the result code and msg.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class DengluSM {
    @JsonField(name = "result")
    public int result;
    @JsonField(name = "msg")
    public String msg;
    @JsonField(name = "data", type = DengluxinxiSM.class)
    public DengluxinxiSM xinxiSM;
}
