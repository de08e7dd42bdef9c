/*
 * Holds one record as public fields bound to JSON keys by @JsonField, with no behavior of its own.
 * The Java name and the JSON name are kept apart, so renaming a field leaves the wire key
 * unchanged, while editing an annotation's name string changes what is read and written.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class XiangmuSM {

	@JsonField(name = "ID")
	public int id;

	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "XiangmuMingcheng")
	public String xiangmuMingcheng;

	@JsonField(name = "PinyinJianxie")
	public String pinyinJianxie;

	@JsonField(name = "Neirong")
	public String neirong;

	@JsonField(name = "DituZuobiao")
	public String dituZuobiao;

	@JsonField(name = "TupianSuoluetu")
	public String tupianSuoluetu;

	@JsonField(name = "TupianYuantu")
	public String tupianYuantu;

	@JsonField(name = "DelFlag")
	public int delFlag;

	@JsonField(name = "IsEnabled")
	public int isEnabled;

	@JsonField(name = "CreatedTime")
	public DateTime createdTime;

	@JsonField(name = "CreatedTimeStr")
	public String createdTimeStr;

	@JsonField(name = "Beizhu")
	public String beizhu;

	@JsonField(name = "SuozaiWeizhiTupianSuoluetu")
	public String suozaiWeizhiTupianSuoluetu;

	@JsonField(name = "SuozaiWeizhiTupianYuantu")
	public String suozaiWeizhiTupianYuantu;

	@JsonField(name = "ShifouMoren")
	public int shifouMoren;

	@JsonField(name = "ShangwuDianhua")
	public String shangwuDianhua;

	@JsonField(name = "Dioanjilv")
	public int dioanjilv;

	@JsonField(name = "XiangmuDizhi")
	public String xiangmuDizhi;

	@JsonField(name = "JingtaiyeDizhi")
	public String jingtaiyeDizhi;

	/**
	 * ShengshiKey, ShengshiLujing and ShengshiMingcheng are three independent strings, and nothing
	 * in the class checks that they describe the same entry.
	 */
	@JsonField(name = "ShengshiKey")
	public String shengshiKey;

	@JsonField(name = "ShengshiLujing")
	public String shengshiLujing;

	@JsonField(name = "ShengshiMingcheng")
	public String shengshiMingcheng;

}
