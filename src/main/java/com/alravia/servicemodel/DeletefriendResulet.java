/*
 * Pairs the reply's integer result code with its msg text; nothing else is read.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * 删除圈子、好友、私信返回的数据
 */
public class DeletefriendResulet {
    @JsonField(name = "result")
    public int result;
    @JsonField(name = "msg")
    public String msg;
}
