/*
 * Reads the result code, a title and a msg text, and a nested UrlResult object from the data key.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * 上传文件返回的数据
 */
public class ShangchuanResulet {
    @JsonField(name = "title")
    public String title;
    @JsonField(name = "msg")
    public String msg;
    @JsonField(name = "data")
    public UrlResult data;
    @JsonField(name = "result")
    public int result;
}
