/*
 * A reduced user record with id, name, avatar, birthday and memo, where topicCount is a string
 * although UserSM holds it as an int.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class XiaoxizanSM {
   @JsonField(name = "userid")
  public int userid;
   @JsonField(name = "username")
  public String username;
   @JsonField(name = "avatar")
  public String avatar;
   @JsonField(name = "birthday")
  public String birthday;
   @JsonField(name = "memo")
  public String memo;
   @JsonField(name = "topicCount")
  public String topicCount;
}
