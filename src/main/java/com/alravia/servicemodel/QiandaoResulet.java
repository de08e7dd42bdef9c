/*
 * Maps only the integer result code returned by the server.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * 签到返回的数据
 */
public class QiandaoResulet {
    @JsonField(name = "result")
    public int result;
}
