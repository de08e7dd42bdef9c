/*
 * Reads an integer result code and a msg text from the reply.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class MimashezhiSM {
    @JsonField(name = "result")
    public int result;
    @JsonField(name = "msg")
    public String msg;
}
