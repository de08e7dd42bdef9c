/*
 * Holds one Liebiao element of YuancanSummarySM as public fields mapped to JSON keys by
 * @JsonField. YuancanKey is only a string field, and nothing here checks it against the key of the
 * enclosing JichuXinxi record.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class YuancanXinxiSM {

	@JsonField(name = "ID")
	public int id;

	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "YuancanKey")
	public String yuancanKey;

	/**
	 * Xingqi, Leixing and Riqi repeat fields of YuancanSM with the same types, and their values
	 * are set independently of it.
	 */
	@JsonField(name = "Xingqi")
	public int xingqi;

	@JsonField(name = "Leixing")
	public int leixing;

	@JsonField(name = "CaipinFenleiKey")
	public String caipinFenleiKey;

	@JsonField(name = "CaipinFenleiMingcheng")
	public String caipinFenleiMingcheng;

	@JsonField(name = "CaipinMingcheng")
	public String caipinMingcheng;

	@JsonField(name = "IsEnabled")
	public int isEnabled;

	@JsonField(name = "DelFlag")
	public int delFlag;

	@JsonField(name = "Beizhu")
	public String beizhu;

	@JsonField(name = "Riqi")
	public DateTime riqi;

	@JsonField(name = "JigouKey")
	public String jigouKey;

	@JsonField(name = "JigouMingcheng")
	public String jigouMingcheng;

	@JsonField(name = "CreatedTime")
	public DateTime createdTime;

	@JsonField(name = "CreatedTimeStr")
	public String createdTimeStr;

}
