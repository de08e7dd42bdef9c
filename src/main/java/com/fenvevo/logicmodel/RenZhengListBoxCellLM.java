/*
 * Plain data holder of public fields whose only code is two constructors; the no-argument one
 * leaves every field at its default, and the other copies two values from a JigouXinxiSM.
 */
package com.fenvevo.logicmodel;

import com.prilevex.DateTime;
import com.fenvevo.servicemodel.JigouXinxiSM;

public class RenZhengListBoxCellLM {
    public  int id;
    public  DateTime createdTime;
    public  int delFlag;
    public  int isEnabled;
    public  String beizhu;
    public String dituZuobiao;
    public String gongsiMingcheng;
    public String jingtaiyeDizhi;
    public String dizhi;
    public String lianxiFangshi;
    public String fuwuShuoming;
    public String neirong;
    public int tijiaoZhuangtai;
    public DateTime tijiaoShijian;
    public DateTime shenheShijian;
    public String tupianSuoluetu;
    public String tupianYuantu;
    public String qiyemingCheng;
    public String key;
    public String yonghuKey;
    public String shoujihao;
    public int jigouLeixing;
    public String jingyingTese;
    public String shoufeiBiaozhun;
    public int shenheZhuangtai;

    public RenZhengListBoxCellLM() {
    }
    /**
     * Copies gongsiMingcheng into qiyemingCheng along with key; this class's own gongsiMingcheng
     * field stays null, and a null items throws NullPointerException.
     */
    public RenZhengListBoxCellLM(JigouXinxiSM items) {
        this.qiyemingCheng = items.gongsiMingcheng;
        this.key = items.key;
    }
}
