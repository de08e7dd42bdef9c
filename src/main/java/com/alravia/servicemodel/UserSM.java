/*
 * Describes one user record and is the element or entity type in UesrInfoResult,
 * TopicXiangQingResulet, WeiqunSM, XinpengyouResulet and XiaoxizanResulet. The numeric codes
 * emotion and gender come with separate string keys emotionValue and genderValue. Birthday and the
 * three update times stay plain strings, not DateTime. ZanSM declares the same keys on its own.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class UserSM {
@JsonField(name = "userid")
public int userid;
@JsonField(name = "username")
public String username;
@JsonField(name = "avatar")
public String avatar;
@JsonField(name = "avatar1")
public String avatar1;
@JsonField(name = "emotion")
public int emotion;
@JsonField(name = "gender")
public int gender;
@JsonField(name = "status")
public int status;
@JsonField(name = "birthday")
public String birthday;
@JsonField(name = "mobile")
public String mobile;
@JsonField(name = "emotionValue")
public String emotionValue;
@JsonField(name = "genderValue")
public String genderValue;
@JsonField(name = "memo")
public String memo;

@JsonField(name = "schoolname")
public String schoolname;
@JsonField(name = "respCount")
public int respCount;
@JsonField(name = "topicCount")
public int topicCount;
@JsonField(name = "qunCount")
public int qunCount;
@JsonField(name = "updatetopictime")
public String updatetopictime;
@JsonField(name = "updatemsgtime")
public String updatemsgtime;
@JsonField(name = "updatelovetime")
public String updatelovetime;




}
