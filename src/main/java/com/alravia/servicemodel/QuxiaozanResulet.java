/*
 * Reads two integers from the reply: result and data.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * 取消赞或赞返回的数据
 */
public class QuxiaozanResulet {
    @JsonField(name = "result")
    public int result;
    @JsonField(name = "data")
    public int data;
}
