/*
 * One topic entry as decoded from a list reply, carrying the author's id, name and avatar, the
 * title and text, counts and the owning qun.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * 圈子话题实体
 */
public class GerenHuatiSM {
    @JsonField(name = "createname")
    public String createname;
    @JsonField(name = "content")
    public String content;
    /**
     * picurls arrives as one string, not a list.
     */
    @JsonField(name = "picurls")
    public String picurls;
    /**
     * time and createtime are both kept as plain text; nothing here parses them.
     */
    @JsonField(name = "time")
    public String time;
    @JsonField(name = "topicid")
    public int topicid;
    @JsonField(name = "responsecount")
    public int responsecount;
    @JsonField(name = "lovecount")
    public int lovecount;
    @JsonField(name = "qunid")
    public int qunid;
    @JsonField(name = "qunname")
    public String qunname;
    @JsonField(name = "title")
    public String title;
    @JsonField(name = "createtime")
    public String createtime;
    @JsonField(name = "createid")
    public int createid;
    @JsonField(name = "createavatar")
    public String createavatar;

}
