/*
 * Holds one notice: project and city keys and names, a title, content, signature, address, static
 * page address and a Zhuangtai status code. ShouyeSummarySM carries a list of these notices.
 * TongzhiFabuDuixiangSM and TongzhiYonghuSM refer to a notice through a TongzhiKey string and
 * carry its title.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

/**
 * 通知表
 */
public class TongzhiSM {
    
    @JsonField(name = "ID")
    public int id;
    
    @JsonField(name = "Key")
    public String key;
    
    /**
     * IsEnabled is separate from Zhuangtai, and setting one does not set the other here.
     */
    @JsonField(name = "IsEnabled")
    public int isEnabled;
    
    @JsonField(name = "DelFlag")
    public int delFlag;
    
    /**
     * CreatedTime is a DateTime and CreatedTimeStr is a string kept alongside it; both stay null
     * until set.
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
    * 内容
    */
    @JsonField(name = "Neirong")
    public String neirong;
    
    /**
    * 署名
    */
    @JsonField(name = "Shuming")
    public String shuming;
    
    /**
    * 地址
    */
    @JsonField(name = "Dizhi")
    public String dizhi;
    
    /**
    * 静态页地址
    */
    @JsonField(name = "JingtaiyeDizhi")
    public String jingtaiyeDizhi;
    
    /**
    * 状态 0未发布 1已发布 2已撤回
    */
    @JsonField(name = "Zhuangtai")
    public int zhuangtai;

}
