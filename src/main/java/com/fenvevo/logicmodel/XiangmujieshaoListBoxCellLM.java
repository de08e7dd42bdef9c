/*
 * Data holder with a single constructor that copies eight string fields from a XiangmuSM, so no
 * instance can be made without one.
 */
package com.fenvevo.logicmodel;

import com.prilevex.DateTime;
import com.fenvevo.servicemodel.XiangmuSM;

/*
* 项目介绍的实体类
* */

public class XiangmujieshaoListBoxCellLM {
    /**
     * All int fields stay 0 after construction, because the constructor never sets them.
     */
    public int id;
    public int isEnabled;
    public int delFlag;
    public int shifouMoren;
    public int dioanjilv;
    public DateTime createdTime;

    /**
     * The constructor sets neither this nor createdTime, so both stay null, as do the shengshi
     * fields and shangwuDianhua.
     */
    public String createdTimeStr;
    public String key;
    public String beizhu;
    public String jingtaiyeDizhi;
    public String xiangmuDizhi;
    public String xiangmuMingcheng;
    public String shengshiLujing;
    public String shengshiMingcheng;
    public String shengshiKey;
    public String shangwuDianhua;

    public String tupianSuoluetu;
    public String tupianYuantu;
    public String neirong;

    public XiangmujieshaoListBoxCellLM(XiangmuSM item) {
        this.key = item.key;
        this.beizhu = item.beizhu;
        this.jingtaiyeDizhi = item.jingtaiyeDizhi;
        this.xiangmuDizhi = item.xiangmuDizhi;
        this.xiangmuMingcheng = item.xiangmuMingcheng;
        this.tupianSuoluetu = item.tupianSuoluetu;
        this.tupianYuantu = item.tupianYuantu;
        this.neirong = item.neirong;
    }
}
