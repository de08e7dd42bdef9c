/*
 * Collects the fields that four source models share into one mutable type. Every copying
 * constructor copies the same eight fields, from fuwuMingcheng through tiaozhuanDizhi. Only the
 * ShouyeGridVM and CanyinShangjiaGuanggaoSM constructors also copy shifouKaiFapiao. All other
 * fields, such as key, paixu and the created-time pair, stay null or 0 unless a caller sets them
 * directly.
 */
package com.fenvevo.entity;

import com.prilevex.DateTime;
import com.fenvevo.cellviewmodel.ShouyeGridVM;
import com.fenvevo.servicemodel.CanyinShangjiaGuanggaoSM;
import com.fenvevo.servicemodel.LuntanGuanggaoSM;
import com.fenvevo.servicemodel.ShouyeSM;

/**
 * 跳转用;
 */
public class JumpEntity {
    public String key;
    // 是否启用
    public int isEnabled;
    // 排序
    public int paixu;
    // 备注
    public String beizhu;
    // 所在项目key
    public String suozaiXiangmuKey;
    // 所在项目名称
    public String suozaiXiangmuMingcheng;

    public String suozaiXiangmuShengshiKey;
    public String suozaiXiangmuShengshiMingcheng;
    public int bankuaiLevel;
    public String tupianYuantu;
    public String fuwuMingcheng;
    public String tupianSuoluetu;
    public int tiaozhuanLeixing;
    public String tiaozhuanGuanlianKey;
    public int guanggaoTiaozhuanLeixing;
    public String guanggaoTiaozhuanNeirong;
    public String guanggaoTiaozhuanWangzhi;
    public String tiaozhuanDizhi;
    public int shifouKaiFapiao;  //是否开发票


    // 创建时间
    public DateTime createdTime;

    /**
     * Not derived from createdTime here; a caller that uses both fields must keep them consistent.
     */
    public String createdTimeStr;
    public int id;
    public int delFlag;

    /**
     * Leaves every field null or 0 for callers to fill.
     */
    public JumpEntity() {
    }

    /**
     * Copies the eight shared fields plus shifouKaiFapiao.
     */
    public JumpEntity(ShouyeGridVM c) {
        this.fuwuMingcheng = c.fuwuMingcheng;
        this.tupianSuoluetu = c.tupianSuoluetu;
        this.tiaozhuanLeixing = c.tiaozhuanLeixing;
        this.tiaozhuanGuanlianKey = c.tiaozhuanGuanlianKey;
        this.guanggaoTiaozhuanLeixing = c.guanggaoTiaozhuanLeixing;
        this.guanggaoTiaozhuanNeirong = c.guanggaoTiaozhuanNeirong;
        this.guanggaoTiaozhuanWangzhi = c.guanggaoTiaozhuanWangzhi;
        this.tiaozhuanDizhi = c.tiaozhuanDizhi;
        this.shifouKaiFapiao = c.shifouKaiFapiao;
    }
    /**
     * Copies only the eight shared fields, so shifouKaiFapiao stays 0.
     */
    public JumpEntity(ShouyeSM c) {
        this.fuwuMingcheng = c.fuwuMingcheng;
        this.tupianSuoluetu = c.tupianSuoluetu;
        this.tiaozhuanLeixing = c.tiaozhuanLeixing;
        this.tiaozhuanGuanlianKey = c.tiaozhuanGuanlianKey;
        this.guanggaoTiaozhuanLeixing = c.guanggaoTiaozhuanLeixing;
        this.guanggaoTiaozhuanNeirong = c.guanggaoTiaozhuanNeirong;
        this.guanggaoTiaozhuanWangzhi = c.guanggaoTiaozhuanWangzhi;
        this.tiaozhuanDizhi = c.tiaozhuanDizhi;
    }
    /**
     * Performs the same copy as the ShouyeSM constructor, so shifouKaiFapiao stays 0.
     */
    public JumpEntity(LuntanGuanggaoSM c) {
        this.fuwuMingcheng = c.fuwuMingcheng;
        this.tupianSuoluetu = c.tupianSuoluetu;
        this.tiaozhuanLeixing = c.tiaozhuanLeixing;
        this.tiaozhuanGuanlianKey = c.tiaozhuanGuanlianKey;
        this.guanggaoTiaozhuanLeixing = c.guanggaoTiaozhuanLeixing;
        this.guanggaoTiaozhuanNeirong = c.guanggaoTiaozhuanNeirong;
        this.guanggaoTiaozhuanWangzhi = c.guanggaoTiaozhuanWangzhi;
        this.tiaozhuanDizhi = c.tiaozhuanDizhi;
    }
    /**
     * Copies the same fields as the ShouyeGridVM constructor, including shifouKaiFapiao.
     */
    public JumpEntity(CanyinShangjiaGuanggaoSM c) {
        this.fuwuMingcheng = c.fuwuMingcheng;
        this.tupianSuoluetu = c.tupianSuoluetu;
        this.tiaozhuanLeixing = c.tiaozhuanLeixing;
        this.tiaozhuanGuanlianKey = c.tiaozhuanGuanlianKey;
        this.guanggaoTiaozhuanLeixing = c.guanggaoTiaozhuanLeixing;
        this.guanggaoTiaozhuanNeirong = c.guanggaoTiaozhuanNeirong;
        this.guanggaoTiaozhuanWangzhi = c.guanggaoTiaozhuanWangzhi;
        this.tiaozhuanDizhi = c.tiaozhuanDizhi;
        this.shifouKaiFapiao = c.shifouKaiFapiao;
    }
}
