/*
 * Flat record of one user's profile fields as the server sends them, each public field tied by
 * @JsonField to the key of the same name.
 */
package com.alravia.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class DengluxinxiSM {
    @JsonField(name = "avatar")
    public String avatar;
    @JsonField(name = "avatar1")
    public String avatar1;
    @JsonField(name = "qunCount")
    public int qunCount;
    @JsonField(name = "respCount")
    public int respCount;
    @JsonField(name = "topicCount")
    public int topicCount;
    /**
     * emotion is an integer code and emotionValue is a separate text key; neither is computed from
     * the other here, and gender with genderValue follows the same pattern.
     */
    @JsonField(name = "emotion")
    public int emotion;
    @JsonField(name = "username")
    public String username;
    @JsonField(name = "userid")
    public int userid;
    @JsonField(name = "mobile")
    public String mobile;
    @JsonField(name = "gender")
    public int gender;
    @JsonField(name = "status")
    public int status;
    @JsonField(name = "emotionValue")
    public String emotionValue;
    /**
     * birthday is decoded into the library's DateTime type rather than kept as text like the other
     * fields.
     */
    @JsonField(name = "birthday")
    public DateTime birthday;
    @JsonField(name = "genderValue")
    public String genderValue;
    @JsonField(name = "memo")
    public String memo;
    @JsonField(name = "schoolname")
    public String schoolname;
}
