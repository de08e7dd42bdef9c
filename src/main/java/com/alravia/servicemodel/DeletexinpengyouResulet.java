/*
 * Reads only the integer result key from the reply.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

//删除新朋友返回数据
public class DeletexinpengyouResulet {
    @JsonField(name = "result")
    public int result;
}
