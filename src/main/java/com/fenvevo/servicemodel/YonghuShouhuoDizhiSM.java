/*
 * Holds one record as public fields mapped to JSON keys by @JsonField, with no behavior. It
 * carries both a YonghuKey and a YonghuShoujihao string, and nothing here checks that they refer
 * to the same entry.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class YonghuShouhuoDizhiSM {

	@JsonField(name = "ID")
	public int id;

	@JsonField(name = "YonghuKey")
	public String yonghuKey;

	@JsonField(name = "YonghuShoujihao")
	public String yonghuShoujihao;

	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "Lianxiren")
	public String lianxiren;

	@JsonField(name = "Xingbie")
	public int xingbie;

	@JsonField(name = "Menpaihao")
	public String menpaihao;

	@JsonField(name = "Dizhi")
	public String dizhi;

	/**
	 * ShifouMoren is an int, so it can hold any integer, not just 0 or 1.
	 */
	@JsonField(name = "ShifouMoren")
	public int shifouMoren;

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
