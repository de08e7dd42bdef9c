/*
 * Holds one flat JSON record with exactly the same fields and keys as LifuShangpinSM. A key added
 * to or renamed in one of the two classes does not carry over to the other.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class LipinShangpinSM {
	@JsonField(name = "ID")
	public int id;
	@JsonField(name = "JigouKey")
	public String jigouKey;
	@JsonField(name = "JigouMingcheng")
	public String jigouMingcheng;
	@JsonField(name = "YonghuKey")
	public String yonghuKey;

	@JsonField(name = "Key")
	public String key;
	@JsonField(name = "Beizhu")
	public String beizhu;
	@JsonField(name = "CreatedTime")
	public DateTime createdTime;
	@JsonField(name = "IsEnabled")
	public int isEnabled;
	@JsonField(name = "DelFlag")
	public int delFlag;
	@JsonField(name = "CreatedTimeStr")
	public String createdTimeStr;

	@JsonField(name = "Mingcheng")
	public String mingcheng;
	/**
	 * Jiage is a double, so totals built from it round in binary floating point. JiageDanwei is
	 * stored beside it with no check that the two agree.
	 */
	@JsonField(name = "Jiage")
	public double jiage;
	@JsonField(name = "JiageDanwei")
	public String jiageDanwei;
	@JsonField(name = "Shoujihao")
	public String shoujihao;
	@JsonField(name = "TupianSuoluetu")
	public String tupianSuoluetu;
	@JsonField(name = "TupianYuantu")
	public String tupianYuantu;
}
