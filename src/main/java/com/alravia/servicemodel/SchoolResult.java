/*
 * One page of SchoolinfolSM entries from the data key, with the page index, page size, page count
 * and total record count.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class SchoolResult {

    @JsonField(name = "pageIndex")
    public int pageIndex;
    @JsonField(name = "pageSize")
    public int pageSize;
    @JsonField(name = "pageCount")
    public int pageCount;
    @JsonField(name = "recordCount")
    public int recordCount;
    @JsonField(name = "data", type = SchoolinfolSM.class)
    public ArrayList<SchoolinfolSM> schoolSMlist;
}
