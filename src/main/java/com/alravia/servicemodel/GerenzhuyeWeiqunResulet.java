/*
 * Holds a list of WeiqunSM entries read from the data key, the same element type AllmyweiqunSM
 * uses.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

/**
 * 个人中心圈子数据
 */
public class GerenzhuyeWeiqunResulet {
    @JsonField(name = "data", type = WeiqunSM.class)
    public ArrayList<WeiqunSM> data;
}
