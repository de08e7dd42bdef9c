/*
 * Maps only the integer result code of the reply.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * 关闭雷达返回的数据
 */
public class GuanbileidaResult {
    @JsonField(name = "result")
    public int result;
}
