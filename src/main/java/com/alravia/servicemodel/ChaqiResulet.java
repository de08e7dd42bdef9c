/*
 * Carries only the integer result code read from a server reply.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

//查圈
public class ChaqiResulet {
    @JsonField(name = "result")
    public int result;
}
