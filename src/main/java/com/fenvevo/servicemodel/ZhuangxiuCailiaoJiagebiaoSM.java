/*
 * Holds one record as public fields mapped to JSON keys through JsonField, with no logic of its
 * own.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class ZhuangxiuCailiaoJiagebiaoSM {

	@JsonField(name = "SuozaiXiangmuShengshiMingcheng")
	public String suozaiXiangmuShengshiMingcheng;

	@JsonField(name = "DelFlag")
	public int delFlag;

	@JsonField(name = "ID")
	public int id;

	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "SuozaiXiangmuKey")
	public String suozaiXiangmuKey;

	@JsonField(name = "SuozaiXiangmuShengshiKey")
	public String suozaiXiangmuShengshiKey;

	@JsonField(name = "CreatedTime")
	public DateTime createdTime;

	@JsonField(name = "SuozaiXiangmuMingcheng")
	public String suozaiXiangmuMingcheng;

	@JsonField(name = "Xuhao")
	public int xuhao;

	@JsonField(name = "Mingcheng")
	public String mingcheng;

	@JsonField(name = "GuigeXinghao")
	public String guigeXinghao;

	/**
	 * Jiage is kept as a String rather than a number, so code that compares or sums it must parse
	 * it first.
	 */
	@JsonField(name = "Jiage")
	public String jiage;

	@JsonField(name = "Danwei")
	public String danwei;

	@JsonField(name = "IsEnabled")
	public int isEnabled;

	@JsonField(name = "Beizhu")
	public String beizhu;

	/**
	 * Stored beside the DateTime createdTime as independent text; the class neither derives nor
	 * checks one against the other.
	 */
	@JsonField(name = "CreatedTimeStr")
	public String createdTimeStr;

}
