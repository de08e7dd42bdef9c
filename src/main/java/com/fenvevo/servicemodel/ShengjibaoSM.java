/*
 * Holds one record as public fields that the JsonField annotations tie to JSON keys, carrying a
 * numeric type code, a version string and a file location for each entry.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

/**
 * 升级宝表
 */
public class ShengjibaoSM {
    
    /**
     * ID is a primitive int, so a new instance reads 0 until a value is set.
     */
    @JsonField(name = "ID")
    public int id;
    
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
    * 类型  1 android旧版本
    2 android新版本
    3 ios旧版本
    4 ios新版本
    100 更新说明文件
    */
    @JsonField(name = "Leixing")
    public int leixing;
    
    /**
    * 版本号
    */
    @JsonField(name = "Banbenhao")
    public String banbenhao;
    
    /**
    * 文件地址
    */
    @JsonField(name = "WenjianDizhi")
    public String wenjianDizhi;

}
