/*
 * A page of YuanxiSM records under data, with pageIndex, pageSize, recordCount and pageCount read
 * as sent rather than computed here.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class YuanxiResult {
   @JsonField(name = "data", type = YuanxiSM.class)
   public ArrayList<YuanxiSM> yuanxiSMlist;
	 @JsonField(name = "pageIndex")
   public int pageIndex;
	 @JsonField(name = "pageSize")
   public int pageSize;
	 @JsonField(name = "recordCount")
   public int recordCount;
	 @JsonField(name = "pageCount")
   public int pageCount;
}
