/*
 * Holds one flat JSON record of string, int and DateTime fields, with no methods and no nested
 * objects. It shares the four SuozaiXiangmu fields with several other models in this package,
 * using the same key spellings. It also shares the ID, Key, Beizhu, CreatedTime, IsEnabled,
 * DelFlag and CreatedTimeStr fields with them.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class KuaidiFuwuKuaidiyuanSM {
	@JsonField(name = "SuozaiXiangmuKey")
	public String suozaiXiangmuKey;
	@JsonField(name = "SuozaiXiangmuMingcheng")
	public String suozaiXiangmuMingcheng;
	@JsonField(name = "SuozaiXiangmuShengshiKey")
	public String suozaiXiangmuShengshiKey;
	@JsonField(name = "SuozaiXiangmuShengshiMingcheng")
	public String suozaiXiangmuShengshiMingcheng;

	@JsonField(name = "ID")
	public int id;
	@JsonField(name = "Kuaidiyuan")
	public String kuaidiyuan;
	@JsonField(name = "KuaidiGongsi")
	public String kuaidiGongsi;
	@JsonField(name = "KuaidiHaoma")
	public String kuaidiHaoma;

	@JsonField(name = "Key")
	public String key;
	@JsonField(name = "Beizhu")
	public String beizhu;
	/**
	 * CreatedTimeStr is a separate field, so nothing here keeps it matching CreatedTime.
	 */
	@JsonField(name = "CreatedTime")
	public DateTime createdTime;
	@JsonField(name = "IsEnabled")
	public int isEnabled;
	@JsonField(name = "DelFlag")
	public int delFlag;
	@JsonField(name = "CreatedTimeStr")
	public String createdTimeStr;
}
