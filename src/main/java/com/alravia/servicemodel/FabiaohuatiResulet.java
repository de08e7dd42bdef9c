/*
 * Reply with an integer result code and a msg text, nothing more.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * 发表话题返回的数据
 */
public class FabiaohuatiResulet {
    @JsonField(name = "result")
    public int result;
    @JsonField(name = "msg")
    public String msg;

}
