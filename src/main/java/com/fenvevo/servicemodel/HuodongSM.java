/*
 * Largest event-style record here: the shared header, text and address fields, paired DateTime and
 * string forms for its start and end, int states and flags, image paths, and copied key/name pairs
 * for related records. There are no methods, so the start and end order, the string forms and the
 * name copies are all kept consistent, if at all, by the code that fills the object.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class HuodongSM {
    @JsonField(name = "CreatedTime")
    public DateTime createdTime;
    @JsonField(name = "CreatedTimeStr")
    public String createdTimeStr;
    @JsonField(name = "Key")
    public String key;
    @JsonField(name = "ID")
    public int id;
    @JsonField(name = "IsEnabled")
    public int isEnabled;
    @JsonField(name = "DelFlag")
    public int delFlag;
    @JsonField(name = "Beizhu")
    public String beizhu;
//End Of Model Code
    @JsonField(name = "Biaoti")
    public String biaoti;
    /**
     * dianhua is a String, so leading zeros and symbols survive unchanged, which would not happen
     * with a numeric field.
     */
    @JsonField(name = "Dianhua")
    public String dianhua;
    /**
     * dianjilv is an int, so any fraction a source might carry is not representable here.
     */
    @JsonField(name = "Dianjilv")
    public int dianjilv;
    @JsonField(name = "Dizhi")
    public String dizhi;
    /**
     * The end and start each come as a DateTime and a string form. Nothing checks that the end is
     * after the start or that each string matches its DateTime.
     */
    @JsonField(name = "HuodongShijianJieshu")
    public DateTime huodongShijianJieshu;
    @JsonField(name = "HuodongShijianJieshuStr")
    public String huodongShijianJieshuStr;
    @JsonField(name = "HuodongShijianKaishi")
    public DateTime huodongShijianKaishi;
    @JsonField(name = "HuodongShijianKaishiStr")
    public String huodongShijianKaishiStr;
    @JsonField(name = "HuodongWeizhi")
    public String huodongWeizhi;
    @JsonField(name = "HuodongXiangqing")
    public String huodongXiangqing;
    /**
     * huodongZhuangtai and shifouYunxuBaoming are raw ints with no range checks, and they default
     * to 0.
     */
    @JsonField(name = "HuodongZhuangtai")
    public int huodongZhuangtai;
    @JsonField(name = "JigouDianhua")
    public String jigouDianhua;
    @JsonField(name = "JigouDizhi")
    public String jigouDizhi;
    @JsonField(name = "JigouKey")
    public String jigouKey;
    @JsonField(name = "JigouMingcheng")
    public String jigouMingcheng;
    @JsonField(name = "JingtaiyeDizhi")
    public String jingtaiyeDizhi;
    @JsonField(name = "Lianxiren")
    public String lianxiren;
    @JsonField(name = "ShifouYunxuBaoming")
    public int shifouYunxuBaoming;
    @JsonField(name = "TupianSuoluetu")
    public String tupianSuoluetu;
    @JsonField(name = "TupianYuantu")
    public String tupianYuantu;

    /**
     * The ShengshiKey and ShengshiMingcheng pair, and xiangmuKey with xiangmuMingcheng, are copies
     * and are not resolved here.
     */
    @JsonField(name = "SuozaiXiangmuShengshiKey")
    public String suozaiXiangmuShengshiKey;

    @JsonField(name = "SuozaiXiangmuShengshiMingcheng")
    public String suozaiXiangmuShengshiMingcheng;

    @JsonField(name = "Leixing")
    public int leixing;

    @JsonField(name = "XiangmuKey")
    public String xiangmuKey;

    @JsonField(name = "XiangmuMingcheng")
    public String xiangmuMingcheng;
}
