/*
 * Carries one record as plain public fields, each bound by a JsonField annotation to a JSON key;
 * it has no methods, so any rule linking its fields is kept by whoever fills it.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class ZhanghuMingxiSM {

	@JsonField(name = "CaozuoyuanKey")
	public String caozuoyuanKey;

	@JsonField(name = "ID")
	public int id;

	@JsonField(name = "CreatedTime")
	public DateTime createdTime;

	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "YonghuZhanghuKey")
	public String yonghuZhanghuKey;

	@JsonField(name = "MingxiLeibie")
	public int mingxiLeibie;

	@JsonField(name = "MingxiMingcheng")
	public String mingxiMingcheng;

	/**
	 * The annotation key here is spelled Dingdankey with a lowercase k, unlike the DingdanKey key
	 * in ZongDingdanSM, so the two classes do not share this key name.
	 */
	@JsonField(name = "Dingdankey")
	public String dingdankey;

	@JsonField(name = "JiaoyiJine")
	public double jiaoyiJine;

	@JsonField(name = "JiaoyiRiqi")
	public DateTime jiaoyiRiqi;

	@JsonField(name = "Dingdanhao")
	public String dingdanhao;

	@JsonField(name = "DingdanLeixing")
	public int dingdanLeixing;

	@JsonField(name = "Beizhu")
	public String beizhu;

	@JsonField(name = "Xiaofeileixing")
	public String xiaofeileixing;

	@JsonField(name = "MingxiLeibieNumStr")
	public String mingxiLeibieNumStr;

	@JsonField(name = "CreatedTimeStr")
	public String createdTimeStr;

	@JsonField(name = "JiaoyiRiqiStr")
	public String jiaoyiRiqiStr;

	@JsonField(name = "DingdanJingtaiyeDizhi")
	public String dingdanJingtaiyeDizhi;

	@JsonField(name = "JingtaiyeDizhi")
	public String jingtaiyeDizhi;
}
