/*
 * Groups the home-page sections into five lists that all hold ShouyeSM entries, so a single
 * element type serves services, ads, topics, popular activities and recommended goods.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

/**
 * Each annotation's type names ShouyeSM because erasure leaves the ArrayList element type unknown
 * at run time.
 */
public class ShouyeFuwuSummarySM {
    
    /**
     * 服务
     */
    @JsonField(name = "Fuwu", type = ShouyeSM.class)
    public ArrayList<ShouyeSM> fuwu;
    
    /**
     * 广告
     */
    @JsonField(name = "Guanggao", type = ShouyeSM.class)
    public ArrayList<ShouyeSM> guanggao;
    
    /**
     * 活动专题
     */
    @JsonField(name = "HuodongZhuanti", type = ShouyeSM.class)
    public ArrayList<ShouyeSM> huodongZhuanti;
    
    /**
     * 受欢迎的活动
     */
    @JsonField(name = "Tuijian_Huodong", type = ShouyeSM.class)
    public ArrayList<ShouyeSM> tuijian_Huodong;

    /**
     * 推荐商品
     */
    @JsonField(name = "Tuijian_Shangpin", type = ShouyeSM.class)
    public ArrayList<ShouyeSM> tuijian_Shangpin;
}
