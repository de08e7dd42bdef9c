/*
 * Data-only record with the shared seven-field header, followed by key and name text pairs, an int
 * count and double amounts. No method relates the fields, so every value, including any total,
 * comes in as set.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class DingdanShangpinSM {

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

    @JsonField(name = "DingdanKey")
    public String dingdanKey;

    @JsonField(name = "GuigeKey")
    public String guigeKey;

    @JsonField(name = "GuigeMingcheng")
    public String guigeMingcheng;

    /**
     * danjia, xiaoji and canhefei are double here, whereas DingdanShangpinChuanruCanshuSM uses
     * float. Copying a double into float keeps only about seven digits, so 12345.678 becomes
     * 12345.678 but 123456.789 becomes 123456.79.
     */
    @JsonField(name = "Danjia")
    public double danjia;

    /**
     * geshu is an int that defaults to 0, and nothing here rejects a negative count.
     */
    @JsonField(name = "Geshu")
    public int geshu;

    @JsonField(name = "Xiaoji")
    public double xiaoji;

    @JsonField(name = "ChanpinKey")
    public String chanpinKey;

    @JsonField(name = "ChanpinMingcheng")
    public String chanpinMingcheng;

    @JsonField(name = "JigouKey")
    public String jigouKey;

    @JsonField(name = "JigouMingcheng")
    public String jigouMingcheng;

    @JsonField(name = "Dingdanhao")
    public String dingdanhao;

    @JsonField(name = "YonghuKey")
    public String yonghuKey;

    @JsonField(name = "YonghuShoujihao")
    public String yonghuShoujihao;

    @JsonField(name = "ShangpinTupian")
    public String shangpinTupian;

    @JsonField(name = "Canhefei")
    public double canhefei;
}
