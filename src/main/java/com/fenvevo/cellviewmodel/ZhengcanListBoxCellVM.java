/*
 * Wraps one JigouXinxiSM as a list-cell model for ZhengcanListBoxCell. The constructor copies
 * eight fields and getViewClass names the cell class.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.ZhengcanListBoxCell;
import com.fenvevo.servicemodel.JigouXinxiSM;

public class ZhengcanListBoxCellVM implements IViewModel {

        public String key;
        public String tupianUrl;
        public String jianjie;
        public String title;
        public String dizhi;
        public String dianhua;
        public String jingtaiye;
        public String shangjiajingtaiye;

    public ZhengcanListBoxCellVM(JigouXinxiSM sm) {

        // Needs a non-null sm. The mapping matches the other JigouXinxiSM models, with jingtaiye
        // and shangjiajingtaiye taken from jingtaiyeDizhi and jingtaiyeDizhiShangpu.
        key = sm.key;
        tupianUrl = sm.tupianSuoluetu;
        jianjie = sm.fuwuShuoming;
        title = sm.gongsiMingcheng;
        dizhi = sm.dizhi;
        dianhua = sm.lianxiFangshi;
        jingtaiye = sm.jingtaiyeDizhi;
        shangjiajingtaiye = sm.jingtaiyeDizhiShangpu;

    }

    /**
     * Leaves every field null.
     */
    public ZhengcanListBoxCellVM(){

    }

    @Override
        public Class<?> getViewClass() {
            return ZhengcanListBoxCell.class;
        }
}
