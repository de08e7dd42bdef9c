/*
 * Maps the reply's data key to a boolean; no result code is read.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * 是否置顶返回的数据
 */
public class ShifouzhidingResulet {
    @JsonField(name = "data")
    public boolean data;
}
