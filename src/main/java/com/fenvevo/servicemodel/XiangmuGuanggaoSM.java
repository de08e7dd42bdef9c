/*
 * Carries one record as public fields, each bound by @JsonField to a JSON key that is the field
 * name with its first letter capitalized, except that id maps to ID. It has no methods or logic,
 * so whatever fills the fields decides their values, and unset fields keep Java defaults: 0 for
 * ints and null for strings and DateTime.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class XiangmuGuanggaoSM {

	@JsonField(name = "ID")
	public int id;

	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "Biaoti")
	public String biaoti;

	@JsonField(name = "Neirong")
	public String neirong;

	@JsonField(name = "TupianSuoluetu")
	public String tupianSuoluetu;

	@JsonField(name = "TupianYuantu")
	public String tupianYuantu;

	@JsonField(name = "Dianhua")
	public String dianhua;

	@JsonField(name = "Dizhi")
	public String dizhi;

	@JsonField(name = "JingtaiyeDizhi")
	public String jingtaiyeDizhi;

	@JsonField(name = "SuozaiXiangmuShengshiKey")
	public String suozaiXiangmuShengshiKey;

	@JsonField(name = "SuozaiXiangmuShengshiMingcheng")
	public String suozaiXiangmuShengshiMingcheng;

	@JsonField(name = "SuozaiXiangmuKey")
	public String suozaiXiangmuKey;

	@JsonField(name = "SuozaiXiangmuMingcheng")
	public String suozaiXiangmuMingcheng;

	@JsonField(name = "Beizhu")
	public String beizhu;

	@JsonField(name = "IsEnabled")
	public int isEnabled;

	@JsonField(name = "DelFlag")
	public int delFlag;

	/**
	 * CreatedTime and CreatedTimeStr are separate fields, and nothing here derives one from the
	 * other, so each must be set on its own if both are wanted.
	 */
	@JsonField(name = "CreatedTime")
	public DateTime createdTime;

	@JsonField(name = "CreatedTimeStr")
	public String createdTimeStr;

}
