/*
 * Holds one record as public fields mapped to JSON keys by @JsonField and serves as the JichuXinxi
 * part of YuancanSummarySM. Riqi and Xingqi are stored separately, so nothing here ensures that
 * the int Xingqi agrees with the date in Riqi.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class YuancanSM {

	@JsonField(name = "ID")
	public int id;

	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "JigouKey")
	public String jigouKey;

	@JsonField(name = "JigouMingcheng")
	public String jigouMingcheng;

	@JsonField(name = "SuozaiXiangmuKey")
	public String suozaiXiangmuKey;

	@JsonField(name = "SuozaiXiangmuMingcheng")
	public String suozaiXiangmuMingcheng;

	@JsonField(name = "SuozaiXiangmuShengshiKey")
	public String suozaiXiangmuShengshiKey;

	@JsonField(name = "SuozaiXiangmuShengshiMingcheng")
	public String suozaiXiangmuShengshiMingcheng;

	@JsonField(name = "Riqi")
	public DateTime riqi;

	@JsonField(name = "Xingqi")
	public int xingqi;

	/**
	 * Leixing is an int code, and this class defines none of its values.
	 */
	@JsonField(name = "Leixing")
	public int leixing;

	@JsonField(name = "Beizhu")
	public String beizhu;

	@JsonField(name = "IsEnabled")
	public int isEnabled;

	@JsonField(name = "DelFlag")
	public int delFlag;

	@JsonField(name = "CreatedTime")
	public DateTime createdTime;

	@JsonField(name = "CreatedTimeStr")
	public String createdTimeStr;

}
