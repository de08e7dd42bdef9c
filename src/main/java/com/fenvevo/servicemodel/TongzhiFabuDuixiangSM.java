/*
 * Records one target group a notice is sent to. TongzhiKey and TongzhiBiaoti name the notice,
 * FasongDuixiangLeixing is an int code for the kind of recipient, and JingtaiyeDizhi holds the
 * static page address.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

/**
 * 通知发布对象表
 */
public class TongzhiFabuDuixiangSM {
    
    @JsonField(name = "ID")
    public int id;
    
    /**
     * Key stays null until set.
     */
    @JsonField(name = "Key")
    public String key;
    
    @JsonField(name = "IsEnabled")
    public int isEnabled;
    
    /**
     * DelFlag is an int, and nothing in this class limits it to 0 or 1.
     */
    @JsonField(name = "DelFlag")
    public int delFlag;
    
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
    * 发送对象类型： {业主,物业,小区团队,小区广告商家,小区公共服务商家,居家服务商家,商户QQ群,商户微信群,QQ群,微信群,积分需求商家,广告签单客服,AED需求商家,IOT需求商家,道路爆胎最新地点,代收快递最新地点,公共区域垃圾桶最新地点,踢球管理员,商品需求商家}
    */
    @JsonField(name = "FasongDuixiangLeixing")
    public int fasongDuixiangLeixing;
    
    /**
    * 静态页地址
    */
    @JsonField(name = "JingtaiyeDizhi")
    public String jingtaiyeDizhi;

}
