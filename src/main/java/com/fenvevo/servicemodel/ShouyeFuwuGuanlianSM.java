/*
 * Holds one home-page service entry for a project. The project and its city appear both as keys
 * and as display names, alongside the service name, int flags for showing and fixing the entry,
 * and paths to the original and thumbnail images.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

/**
 * 首页服务关联表
 */
public class ShouyeFuwuGuanlianSM {
    
    @JsonField(name = "ID")
    public int id;
    
    @JsonField(name = "Key")
    public String key;
    
    /**
     * IsEnabled is a plain int, so once the object is built a missing value looks the same as an
     * explicit 0.
     */
    @JsonField(name = "IsEnabled")
    public int isEnabled;
    
    @JsonField(name = "DelFlag")
    public int delFlag;
    
    @JsonField(name = "CreatedTime")
    public DateTime createdTime;
    
    @JsonField(name = "CreatedTimeStr")
    public String createdTimeStr;
    
    /**
     * Beizhu is a free string, and this class applies no length or format rule to it.
     */
    @JsonField(name = "Beizhu")
    public String beizhu;
    
    /**
    * 所在项目Key
    */
    @JsonField(name = "SuozaiXiangmuKey")
    public String suozaiXiangmuKey;
    
    /**
    * 所在项目名称
    */
    @JsonField(name = "SuozaiXiangmuMingcheng")
    public String suozaiXiangmuMingcheng;
    
    /**
    * 所在项目城市Key
    */
    @JsonField(name = "SuozaiXiangmuShengshiKey")
    public String suozaiXiangmuShengshiKey;
    
    /**
    * 所在项目城市名称
    */
    @JsonField(name = "SuozaiXiangmuShengshiMingcheng")
    public String suozaiXiangmuShengshiMingcheng;
    
    /**
    * 服务名称
    */
    @JsonField(name = "FuwuMingcheng")
    public String fuwuMingcheng;
    
    /**
    * 是否显示
    */
    @JsonField(name = "ShifouXianshi")
    public int shifouXianshi;
    
    /**
    * 是否固定
    */
    @JsonField(name = "ShifouGuding")
    public int shifouGuding;
    
    /**
    * 图片原图
    */
    @JsonField(name = "TupianYuantu")
    public String tupianYuantu;
    
    /**
    * 图片缩略图
    */
    @JsonField(name = "TupianSuoluetu")
    public String tupianSuoluetu;

}
