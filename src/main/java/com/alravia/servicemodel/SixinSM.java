/*
 * One entry of the SixinResulet list: user id, name, avatar and memo, an integer respCount, and
 * updatemsgtime kept as text.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class SixinSM {
    @JsonField(name = "userid")
    public int userid;
    @JsonField(name = "avatar")
    public String avatar;
    @JsonField(name = "updatemsgtime")
    public String updatemsgtime;
    @JsonField(name = "memo")
    public String memo;
    @JsonField(name = "username")
    public String username;
    @JsonField(name = "respCount")
    public int respCount;
}
