/*
 * Holds one advertisement: its project and city, title, link, content, images, int codes for
 * placement and detail type, a click count, a requested time window and the review outcome. The
 * three review fields go together: ShenheZhuangtai holds the outcome code, ShenheShijian when the
 * review happened, and ShibaiYuanyin the reason text that goes with the not-passed code.
 * ShouyeSummarySM lists these objects for the top and bottom ad slots, and ShouyeGuanggaoSummarySM
 * pairs one of them with its sections.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

/**
 * 首页广告表
 */
public class ShouyeGuanggaoSM {
    
    /**
     * ID is an int and reads 0 until set, so an ID of 0 cannot be told apart from a missing one.
     */
    @JsonField(name = "ID")
    public int id;
    
    @JsonField(name = "Key")
    public String key;
    
    @JsonField(name = "IsEnabled")
    public int isEnabled;
    
    @JsonField(name = "DelFlag")
    public int delFlag;
    
    /**
     * CreatedTime is separate from the requested window in ShenqingShiduanKaishi and
     * ShenqingShiduanJieshu. No ordering between the start and end of that window is checked here.
     */
    @JsonField(name = "CreatedTime")
    public DateTime createdTime;
    
    @JsonField(name = "CreatedTimeStr")
    public String createdTimeStr;
    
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
    * 标题
    */
    @JsonField(name = "Biaoti")
    public String biaoti;
    
    /**
    * 链接网址
    */
    @JsonField(name = "LianjieWangzhi")
    public String lianjieWangzhi;
    
    /**
    * 内容
    */
    @JsonField(name = "Neirong")
    public String neirong;
    
    /**
    * 静态页地址
    */
    @JsonField(name = "JingtaiyeDizhi")
    public String jingtaiyeDizhi;
    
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
    * 位置类型 1首页 2活动 3商品
    */
    @JsonField(name = "WeizhiLeixing")
    public int weizhiLeixing;
    
    /**
    * 详情类型 0无详情  1文章广告链接 2内部跳转其他页面网址
    */
    @JsonField(name = "XiangqingLeixing")
    public int xiangqingLeixing;
    
    /**
    * 点击率
    */
    @JsonField(name = "Dianjilv")
    public int dianjilv;
    
    /**
    * 申请时段开始
    */
    @JsonField(name = "ShenqingShiduanKaishi")
    public DateTime shenqingShiduanKaishi;
    
    /**
    * 申请时段结束
    */
    @JsonField(name = "ShenqingShiduanJieshu")
    public DateTime shenqingShiduanJieshu;
    
    /**
    * 审核状态 0未审核 1通过 2未通过
    */
    @JsonField(name = "ShenheZhuangtai")
    public int shenheZhuangtai;
    
    /**
    * 审核时间
    */
    @JsonField(name = "ShenheShijian")
    public DateTime shenheShijian;
    
    /**
    * 失败原因
    */
    @JsonField(name = "ShibaiYuanyin")
    public String shibaiYuanyin;

}
