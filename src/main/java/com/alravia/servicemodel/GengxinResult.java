/*
 * Wraps the reply's data object, decoded into a GengxinSM; no result code is read.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

//版本更新数据
public class GengxinResult {
    @JsonField(name = "data", type = GengxinSM.class)
    public GengxinSM gengxinSM;
}
