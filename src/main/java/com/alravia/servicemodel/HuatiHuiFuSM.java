/*
 * One reply under a topic: its own id, the topicid and qunid it belongs to, the author's id, name,
 * avatar and school, and the content text.
 */
package com.alravia.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class HuatiHuiFuSM {

    @JsonField(name = "id")
    public int id;
    @JsonField(name = "topicid")
    public int topicid;
    @JsonField(name = "createid")
    public int createid;
    @JsonField(name = "createname")
    public String createname;
    @JsonField(name = "createavatar")
    public String createavatar;
    @JsonField(name = "content")
    public String content;
    /**
     * createtime is decoded as DateTime while time stays a string, so the two are not
     * interchangeable.
     */
    @JsonField(name = "createtime")
    public DateTime createtime;
    @JsonField(name = "time")
    public String time;
    @JsonField(name = "schoolname")
    public String schoolname;
    @JsonField(name = "relid")
    public int relid;
    @JsonField(name = "relcontent")
    public String relcontent;
    @JsonField(name = "relusername")
    public String relusername;
    @JsonField(name = "qunid")
    public int qunid;
    /**
     * isreply is an int, not a boolean; its values are not interpreted here.
     */
    @JsonField(name = "isreply")
    public int isreply;

}
