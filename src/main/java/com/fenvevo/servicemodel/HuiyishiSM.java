/*
 * Data-only record with the shared header, a double area-like measure, an int count, an int state,
 * text and image path fields, and suozai key/name copies. Nothing validates or derives any field.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class HuiyishiSM {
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
     * mianji is double and renshu is int. Both default to zero, so an unset value is
     * indistinguishable from a real 0.
     */
    @JsonField(name = "Mianji")
    public double mianji;

    @JsonField(name = "Renshu")
    public int renshu;

    @JsonField(name = "Neirong")
    public String neirong;

    @JsonField(name = "Dizhi")
    public String dizhi;

    @JsonField(name = "JingtaiyeDizhi")
    public String jingtaiyeDizhi;

    @JsonField(name = "LianxiDianhua")
    public String lianxiDianhua;

    /**
     * zhuangtai is an unrestricted int, and nothing here decodes its values.
     */
    @JsonField(name = "Zhuangtai")
    public int zhuangtai;

    @JsonField(name = "SuozaiXiangmuKey")
    public String suozaiXiangmuKey;

    @JsonField(name = "SuozaiXiangmuMingcheng")
    public String suozaiXiangmuMingcheng;

    /**
     * tupianSuoluetu and tupianYuantu are independent strings and need not point to matching
     * images.
     */
    @JsonField(name = "TupianSuoluetu")
    public String tupianSuoluetu;

    @JsonField(name = "TupianYuantu")
    public String tupianYuantu;
}
