/*
 * Holds a decoded server reply: a result code, a msg text, an integer data1 and a list of WeiqunSM
 * entries read from the data key.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class AllmyweiqunSM {
    @JsonField(name = "result")
    public int result;
    @JsonField(name = "msg")
    public String msg;
    @JsonField(name = "data1")
    public int data1;
    @JsonField(name = "data", type = WeiqunSM.class)
    public ArrayList<WeiqunSM> weiqunSMList;
}
