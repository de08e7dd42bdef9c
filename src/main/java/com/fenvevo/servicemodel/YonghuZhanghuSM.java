/*
 * Holds one record as public fields bound to JSON keys by @JsonField, with no logic or validation.
 * Money values are doubles, and the three Zhuanru totals are stored fields rather than sums
 * computed here, so they change only when set.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class YonghuZhanghuSM {

	@JsonField(name = "ID")
	public int id;

	@JsonField(name = "Key")
	public String key;

	@JsonField(name = "ChuzhikaYue")
	public double chuzhikaYue;

	@JsonField(name = "ChuzhikaMima")
	public String chuzhikaMima;

	/**
	 * JiesuanLeixing is an int code, and nothing here links its value to the Yinhangka or Zhifubao
	 * fields that follow.
	 */
	@JsonField(name = "JiesuanLeixing")
	public int jiesuanLeixing;

	@JsonField(name = "YinhangkaKaihuhang")
	public String yinhangkaKaihuhang;

	@JsonField(name = "YinhangLeibieKey")
	public String yinhangLeibieKey;

	@JsonField(name = "YinhangLeibieMingcheng")
	public String yinhangLeibieMingcheng;

	@JsonField(name = "YinhangkaZhanghao")
	public String yinhangkaZhanghao;

	@JsonField(name = "ZhifubaoZhanghao")
	public String zhifubaoZhanghao;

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

	@JsonField(name = "ZhuanruYinhangkaZonge")
	public double zhuanruYinhangkaZonge;

	@JsonField(name = "ZhuanruZhifubaoZonge")
	public double zhuanruZhifubaoZonge;

	@JsonField(name = "ZhuanruChuzhikaZonge")
	public double zhuanruChuzhikaZonge;

}
