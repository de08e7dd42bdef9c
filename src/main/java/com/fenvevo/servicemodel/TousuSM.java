/*
 * Holds one complaint involving two users. The Faqi-prefixed fields describe the user who raised
 * it, and the Yonghu-prefixed fields describe the user recorded as reader, each by key, phone,
 * real name and nickname. The complaint also names its project and city, the institution it
 * concerns along with that institution's images, its content, a read flag with a read time, and a
 * static page address. FujiTousuKey and FujiTousuNeirong carry the key and content of another
 * complaint attached to this one.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

/**
 * 投诉表
 */
public class TousuSM {
    
    /**
     * ID is an int and reads 0 until set.
     */
    @JsonField(name = "ID")
    public int id;
    
    /**
     * Key stays null until set; an attached complaint is named by FujiTousuKey, not by this field.
     */
    @JsonField(name = "Key")
    public String key;
    
    @JsonField(name = "IsEnabled")
    public int isEnabled;
    
    /**
     * DelFlag is an int kept exactly as given, and no range is applied here.
     */
    @JsonField(name = "DelFlag")
    public int delFlag;
    
    @JsonField(name = "CreatedTime")
    public DateTime createdTime;
    
    /**
     * CreatedTimeStr is a separate string that nothing here derives from CreatedTime, so a reader
     * may get one without the other.
     */
    @JsonField(name = "CreatedTimeStr")
    public String createdTimeStr;
    
    /**
     * Beizhu is a note string separate from Neirong and FujiTousuNeirong.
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
    * 所属机构Key
    */
    @JsonField(name = "JigouKey")
    public String jigouKey;
    
    /**
    * 所属机构名称
    */
    @JsonField(name = "JigouMingcheng")
    public String jigouMingcheng;
    
    /**
    * 所属机构图片
    */
    @JsonField(name = "JigouTupianYuantu")
    public String jigouTupianYuantu;
    
    /**
    * 所属机构缩略图
    */
    @JsonField(name = "JigouTupianSuoluetu")
    public String jigouTupianSuoluetu;
    
    /**
    * 阅读用户Key
    */
    @JsonField(name = "YonghuKey")
    public String yonghuKey;
    
    /**
    * 阅读用户手机号
    */
    @JsonField(name = "YonghuShoujihao")
    public String yonghuShoujihao;
    
    /**
    * 阅读用户真实姓名
    */
    @JsonField(name = "YonghuZhenshiXingming")
    public String yonghuZhenshiXingming;
    
    /**
    * 阅读用户昵称
    */
    @JsonField(name = "YonghuNicheng")
    public String yonghuNicheng;
    
    /**
    * 内容
    */
    @JsonField(name = "Neirong")
    public String neirong;
    
    /**
    * 阅读状态 0未读 1已读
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
    
    /**
    * 发起用户Key
    */
    @JsonField(name = "FaqiYonghuKey")
    public String faqiYonghuKey;
    
    /**
    * 发起用户手机号
    */
    @JsonField(name = "FaqiYonghuShoujihao")
    public String faqiYonghuShoujihao;
    
    /**
    * 发起用户真实姓名
    */
    @JsonField(name = "FaqiYonghuZhenshiXingming")
    public String faqiYonghuZhenshiXingming;
    
    /**
    * 发起用户昵称
    */
    @JsonField(name = "FaqiYonghuNicheng")
    public String faqiYonghuNicheng;
    
    /**
    * 附加投诉Key
    */
    @JsonField(name = "FujiTousuKey")
    public String fujiTousuKey;
    
    /**
    * 附加投诉内容
    */
    @JsonField(name = "FujiTousuNeirong")
    public String fujiTousuNeirong;

}
