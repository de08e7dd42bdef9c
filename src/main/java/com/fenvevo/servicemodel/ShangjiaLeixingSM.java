/*
 * Holds one flat JSON record with the shared ID, Key, time, Beizhu and flag fields, a
 * LeixingMingcheng string, and two Key/Mingcheng pairs: one for Fuwu and one for FujiLeixing.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

//商家类型模型
public class ShangjiaLeixingSM {

	@JsonField(name="ID")
    public int id;
	
	@JsonField(name="Key")
    public String key;
	
	@JsonField(name="CreatedTime")
    public DateTime createdTime;
	
	@JsonField(name="CreatedTimeStr")
    public String createdTimeStr;
	
	@JsonField(name="Beizhu")
    public String beizhu;
	
	@JsonField(name="DelFlag")
    public int delFlag;
	
	@JsonField(name="IsEnabled")
    public int isEnabled;
	
	@JsonField(name="LeixingMingcheng")
    public String leixingMingcheng;
	
	@JsonField(name="FuwuKey")
    public String fuwuKey;
	
	@JsonField(name="FuwuMingcheng")
    public String fuwuMingcheng;
	
	/**
	 * FujiLeixingKey is a plain string. Nothing here checks that it matches another record's Key,
	 * or that it differs from this record's own Key.
	 */
	@JsonField(name="FujiLeixingKey")
    public String fujiLeixingKey;
	
	@JsonField(name="FujiLeixingMingcheng")
    public String fujiLeixingMingcheng;
    
}
