/*
 * Minimal record: the shared seven-field header plus one text field, with no behavior.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class FuwuFenleiSM {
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
    /**
     * beizhu is free text that can be null, like every String field here.
     */
    @JsonField(name = "Beizhu")
    public String beizhu;
//End Of Model Code

    @JsonField(name = "Mingcheng")
    public String mingcheng;
}
