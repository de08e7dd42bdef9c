/*
 * Flat record with no methods: every field is public and mapped by @JsonField to a key of the same
 * spelling, so the class is filled and read entirely from outside. It mixes DateTime values with
 * parallel string forms, int-coded states and flags, double amounts, text copies of related
 * records' keys and names, and a nested list of DingdanShangpinSM. Nothing in the class computes,
 * validates or links any field to another, so every value is exactly what the last writer stored.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class DingdanSM {
    /**
     * These seven header fields match, key for key, the header that opens most models in this
     * package.
     */
    @JsonField(name = "CreatedTime")
    public DateTime createdTime;
    /**
     * createdTimeStr is serialized beside createdTime, but nothing here derives one from the
     * other, so the two can disagree or one can be null.
     */
    @JsonField(name = "CreatedTimeStr")
    public String createdTimeStr;
    @JsonField(name = "Key")
    public String key;
    @JsonField(name = "ID")
    public int id;
    /**
     * Flags and states are plain int, not boolean. Any int is accepted, and a fresh instance holds
     * 0, so an unset value and a stored 0 look the same.
     */
    @JsonField(name = "IsEnabled")
    public int isEnabled;
    @JsonField(name = "DelFlag")
    public int delFlag;
    @JsonField(name = "Beizhu")
    public String beizhu;
//End Of Model Code

    @JsonField(name = "Zongjia")
    public double zongjia;

    /**
     * Amounts are double, binary floating point: 0.1 + 0.2 yields 0.30000000000000004, so compare
     * or sum them with rounding in mind.
     */
    @JsonField(name = "Canhefei")
    public double canhefei;

    @JsonField(name = "Dingdanhao")
    public String dingdanhao;

    @JsonField(name = "DingdanLeixing")
    public int dingdanLeixing;

    @JsonField(name = "JigouKey")
    public String jigouKey;

    @JsonField(name = "JigouMingcheng")
    public String jigouMingcheng;

    @JsonField(name = "JigouTupian")
    public String jigouTupian;

    @JsonField(name = "JigouDizhi")
    public String jigouDizhi;

    @JsonField(name = "JingtaiyeDizhi")
    public String jingtaiyeDizhi;

    @JsonField(name = "LianxiDianhua")
    public String lianxiDianhua;

    @JsonField(name = "Lianxiren")
    public String lianxiren;

    @JsonField(name = "SongcanDizhi")
    public String songcanDizhi;

    /**
     * songcanShijianStr and songcanShijian repeat the paired string and DateTime pattern, with no
     * sync between them.
     */
    @JsonField(name = "SongcanShijianStr")
    public String songcanShijianStr;

    @JsonField(name = "SongcanShijian")
    public DateTime songcanShijian;

    @JsonField(name = "Caozuoren")
    public String caozuoren;

    @JsonField(name = "Leixing")
    public int leixing;

    /**
     * leixingStr and zhuangtaiStr sit next to their int fields but are independent values that
     * this class never fills from those ints.
     */
    @JsonField(name = "LeixingStr")
    public String leixingStr;

    @JsonField(name = "Zhuangtai")
    public int zhuangtai;

    @JsonField(name = "ZhuangtaiStr")
    public String zhuangtaiStr;

    @JsonField(name = "ShifouChuli")
    public int shifouChuli;

    /**
     * Each DateTime here is a reference that is null until set, so readers must handle an absent
     * time.
     */
    @JsonField(name = "ChuliShijian")
    public DateTime chuliShijian;

    @JsonField(name = "ShifouQucan")
    public int shifouQucan;

    @JsonField(name = "ShifouKaiFapiao")
    public int shifouKaiFapiao;

    @JsonField(name = "ShifouQuxiao")
    public int shifouQuxiao;

    @JsonField(name = "QuxiaoShijian")
    public DateTime quxiaoShijian;

    @JsonField(name = "TuihuoZhuangtai")
    public int tuihuoZhuangtai;

    @JsonField(name = "TuihuoShijian")
    public DateTime tuihuoShijian;

    @JsonField(name = "ZhifuFangshi")
    public int zhifuFangshi;

    @JsonField(name = "JiesuanZhuangtai")
    public int jiesuanZhuangtai;

    @JsonField(name = "ShifouYidu")
    public int shifouYidu;

    @JsonField(name = "ShangjiaBeizhu")
    public String shangjiaBeizhu;

    /**
     * The Java field is shanglinLiebiao while its key is ShanglinLiebiao. Renaming either changes
     * a different side: the code reference or the serialized form.
     */
    @JsonField(name = "ShanglinLiebiao", type = DingdanShangpinSM.class)
    public ArrayList<DingdanShangpinSM> shanglinLiebiao;

    @JsonField(name = "ShifouPeisongShijianQueren")
    public int shifouPeisongShijianQueren;

    @JsonField(name = "PeisongShijianQueren")
    public int peisongShijianQueren;

    @JsonField(name = "PeisongShijianQuerenShijian")
    public DateTime peisongShijianQuerenShijian;

    @JsonField(name = "YonghuKey")
    public String yonghuKey;

    @JsonField(name = "YonghuShoujihao")
    public String yonghuShoujihao;

    @JsonField(name = "YonghuNicheng")
    public String yonghuNicheng;

    /**
     * yonghuDelFlag is a separate int from the header delFlag, and the two are kept apart.
     */
    @JsonField(name = "YonghuDelFlag")
    public int yonghuDelFlag;

    @JsonField(name = "ShangpinLiebiaoMiaoshu")
    public String shangpinLiebiaoMiaoshu;

    @JsonField(name = "ShifouVIP")
    public int shifouVIP;

    @JsonField(name = "ShifouZuixin")
    public int shifouZuixin;
}
