/*
 * Links one notice to one user. TongzhiKey and TongzhiBiaoti name the notice, YonghuKey and
 * Shoujihao name the user, and ShifouYidu with YiduShijian hold the read flag and the read time.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

/**
 * 通知用户表
 */
public class TongzhiYonghuSM {
    
    @JsonField(name = "ID")
    public int id;
    
    @JsonField(name = "Key")
    public String key;
    
    /**
     * IsEnabled is an int and reads 0 until set.
     */
    @JsonField(name = "IsEnabled")
    public int isEnabled;
    
    @JsonField(name = "DelFlag")
    public int delFlag;
    
    /**
     * CreatedTime and YiduShijian are both DateTime values. Nothing here orders them or sets
     * YiduShijian when ShifouYidu changes.
     */
    @JsonField(name = "CreatedTime")
    public DateTime createdTime;
    
    @JsonField(name = "CreatedTimeStr")
    public String createdTimeStr;
    
    @JsonField(name = "Beizhu")
    public String beizhu;
    
    /**
    * 通知Key
    */
    @JsonField(name = "TongzhiKey")
    public String tongzhiKey;
    
    /**
    * 通知标题
    */
    @JsonField(name = "TongzhiBiaoti")
    public String tongzhiBiaoti;
    
    /**
    * 用户Key
    */
    @JsonField(name = "YonghuKey")
    public String yonghuKey;
    
    /**
    * 手机号码
    */
    @JsonField(name = "Shoujihao")
    public String shoujihao;
    
    /**
    * 是否已读
    */
    @JsonField(name = "ShifouYidu")
    public int shifouYidu;
    
    /**
    * 阅读时间
    */
    @JsonField(name = "YiduShijian")
    public DateTime yiduShijian;
    
    /**
    * 静态页地址
    */
    @JsonField(name = "JingtaiyeDizhi")
    public String jingtaiyeDizhi;

}
