/*
 * Holds one favourite record. YonghuKey names the user, GuanlianKey names the favourited item, and
 * Leixing is an int code for the kind of item that key refers to. The institution's name, address,
 * phones, notice, introduction, images and page address are carried in the same object as plain
 * strings. Nothing in this class keeps those strings in step with the institution's own record.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

/**
 * 收藏表
 */
public class ShoucangSM {
    
    @JsonField(name = "ID")
    public int id;
    
    @JsonField(name = "Key")
    public String key;
    
    @JsonField(name = "IsEnabled")
    public int isEnabled;
    
    /**
     * DelFlag is an int rather than a boolean, so any integer in the JSON is kept as given and
     * must be compared numerically.
     */
    @JsonField(name = "DelFlag")
    public int delFlag;
    
    @JsonField(name = "CreatedTime")
    public DateTime createdTime;
    
    /**
     * CreatedTimeStr is held apart from CreatedTime, and nothing in this class derives one from
     * the other, so both must be set if both are read.
     */
    @JsonField(name = "CreatedTimeStr")
    public String createdTimeStr;
    
    @JsonField(name = "Beizhu")
    public String beizhu;
    
    /**
    * 用户Key
    */
    @JsonField(name = "YonghuKey")
    public String yonghuKey;
    
    /**
    * 关联Key
    */
    @JsonField(name = "GuanlianKey")
    public String guanlianKey;
    
    /**
    * 类型 0 项目 1 商家 2 服务 3 活动 4 公告 5师傅
    */
    @JsonField(name = "Leixing")
    public int leixing;
    
    /**
    * 机构Key
    */
    @JsonField(name = "JigouKey")
    public String jigouKey;
    
    /**
    * 机构名称
    */
    @JsonField(name = "JigouMingcheng")
    public String jigouMingcheng;
    
    /**
    * 机构经营地址
    */
    @JsonField(name = "JigouDizhi")
    public String jigouDizhi;
    
    /**
    * 机构固定电话
    */
    @JsonField(name = "JigouDianhua")
    public String jigouDianhua;
    
    /**
    * 机构手机号
    */
    @JsonField(name = "Shoujihao")
    public String shoujihao;
    
    /**
    * 机构公告
    */
    @JsonField(name = "Gonggao")
    public String gonggao;
    
    /**
    * 机构简介
    */
    @JsonField(name = "Jianjie")
    public String jianjie;
    
    /**
    * 机构头像
    */
    @JsonField(name = "JigouTupianYuantu")
    public String jigouTupianYuantu;
    
    /**
    * 机构图片缩略图
    */
    @JsonField(name = "JigouTupianSuoluetu")
    public String jigouTupianSuoluetu;
    
    /**
    * 机构经营地址静态页地址
    */
    @JsonField(name = "JigouJingtaiyeDizhi")
    public String jigouJingtaiyeDizhi;
    
    /**
    * 是否有商品或图片  0没有，1有（已发布）
    */
    @JsonField(name = "ShifouYouShangpinTupian")
    public int shifouYouShangpinTupian;
    
    /**
    * 是否暂时类似商家
    */
    @JsonField(name = "ShifouZanshiLeiShangjia")
    public int shifouZanshiLeiShangjia;

}
