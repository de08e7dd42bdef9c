/*
 * Maps just the integer result key of the reply.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * 加入圈子返回的数据
 */
public class JiaruweiqunResulet {
    @JsonField(name = "result")
    public int result;
}
