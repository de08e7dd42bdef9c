/*
 * Same shape as DeletefriendResulet: an integer result code and a msg text.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * 删除话题和删除回复返回的数据
 */
public class DeletehuatiResulet {
    @JsonField(name = "result")
    public int result;
    @JsonField(name = "msg")
    public String msg;

}
