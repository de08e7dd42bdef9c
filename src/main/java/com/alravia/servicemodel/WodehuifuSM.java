/*
 * One record with its content, creator id, name and avatar, the topicid and qunid it belongs to,
 * and a related entry under relid and relcontent. deleteflag and isreply are integer flags, and
 * both createtime and time are kept as strings, not DateTime.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class WodehuifuSM {
@JsonField(name = "content")
public String content;
@JsonField(name = "createavatar")
public String createavatar;
@JsonField(name = "createid")
public int createid;
@JsonField(name = "createname")
public String createname;
@JsonField(name = "createtime")
public String createtime;
@JsonField(name = "deleteflag")
public int deleteflag;
@JsonField(name = "id")
public int id;
@JsonField(name = "isreply")
public int isreply;
@JsonField(name = "qunid")
public int qunid;
@JsonField(name = "relcontent")
public String relcontent;
@JsonField(name = "relid")
public int relid;
@JsonField(name = "schoolname")
public String schoolname;
@JsonField(name = "time")
public String time;
@JsonField(name = "topicid")
public int topicid;
}
