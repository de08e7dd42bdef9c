/*
 * Record with the shared header plus a jigou key, a name copy and one text field.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class JigouXinxiFuwuRexianSM {
    @JsonField(name = "CreatedTime")
    public DateTime createdTime;
    @JsonField(name = "CreatedTimeStr")
    public String createdTimeStr;
    @JsonField(name = "Key")
    public String key;
    @JsonField(name = "ID")
    public int id;
    @JsonField(name = "IsEnabled")
    public int isEnabled;
    @JsonField(name = "DelFlag")
    public int delFlag;
    @JsonField(name = "Beizhu")
    public String beizhu;
//End Of Model Code

    @JsonField(name = "JigouKey")
    public String jigouKey;

    @JsonField(name = "JigouGongsiMingcheng")
    public String jigouGongsiMingcheng;

    /**
     * fuwuRexian is plain text with no format check and can be null.
     */
    @JsonField(name = "FuwuRexian")
    public String fuwuRexian;
}
