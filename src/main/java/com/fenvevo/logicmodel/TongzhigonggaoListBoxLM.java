/*
 * Data holder built only through its two constructors, since no no-argument constructor exists;
 * each one copies a different subset of fields from a service model.
 */
package com.fenvevo.logicmodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;
import com.fenvevo.servicemodel.DiaochaWenjuanSM;
import com.fenvevo.servicemodel.TongzhiYonghuSM;

public class TongzhigonggaoListBoxLM {
    public int id;
    @JsonField(name = "Key")
    public String key;
    public int delFlag;
    @JsonField(name = "IsEnabled")
    public int isEnabled;

    /**
     * Held as a String rather than a DateTime, and both constructors fill it from the source's
     * createdTimeStr.
     */
    public String createdTime;
    public String tongzhiBiaoti;
    @JsonField(name = "Shoujihao")
    public String shoujihao;
    public String jingtaiye;
    public String beizhu;
    @JsonField(name = "ShifouYidu")
    public int shifouYidu;

    public String tongzhiKey;
    public String yonghuKey;
    public DateTime yiduShijian;
    public TongzhigonggaoListBoxLM(DiaochaWenjuanSM items) {
        this.tongzhiBiaoti = items.zhuti;
        this.createdTime = items.createdTimeStr;
        this.key = items.key;
    }
    /**
     * Leaves key null, unlike the DiaochaWenjuanSM constructor, and copies shifouYidu as an int.
     */
    public TongzhigonggaoListBoxLM(TongzhiYonghuSM items) {
        this.beizhu = items.beizhu;
        this.createdTime = items.createdTimeStr;
        this.jingtaiye = items.jingtaiyeDizhi;
        this.shifouYidu = items.shifouYidu;
        this.tongzhiBiaoti = items.tongzhiBiaoti;
    }
}
