/*
 * Declares the same keys and Java types as UserSM, field for field, as a separate class that
 * serves as the element of ZanDateResulet's list. Neither class extends or refers to the other, so
 * a change to these user keys must be made in both.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class ZanSM {
   @JsonField(name = "userid")
  public int userid;
   @JsonField(name = "username")
  public String username;
   @JsonField(name = "avatar")
  public String avatar;
   @JsonField(name = "avatar1")
  public String avatar1;
   /**
    * emotion and gender are numeric codes, and their text forms arrive separately under
    * emotionValue and genderValue.
    */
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
