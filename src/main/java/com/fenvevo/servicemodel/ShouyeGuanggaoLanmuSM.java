/*
 * Holds one section of an advertisement. GuanggaoKey and GuanggaoBiaoti name the ad it belongs to,
 * and the section adds its own name, content and static page address. ShouyeGuanggaoSummarySM
 * pairs one ad with a list of these sections.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

/**
 * 首页广告栏目表
 */
public class ShouyeGuanggaoLanmuSM {
    
    @JsonField(name = "ID")
    public int id;
    
    /**
     * Key stays null until set.
     */
    @JsonField(name = "Key")
    public String key;
    
    @JsonField(name = "IsEnabled")
    public int isEnabled;
    
    @JsonField(name = "DelFlag")
    public int delFlag;
    
    /**
     * CreatedTime is a DateTime reference and stays null until set.
     */
    @JsonField(name = "CreatedTime")
    public DateTime createdTime;
    
    @JsonField(name = "CreatedTimeStr")
    public String createdTimeStr;
    
    @JsonField(name = "Beizhu")
    public String beizhu;
    
    /**
    * 广告Key
    */
    @JsonField(name = "GuanggaoKey")
    public String guanggaoKey;
    
    /**
    * 广告标题
    */
    @JsonField(name = "GuanggaoBiaoti")
    public String guanggaoBiaoti;
    
    /**
    * 栏目名称
    */
    @JsonField(name = "LanmuMingcheng")
    public String lanmuMingcheng;
    
    /**
    * 栏目内容
    */
    @JsonField(name = "Neirong")
    public String neirong;
    
    /**
    * 静态页地址
    */
    @JsonField(name = "JingtaiyeDizhi")
    public String jingtaiyeDizhi;

}
