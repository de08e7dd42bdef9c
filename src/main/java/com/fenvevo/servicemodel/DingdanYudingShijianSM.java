/*
 * Data-only record holding the shared header plus a text field and two ints. No code relates zhi
 * to danwei.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class DingdanYudingShijianSM {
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
    @JsonField(name = "Mingcheng")
    public String mingcheng;

    /**
     * zhi and danwei are bare ints with no range checks, and both default to 0.
     */
    @JsonField(name = "Zhi")
    public int zhi;

    @JsonField(name = "Danwei")
    public int danwei;

}
