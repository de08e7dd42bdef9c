/*
 * Plain data holder with no behavior. Its public fields are read and written directly, each tied
 * by @JsonField to a serialized key, and the shared seven-field header is followed by one extra
 * text field.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class DingdanJusongLiyouSM {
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
    @JsonField(name = "Liyou")
    public String liyou;
}
