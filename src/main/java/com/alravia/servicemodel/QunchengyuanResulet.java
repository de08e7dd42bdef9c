/*
 * One page of UserSM entries from the data key, with the page index and size and the total record
 * and page counts beside it.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

/**
 * 圈成员返回的数据
 */
public class QunchengyuanResulet {
    @JsonField(name = "pageIndex")
    public int pageIndex;
    @JsonField(name = "pageSize")
    public int pageSize;
    @JsonField(name = "recordCount")
    public int recordCount;
    @JsonField(name = "pageCount")
    public int pageCount;
    @JsonField(name = "data", type = UserSM.class)
    public ArrayList<UserSM> userSMList;
}
