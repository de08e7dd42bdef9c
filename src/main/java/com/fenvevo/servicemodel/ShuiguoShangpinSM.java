/*
 * Holds one fruit product of a merchant: the merchant's key, name and phone and a user key sit
 * beside the product's name, introduction, price, discounted price, unit and images. Jiage and
 * Youhuijia are doubles, while the unit code JiageDanwei is a String, so it is read as text rather
 * than as a number.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

/**
 * 水果商品表
 */
public class ShuiguoShangpinSM {
    
    /**
     * ID reads 0 until set, like any other unset int field.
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
    
    /**
     * Beizhu is a note string kept apart from Jianjie, the product introduction.
     */
    @JsonField(name = "Beizhu")
    public String beizhu;
    
    /**
    * 所属商家Key
    */
    @JsonField(name = "JigouKey")
    public String jigouKey;
    
    /**
    * 所属商家名称
    */
    @JsonField(name = "JigouMingcheng")
    public String jigouMingcheng;
    
    /**
    * 所属商家手机号
    */
    @JsonField(name = "Shoujihao")
    public String shoujihao;
    
    /**
    * 用户Key
    */
    @JsonField(name = "YonghuKey")
    public String yonghuKey;
    
    /**
    * 商品名称
    */
    @JsonField(name = "Mingcheng")
    public String mingcheng;
    
    /**
    * 简介
    */
    @JsonField(name = "Jianjie")
    public String jianjie;
    
    /**
    * 售价
    */
    @JsonField(name = "Jiage")
    public double jiage;
    
    /**
    * 优惠价
    */
    @JsonField(name = "Youhuijia")
    public double youhuijia;
    
    /**
    * 价格单位  0斤 1个
    */
    @JsonField(name = "JiageDanwei")
    public String jiageDanwei;
    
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
