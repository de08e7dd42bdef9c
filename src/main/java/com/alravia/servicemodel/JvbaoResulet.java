/*
 * Reads the integer result code and the msg text from the reply.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

//举报返回数据
public class JvbaoResulet {
    @JsonField(name = "result")
    public int result;
    @JsonField(name = "msg")
    public String msg;
}
