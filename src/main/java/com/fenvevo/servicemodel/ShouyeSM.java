/*
 * Holds one home-page entry of any kind, so the fields for ads, topics, recommended goods and
 * recommended activities all share this one class. WeizhiLeixing places the entry.
 * TiaozhuanLeixing, together with TiaozhuanDizhi and TiaozhuanGuanlianKey, says where a tap leads,
 * and the Guanggao-prefixed fields hold the ad jump settings. Paixu is an int sort value, and the
 * Tj-prefixed prices are doubles. Each JSON key is matched exactly as written in its annotation,
 * including the two keys that begin in lower case.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

/**
 * 首页表
 */
public class ShouyeSM {
    
    /**
     * ID reads 0 until set.
     */
    @JsonField(name = "ID")
    public int id;
    
    /**
     * Key is this entry's own string, distinct from TiaozhuanGuanlianKey and TjSpKey further down.
     */
    @JsonField(name = "Key")
    public String key;
    
    /**
     * IsEnabled is an int flag, and this class applies no range to it.
     */
    @JsonField(name = "IsEnabled")
    public int isEnabled;
    
    /**
     * DelFlag is also an int, so values other than 0 and 1 are kept exactly as given.
     */
    @JsonField(name = "DelFlag")
    public int delFlag;
    
    /**
     * CreatedTime and the CreatedTimeStr below are filled independently, and nothing here formats
     * one from the other.
     */
    @JsonField(name = "CreatedTime")
    public DateTime createdTime;
    
    @JsonField(name = "CreatedTimeStr")
    public String createdTimeStr;
    
    /**
     * Beizhu is distinct from TjSpBeizhu, which belongs with the recommended-goods fields.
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
    * 板块名称
    */
    @JsonField(name = "bankuaiMingcheng")
    public String bankuaiMingcheng;
    
    /**
    * 板块等级
    */
    @JsonField(name = "bankuaiLevel")
    public int bankuaiLevel;
    
    /**
    * 服务名称
    */
    @JsonField(name = "FuwuMingcheng")
    public String fuwuMingcheng;
    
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
    
    /**
    * Type=0（广告），广告跳转类型 -1：不跳转。 0：应用内跳转，需要登陆（等于广告信息表里的Key） 1：应用内跳转，不需要登陆（等于广告信息表里的Key) 2：应用外跳转（用浏览器打开）
    Type=2（活动专题），固定为-1，栏目无法点击
    */
    @JsonField(name = "GuanggaoTiaozhuanLeixing")
    public int guanggaoTiaozhuanLeixing;
    
    /**
    * Type=0（广告），广告跳转内容
    Type=2（活动专题），固定为空
    */
    @JsonField(name = "GuanggaoTiaozhuanNeirong")
    public String guanggaoTiaozhuanNeirong;
    
    /**
    * Type=0（广告），广告跳转网址
    Type=2（活动专题），固定为空
    */
    @JsonField(name = "GuanggaoTiaozhuanWangzhi")
    public String guanggaoTiaozhuanWangzhi;
    
    /**
    * 是否开发票
    */
    @JsonField(name = "ShifouKaiFapiao")
    public int shifouKaiFapiao;
    
    /**
    * 排序
    */
    @JsonField(name = "Paixu")
    public int paixu;
    
    /**
    * 位置类型 1导航分类 2首页广告 3滚动广告 4固定广告 5受欢迎的活动 6推荐商品
    */
    @JsonField(name = "WeizhiLeixing")
    public int weizhiLeixing;
    
    /**
    * 跳转类型 0应用内跳转 1外部链接  2无跳转  3富文本
    */
    @JsonField(name = "TiaozhuanLeixing")
    public int tiaozhuanLeixing;
    
    /**
    * 跳转地址
    */
    @JsonField(name = "TiaozhuanDizhi")
    public String tiaozhuanDizhi;
    
    /**
    * 跳转关联Key
    */
    @JsonField(name = "TiaozhuanGuanlianKey")
    public String tiaozhuanGuanlianKey;
    
    /**
    * 推荐商品名称
    */
    @JsonField(name = "TjSpMingcheng")
    public String tjSpMingcheng;
    
    /**
    * 推荐商品图片
    */
    @JsonField(name = "TjSpTupian")
    public String tjSpTupian;
    
    /**
    * 推荐商品备注
    */
    @JsonField(name = "TjSpBeizhu")
    public String tjSpBeizhu;
    
    /**
    * 推荐商品售价
    */
    @JsonField(name = "TjSpJiage")
    public double tjSpJiage;
    
    /**
    * 推荐商品优惠价
    */
    @JsonField(name = "TjSpYouhuijia")
    public double tjSpYouhuijia;
    
    /**
    * 推荐商品配送费
    */
    @JsonField(name = "TjSpPeisongfei")
    public double tjSpPeisongfei;
    
    /**
    * 推荐活动时间段
    */
    @JsonField(name = "TjHdShijianduan")
    public String tjHdShijianduan;
    
    /**
    * 推荐商品商家Key
    */
    @JsonField(name = "TjSpSjKey")
    public String tjSpSjKey;
    
    /**
    * 推荐商品商家名称
    */
    @JsonField(name = "TjSpSjMingcheng")
    public String tjSpSjMingcheng;
    
    /**
    * 推荐商品key
    */
    @JsonField(name = "TjSpKey")
    public String tjSpKey;

}
