/*
 * Holds one place in a tree of places: each record points at its parent through FujiKey and
 * FujiMingcheng and stores its depth in Shendu and a path in Lujing. The class only carries data,
 * and nothing here checks that parent, depth and path agree with each other.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

/**
 * 项目城市表
 */
public class ShengshiSM {
    
    @JsonField(name = "ID")
    public int id;
    
    /**
     * Key stays null until set, and no uniqueness is enforced in this class.
     */
    @JsonField(name = "Key")
    public String key;
    
    @JsonField(name = "IsEnabled")
    public int isEnabled;
    
    @JsonField(name = "DelFlag")
    public int delFlag;
    
    @JsonField(name = "CreatedTime")
    public DateTime createdTime;
    
    @JsonField(name = "CreatedTimeStr")
    public String createdTimeStr;
    
    @JsonField(name = "Beizhu")
    public String beizhu;
    
    /**
    * 名称
    */
    @JsonField(name = "Mingcheng")
    public String mingcheng;
    
    /**
    * 父级Key
    */
    @JsonField(name = "FujiKey")
    public String fujiKey;
    
    /**
    * 父级名称
    */
    @JsonField(name = "FujiMingcheng")
    public String fujiMingcheng;
    
    /**
    * 深度
    */
    @JsonField(name = "Shendu")
    public int shendu;
    
    /**
    * 拼音简写
    */
    @JsonField(name = "PinyinJianxie")
    public String pinyinJianxie;
    
    /**
    * 路径
    */
    @JsonField(name = "Lujing")
    public String lujing;
    
    /**
    * 是否默认
    */
    @JsonField(name = "ShifouMoren")
    public int shifouMoren;

}
