/*
 * Carries one page of ZhanghuMingxiSM items together with a status block made of Code, Message and
 * IsSuccess. It also carries a Dictionary of string pairs and four paging counters.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class PagedListOfZhanghuMingxiSM {//封装返回信息
	@JsonField(name = "Code")
	public int code;
	@JsonField(name = "Message")
	public String message;
	/**
	 * IsSuccess is a boolean, unlike the int flags in the other models of this package.
	 */
	@JsonField(name ="IsSuccess")
	public boolean isSuccess;

	/**
	 * Dictionary is a list of pairs rather than a map, so it keeps the entries' order and any
	 * duplicate keys.
	 */
	@JsonField(name = "Dictionary", type = PairOfStringAndStringSM.class)
	public ArrayList<PairOfStringAndStringSM> dictionary;

	@JsonField(name = "PageCount")
	public int pageCount;
	@JsonField(name = "TotalCount")
	public int totalCount;
	@JsonField(name = "PageIndex")
	public int pageIndex;
	@JsonField(name = "PageSize")
	public int pageSize;

	@JsonField(name = "Items", type = ZhanghuMingxiSM.class)
	public ArrayList<ZhanghuMingxiSM> items;
}
