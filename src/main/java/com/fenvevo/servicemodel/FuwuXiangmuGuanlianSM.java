/*
 * Data holder that links a FuwuFenlei key and name, a Fuwu key and name, and suozai key/name
 * copies, plus an int ordering value and an int flag. It has no methods, so the links are only as
 * consistent as the caller makes them.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class FuwuXiangmuGuanlianSM {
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

    @JsonField(name = "FuwuFenleiKey")
    public String fuwuFenleiKey;

    /**
     * Name fields are copies kept beside their keys and are not looked up here.
     */
    @JsonField(name = "FuwuFenleiMingcheng")
    public String fuwuFenleiMingcheng;

    @JsonField(name = "FuwuKey")
    public String fuwuKey;

    @JsonField(name = "FuwuMingcheng")
    public String fuwuMingcheng;

    @JsonField(name = "SuozaiXiangmuKey")
    public String suozaiXiangmuKey;

    @JsonField(name = "SuozaiXiangmuMingcheng")
    public String suozaiXiangmuMingcheng;

    @JsonField(name = "SuozaiXiangmuShengshiKey")
    public String suozaiXiangmuShengshiKey;

    @JsonField(name = "SuozaiXiangmuShengshiMingcheng")
    public String suozaiXiangmuShengshiMingcheng;

    /**
     * paixu is an int sort value. Equal values do not resolve ties here, and unset entries all
     * sort as 0.
     */
    @JsonField(name = "Paixu")
    public int paixu;

    /**
     * shifouXianshi is an int flag, not boolean, so values other than 0 and 1 pass through
     * unchanged.
     */
    @JsonField(name = "ShifouXianshi")
    public int shifouXianshi;

}
