/*
 * Holds the integer result code and the msg text of the reply.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * 选择学校接口返回数据
 */
public class SchoolSM {
    @JsonField(name = "result")
    public int result;
    @JsonField(name = "msg")
    public String msg;
}
