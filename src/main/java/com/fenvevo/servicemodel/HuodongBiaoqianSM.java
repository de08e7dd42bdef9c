/*
 * Record with the shared header plus a text value and a copied huodong key and title.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class HuodongBiaoqianSM {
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

    @JsonField(name = "Biaoqian")
    public String biaoqian;

    /**
     * huodongBiaoti duplicates text from the record huodongKey refers to and can go stale when
     * that record changes.
     */
    @JsonField(name = "HuodongKey")
    public String huodongKey;

    @JsonField(name = "HuodongBiaoti")
    public String huodongBiaoti;
}
