/*
 * One page of SixinxiangqingSM entries from data, with a UserSM decoded from entity and the page
 * index, size, record count and page count.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class SixinxiangqingResulet {
    @JsonField(name = "entity")
    public UserSM entity;
    @JsonField(name = "pageIndex")
    public int pageIndex;
    @JsonField(name = "pageSize")
    public int pageSize;
    @JsonField(name = "recordCount")
    public int recordCount;
    @JsonField(name = "pageCount")
    public int pageCount;
    @JsonField(name = "data", type = SixinxiangqingSM.class)
    public ArrayList<SixinxiangqingSM> xiangqinglist;
}
