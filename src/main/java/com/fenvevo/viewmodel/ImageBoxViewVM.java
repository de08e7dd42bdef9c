package com.fenvevo.viewmodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

/** 轮播广告页图片加地址实体类 */
public class ImageBoxViewVM {
	
	/** ID */
	@JsonField(name ="ID")
	public int id;
	
	/** 关联项目KEY */
	public String key;

	/** 所在项目Key */
	public String suozaiXiangmuKey;

	/** 所在项目省市Key */
	public String suozaiXiangmuShengshiKey;

	/** 排序 */
	@JsonField(name ="Paixu")
	public int paixu;

	/** 是否启用 */
	public int isEnabled;

	/** 是否删除 */
	public int delFlag;

	/** 备注 */
	public String beizhu;


	/** 跳转地址 */
	public String tiaozhuanDizhi;

	/** 服务名称 */
	public String fuwuMingcheng;

	/** 所在项目名称 */
	public String suozaiXiangmuMingcheng;

	/** 所在项目省市名称 */
	public String suozaiXiangmuShengshiMingcheng;

	/** 广告跳转内容 */
	public String guanggaoTiaozhuanNeirong;

	/** 广告跳转网址 */
	public String guanggaoTiaozhuanWangzhi;


	/** 广告跳转类型 */
	public int guanggaoTiaozhuanLeixing;


	/** 图片原图 */
	public String tupianYuantu;

	/** 图片缩略图 */
	public String tupianSuoluetu;


	/** 跳转类型 */
	public int tiaozhuanLeixing;


	/** 跳转关联KEY */
	public String tiaozhuanGuanlianKey;
	

	/** 板块等级 */
	public int bankuaiLevel;
	
	/** 创建时间 */
	public DateTime createdTime;
	
	/** 创建时间  */
	public String createdTimeStr;	
	
}
