/*
 * Holds one flat JSON record with the shared ID, Key, Beizhu, time and flag fields, FuwuMingcheng,
 * Paixu, the four SuozaiXiangmu fields and two Tupian strings. It also holds two groups of jump
 * data: TiaozhuanLeixing with TiaozhuanGuanlianKey and TiaozhuanDizhi, and
 * GuanggaoTiaozhuanLeixing with its Neirong and Wangzhi strings. There are no methods, so the
 * fields are read and written directly.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class LuntanGuanggaoSM {
	@JsonField(name = "ID")
	public int id;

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

	@JsonField(name = "FuwuMingcheng")
	public String fuwuMingcheng;
	/**
	 * Paixu accepts any int, negatives included, since nothing here limits its range.
	 */
	@JsonField(name = "Paixu")// 排序
	public int paixu;

	@JsonField(name = "SuozaiXiangmuKey")
	public String suozaiXiangmuKey;
	@JsonField(name = "SuozaiXiangmuMingcheng")
	public String suozaiXiangmuMingcheng;
	@JsonField(name = "SuozaiXiangmuShengshiKey")
	public String suozaiXiangmuShengshiKey;
	@JsonField(name = "SuozaiXiangmuShengshiMingcheng")
	public String suozaiXiangmuShengshiMingcheng;

	/**
	 * Each Leixing int sits next to the strings it goes with, but nothing here checks which
	 * strings are filled for a given Leixing value.
	 */
	@JsonField(name = "TiaozhuanLeixing")
	public int tiaozhuanLeixing;
	@JsonField(name = "TiaozhuanGuanlianKey")
	public String tiaozhuanGuanlianKey;
	@JsonField(name = "TiaozhuanDizhi")
	public String tiaozhuanDizhi;
	
	/**
	 * The key bankuaiLevel starts with a lowercase letter, unlike every other key in this class,
	 * so it must be matched exactly as written.
	 */
	@JsonField(name = "bankuaiLevel")
	public int bankuaiLevel;
	
    @JsonField(name = "TupianSuoluetu")
    public String tupianSuoluetu;
    @JsonField(name = "TupianYuantu")
    public String tupianYuantu;
    
    /**
     * This Guanggao group is independent of the Tiaozhuan group above. Both can be filled at once
     * with different values.
     */
    @JsonField(name = "GuanggaoTiaozhuanLeixing")
    public int guanggaoTiaozhuanLeixing;
    @JsonField(name = "GuanggaoTiaozhuanNeirong")
    public String guanggaoTiaozhuanNeirong;
    @JsonField(name = "GuanggaoTiaozhuanWangzhi")
    public String guanggaoTiaozhuanWangzhi;
}
