/*
 * Holds a profile keyed by qunid, with responseCount, score, topicCount, url and userCount plus
 * the same position, creator, avatar, school and department keys as WeiqunSM. Unlike WeiqunSM,
 * createtime is a DateTime, topicCount and responseCount are ints, and users is read as one string
 * rather than a list of UserSM, so its contents are not turned into objects here.
 */
package com.alravia.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class WeiqunziliaoSM {
@JsonField(name = "responseCount")
public int responseCount;
@JsonField(name = "score")
public int score;
@JsonField(name = "topicCount")
public int topicCount;
@JsonField(name = "url")
public String url;
@JsonField(name = "userCount")
public int userCount;
@JsonField(name = "qunid")
public int qunid;
@JsonField(name = "qunname")
public String qunname;
@JsonField(name = "positionxcode")
public String positionxcode;
@JsonField(name = "positonycode")
public String positonycode;
@JsonField(name = "positiondesc")
public String positiondesc;
@JsonField(name = "type")
public int type;
@JsonField(name = "createid")
public int createid;
@JsonField(name = "createtime")
public DateTime createtime;
@JsonField(name = "qundesc")
public String qundesc;
@JsonField(name = "avatar")
public String avatar;
@JsonField(name = "avatar1")
public String avatar1;
@JsonField(name = "schoolname")
public String schoolname;
@JsonField(name = "departmentname")
public String departmentname;
@JsonField(name = "flagbanner")
public boolean flagbanner;
@JsonField(name = "isJoin")
public int isJoin; // 是否加群
@JsonField(name = "users")
public String users;


}
