/*
 * Data holder with the shared header, descriptive text fields, two double measures, copies of
 * related records' keys and names, two image path strings and a user key with its number text. No
 * methods exist, so consistency between a key and its name copy rests entirely on whoever fills
 * the object.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class FangyuanSM {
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

    @JsonField(name = "Loupan")
    public String loupan;

    @JsonField(name = "Quyu")
    public String quyu;

    @JsonField(name = "Diduan")
    public String diduan;

    @JsonField(name = "Mingcheng")
    public String mingcheng;

    @JsonField(name = "Leibie")
    public String leibie;

    /**
     * mianji and jiage are double, subject to binary rounding, and default to 0.0 rather than
     * null, so a missing value reads as zero.
     */
    @JsonField(name = "Mianji")
    public double mianji;

    @JsonField(name = "Jiage")
    public double jiage;

    /**
     * Each Key field travels with a Mingcheng copy. Updating a key without its name leaves the two
     * mismatched, since nothing here links them.
     */
    @JsonField(name = "SuozaiXiangmuKey")
    public String suozaiXiangmuKey;

    @JsonField(name = "SuozaiXiangmuMingcheng")
    public String suozaiXiangmuMingcheng;

    @JsonField(name = "SuozaiXiangmuShengshiKey")
    public String suozaiXiangmuShengshiKey;

    @JsonField(name = "SuozaiXiangmuShengshiMingcheng")
    public String suozaiXiangmuShengshiMingcheng;

    @JsonField(name = "JingtaiyeDizhi")
    public String jingtaiyeDizhi;

    @JsonField(name = "Lianxiren")
    public String lianxiren;

    @JsonField(name = "LianxiDianhua")
    public String lianxiDianhua;

    @JsonField(name = "FangyuanXinxi")
    public String fangyuanXinxi;

    /**
     * The Yuantu and Suoluetu fields are two separate strings and need not refer to the same
     * image.
     */
    @JsonField(name = "SuozaiWeizhiTupianYuantu")
    public String suozaiWeizhiTupianYuantu;

    @JsonField(name = "SuozaiWeizhiTupianSuoluetu")
    public String suozaiWeizhiTupianSuoluetu;

    @JsonField(name = "YonghuKey")
    public String yonghuKey;

    @JsonField(name = "YonghuShoujihao")
    public String yonghuShoujihao;

}
