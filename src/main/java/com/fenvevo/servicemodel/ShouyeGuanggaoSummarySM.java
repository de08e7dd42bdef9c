/*
 * Pairs one ShouyeGuanggaoSM ad with the list of its ShouyeGuanggaoLanmuSM sections, read from the
 * Guanggao and Lanmus keys.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class ShouyeGuanggaoSummarySM {
    
    /**
     * 广告
     */
    @JsonField(name = "Guanggao", type = ShouyeGuanggaoSM.class)
    public ShouyeGuanggaoSM guanggao;
    
    /**
     * 广告栏目列表
     */
    @JsonField(name = "Lanmus", type = ShouyeGuanggaoLanmuSM.class)
    public ArrayList<ShouyeGuanggaoLanmuSM> lanmus;
    
}
