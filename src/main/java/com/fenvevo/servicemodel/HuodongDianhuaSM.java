/*
 * Record with the shared header, one number held as text, and a copied huodong key and title.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class HuodongDianhuaSM {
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
    @JsonField(name = "DianhuaHaoma")
    public String dianhuaHaoma;

    /**
     * As in HuodongBiaoqianSM, the key and its title copy are set independently, so they can fall
     * out of step.
     */
    @JsonField(name = "HuodongKey")
    public String huodongKey;

    @JsonField(name = "HuodongBiaoti")
    public String huodongBiaoti;
}
