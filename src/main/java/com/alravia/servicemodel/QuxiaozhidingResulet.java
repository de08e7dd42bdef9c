/*
 * Pairs the integer result code with the msg text of the reply.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * 取消置顶返回的数据
 */
public class QuxiaozhidingResulet {
    @JsonField(name = "result")
    public int result;
    @JsonField(name = "msg")
    public String msg;
}
