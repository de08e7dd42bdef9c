/*
 * Compact record of qunid, qunname, avatar, positiondesc text and an integer userCount.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class SousuoweiqunSM {
    @JsonField(name = "qunid")
    public int qunid;
    @JsonField(name = "qunname")
    public String qunname;
    @JsonField(name = "avatar")
    public String avatar;
    @JsonField(name = "userCount")
    public int userCount;
    @JsonField(name = "positiondesc")
    public String positiondesc;

}
