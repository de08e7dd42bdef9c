/*
 * Holds the list of WodehuifuSM entries carried under the reply's data key.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

/**
 * 个人中心回复数据
 */
public class GerenzhuyeHuifuResulet {
    @JsonField(name = "data", type = WodehuifuSM.class)
    public ArrayList<WodehuifuSM> data;
}
