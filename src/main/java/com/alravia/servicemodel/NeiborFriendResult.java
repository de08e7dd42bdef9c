/*
 * Holds the LeidaSM entries that the reply lists under its data key.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

/**
 * 雷达返回的数据
 */
public class NeiborFriendResult {
    @JsonField(name = "data", type = LeidaSM.class)
    public ArrayList<LeidaSM> data;
}
