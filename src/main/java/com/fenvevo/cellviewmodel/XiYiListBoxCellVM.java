/*
 * Wraps one JigouXinxiSM as a list-cell model for XiyiListBoxCell, mapping eight of its fields one
 * to one.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.XiyiListBoxCell;
import com.fenvevo.servicemodel.JigouXinxiSM;

public class XiYiListBoxCellVM implements IViewModel {

    public String key;
    public String tupianUrl;
    public String jianjie;
    public String title;
    public String dizhi;
    public String dianhua;
    public String jingtaiye;
    public String shangjiajingtaiye;

    @Override
    public Class<?> getViewClass() {
        return XiyiListBoxCell.class;
    }

    /**
     * Leaves all fields null, for callers that set them directly.
     */
    public XiYiListBoxCellVM(){

    }

    public XiYiListBoxCellVM(JigouXinxiSM sm){

        key = sm.key;
        tupianUrl = sm.tupianSuoluetu;
        // jianjie comes from fuwuShuoming, title from gongsiMingcheng and dianhua from
        // lianxiFangshi. jingtaiye and shangjiajingtaiye take jingtaiyeDizhi and
        // jingtaiyeDizhiShangpu in that order.
        jianjie = sm.fuwuShuoming;
        title = sm.gongsiMingcheng;
        dizhi = sm.dizhi;
        dianhua = sm.lianxiFangshi;
        jingtaiye = sm.jingtaiyeDizhi;
        shangjiajingtaiye = sm.jingtaiyeDizhiShangpu;

    }

}
