/*
 * Holds the list of GerenHuatiSM entries that the reply carries under its data key.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

/**
 * 个人中心话题数据
 */
public class GerenzhuyeHuatiResulet {
    @JsonField(name = "data", type = GerenHuatiSM.class)
    public ArrayList<GerenHuatiSM> data;

}
