/*
 * Bundles what one home-page response carries: a project, a user, a count of new notices, top and
 * bottom ad lists of ShouyeGuanggaoSM, and a list of TongzhiSM notices.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class ShouyeSummarySM {
    
    @JsonField(name = "Xiangmu", type = XiangmuSM.class)
    public XiangmuSM xiangmu;
    
    @JsonField(name = "Yonghu", type = YonghuSM.class)
    public YonghuSM yonghu;
    
    /**
     * This int count reads 0 until set, and it is not computed from the size of the notice list.
     */
    @JsonField(name = "XinTongzhiZongshu")
    public int xinTongzhiZongshu;
    
    @JsonField(name = "GuanggaoDingbuLiebiao", type = ShouyeGuanggaoSM.class)
    public ArrayList<ShouyeGuanggaoSM> guanggaoDingbuLiebiao;

    @JsonField(name = "TongzhiLiebiao", type = TongzhiSM.class)
    public ArrayList<TongzhiSM> tongzhiLiebiao;
    
    @JsonField(name = "GuanggaoDibuLiebiao", type = ShouyeGuanggaoSM.class)
    public ArrayList<ShouyeGuanggaoSM> guanggaoDibuLiebiao;
    
}
