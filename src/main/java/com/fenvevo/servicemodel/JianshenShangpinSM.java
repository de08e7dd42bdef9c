/*
 * Data-only record with the shared header, a double price with a separate text field beside it, an
 * institution key and name copy, two image paths and a user key with its number text.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class JianshenShangpinSM {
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
     * jiageDanwei is text stored apart from the double jiage, and no code combines or checks them.
     */
    @JsonField(name = "JiageDanwei")
    public String jiageDanwei;

    @JsonField(name = "Jiage")
    public double jiage;

    @JsonField(name = "JigouKey")
    public String jigouKey;

    @JsonField(name = "JigouMingcheng")
    public String jigouMingcheng;

    @JsonField(name = "TupianYuantu")
    public String tupianYuantu;

    @JsonField(name = "TupianSuoluetu")
    public String tupianSuoluetu;

    @JsonField(name = "YonghuKey")
    public String yonghuKey;

    /**
     * shoujihao is a String, which keeps any leading zeros intact.
     */
    @JsonField(name = "Shoujihao")
    public String shoujihao;

}
