/*
 * One page of a paged listing: the page index and size, the total record and page counts, and the
 * WeiqunziliaoSM entries decoded from data.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

/**
 * 查圈返回的数据
 */
public class FaxianweiqunResulet {
    @JsonField(name = "pageIndex")
    public int pageIndex;
    @JsonField(name = "pageSize")
    public int pageSize;
    @JsonField(name = "recordCount")
    public int recordCount;
    @JsonField(name = "pageCount")
    public int pageCount;
    @JsonField(name = "data", type = WeiqunziliaoSM.class)
    public ArrayList<WeiqunziliaoSM> weiqunziliaoList;
}
