/*
 * One entry of the SixinxiangqingResulet list: the integers secretaryid, userid and sendid, the
 * content text, and createtime as a string.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class SixinxiangqingSM {
    @JsonField(name = "createtime")
    public String createtime;
    @JsonField(name = "secretaryid")
    public int secretaryid;
    @JsonField(name = "userid")
    public int userid;
    @JsonField(name = "sendid")
    public int sendid;
    @JsonField(name = "content")
    public String content;

}
