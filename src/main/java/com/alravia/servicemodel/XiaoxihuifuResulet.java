/*
 * A paged list of WodehuifuSM records under data, with msg, result, an integer entity and the
 * paging keys pageIndex, pageSize, recordCount and pageCount.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class XiaoxihuifuResulet {
@JsonField(name = "data", type = WodehuifuSM.class)
public ArrayList<WodehuifuSM> data;
@JsonField(name = "msg")
public String msg;
@JsonField(name = "entity")
public int entity;
@JsonField(name = "result")
public int result;
@JsonField(name = "pageIndex")
public int pageIndex;
@JsonField(name = "pageSize")
public int pageSize;
@JsonField(name = "recordCount")
public int recordCount;
@JsonField(name = "pageCount")
public int pageCount;



}
