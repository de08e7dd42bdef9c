/*
 * One entry of the NeiborFriendResult list: user id, name, avatar and an integer gender code.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class LeidaSM {
    @JsonField(name = "avatar")
    public String avatar;
    @JsonField(name = "username")
    public String username;
    @JsonField(name = "gender")
    public int gender;
    @JsonField(name = "userid")
    public int userid;
}
