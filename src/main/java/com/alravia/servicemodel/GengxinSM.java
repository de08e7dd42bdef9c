/*
 * Nested object inside GengxinResult: text data, msg and data1 keys plus an integer data2.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

//版本更新
public class GengxinSM {
    @JsonField(name = "data")
    public String data;
    @JsonField(name = "msg")
    public String msg;
    @JsonField(name = "data1")
    public String data1;
    @JsonField(name = "data2")
    public int data2;
}
