/*
 * Combines a WeiqunSM read from the entity key with one page of ZuixinhuatiXinxiSM entries from
 * data, plus the paging values, the orderBy text and a result code. Unlike the other paged replies
 * here, no recordCount is read.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

/**
 * 圈子详情返回数据
 */
public class QunzhuyeResulet {
    @JsonField(name = "entity", type = WeiqunSM.class)
    public WeiqunSM weiqunSM;
    @JsonField(name = "orderBy")
    public String orderBy;
    @JsonField(name = "pageIndex")
    public int pageIndex;
    @JsonField(name = "pageSize")
    public int pageSize;
    @JsonField(name = "pageCount")
    public int pageCount;
    @JsonField(name = "result")
    public int result;
    @JsonField(name = "data", type = ZuixinhuatiXinxiSM.class)
    public ArrayList<ZuixinhuatiXinxiSM> zuixinhuatiSMList;
}
