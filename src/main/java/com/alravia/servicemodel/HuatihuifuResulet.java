/*
 * Fills its one field, named result, from the reply's data key rather than from a result key.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * 话题回复返回的数据
 */
public class HuatihuifuResulet {
    @JsonField(name = "data")
    public int result;
}
