/*
 * Holds an integer result code and a msg text from the reply.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * 回复或评论是否成功返回数据
 */
public class HuifucaozuoResult {
    @JsonField(name = "result")
    public int result;
    @JsonField(name = "msg")
    public String msg;

}
