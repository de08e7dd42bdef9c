/*
 * Reads three keys from a reply: the integer result and data codes plus a msg text.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * 创建圈子时thread判断返回的数据
 */
public class CreateweiqunpanduanResult {
    @JsonField(name = "result")
    public int result;
    @JsonField(name = "data")
    public int data;
    @JsonField(name = "msg")
    public String msg;
}
