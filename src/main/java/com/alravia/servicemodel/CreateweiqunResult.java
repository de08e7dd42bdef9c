/*
 * Holds just the integer result code that the server reply carries.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

//创建成功返回的数据
public class CreateweiqunResult {
    @JsonField(name = "result")
    public int result;

}
