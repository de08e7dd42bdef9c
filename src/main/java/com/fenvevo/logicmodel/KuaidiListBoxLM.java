package com.fenvevo.logicmodel;

import com.prilevex.DateTime;
import com.fenvevo.servicemodel.KuaidiFuwuKuaidiyuanSM;

/**
 * Public mutable fields with no validation; any caller can change them.
 */
public class KuaidiListBoxLM {
    public int delFlag;
    public int id;
    public int isEnabled;
    public DateTime createdTime;
    public String createdTimeStr;

    public String beizhu;
    public String kuaidiGongsi;
    public String kuaidiyuan;
    public String kuaidiHaoma;
    public String key;
    public String suozaiXiangmuMingcheng;
    public String suozaiXiangmuKey;
    public String suozaiXiangmuShengshiMingcheng;
    public String suozaiXiangmuShengshiKey;

    public String jingtaiye;

    public KuaidiListBoxLM() {
    }

    /**
     * Sets only kuaidiGongsi, kuaidiyuan, kuaidiHaoma, key and suozaiXiangmuKey. Ints stay 0 and the
     * other references stay null. A null items argument throws NullPointerException.
     */
    public KuaidiListBoxLM(KuaidiFuwuKuaidiyuanSM items) {
        this.kuaidiGongsi = items.kuaidiGongsi;
        this.kuaidiyuan = items.kuaidiyuan;
        this.kuaidiHaoma = items.kuaidiHaoma;
        this.key = items.key;
        this.suozaiXiangmuKey = items.suozaiXiangmuKey;
    }
}
