/*
 * Public-field data holder; the XiangmuSM constructor fills only two fields and leaves the rest at
 * null or 0.
 */
package com.fenvevo.logicmodel;

import com.prilevex.DateTime;
import com.fenvevo.servicemodel.XiangmuSM;

public class XiangmuLM {
    public  int id;
    public  DateTime createdTime;
    public  int delFlag;
    public  int isEnabled;
    public  String beizhu;
    public String neirong;
    public String jingtaiyeDizhi;
    public String xiangmuDizhi;
    public String xiangmuMingcheng;
    public String tupianSuoluetu;
    public String tupianYuantu;
    public String shengshiKey;
    public String shengshiMingcheng;
    public String shangwuDianhua;
    public String shengshiLujing;
    public int dioanjilv;
    public String xiangmu;
    public String key;
    public String xiangmuKey;

    public XiangmuLM() {
    }
    /**
     * Puts xiangmuMingcheng into xiangmu and key into xiangmuKey, so this class's own
     * xiangmuMingcheng and key fields stay null.
     */
    public XiangmuLM(XiangmuSM items) {
        this.xiangmu = items.xiangmuMingcheng;
        this.xiangmuKey = items.key;
    }
}
