/*
 * Holds msg, result and an integer read from the key data.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class YanzhengmaSM {
@JsonField(name = "msg")
public String msg;
@JsonField(name = "data")
public int data;
@JsonField(name = "result")
public int result;



}
