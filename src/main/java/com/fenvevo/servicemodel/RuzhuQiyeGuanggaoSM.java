/*
 * Holds one flat JSON record made of the four SuozaiXiangmu fields, a JigouKey/JigouMingcheng
 * pair, JingtaiyeDizhi, Neirong and an int Leixing. It adds two Shiduan DateTime fields, two
 * Tupian strings, LianjieDizhi, and the shared ID, Key, Beizhu, time and flag fields.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class RuzhuQiyeGuanggaoSM {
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
	@JsonField(name = "JigouKey")
	public String jigouKey;
	@JsonField(name = "JigouMingcheng")
	public String jigouMingcheng;
	@JsonField(name = "JingtaiyeDizhi")
	public String jingtaiyeDizhi;
	@JsonField(name = "Neirong")
	public String neirong;
	/**
	 * Leixing can hold any int, since nothing here checks its value against the other fields.
	 */
	@JsonField(name = "Leixing")
	public int leixing;
	/**
	 * ShiduanKaishi and ShiduanJieshu are separate DateTime fields. Nothing here checks their
	 * order or that either one is set.
	 */
	@JsonField(name = "ShiduanKaishi")
	public DateTime shiduanKaishi;
	@JsonField(name = "ShiduanJieshu")
	public DateTime shiduanJieshu;

	@JsonField(name = "TupianSuoluetu")
	public String tupianSuoluetu;
	@JsonField(name = "TupianYuantu")
	public String tupianYuantu;
	@JsonField(name = "LianjieDizhi")
	public String lianjieDizhi;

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
}
