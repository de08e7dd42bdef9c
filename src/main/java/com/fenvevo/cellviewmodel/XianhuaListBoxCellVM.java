/*
 * Wraps one JigouXinxiSM as a list-cell model for XianhuaListBoxCell. The constructor maps eight
 * fields and getViewClass names the cell class.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.XianhuaListBoxCell;
import com.fenvevo.servicemodel.JigouXinxiSM;

public class XianhuaListBoxCellVM implements IViewModel {

        public String key;
        public String tupianUrl;
        public String jianjie;
        public String title;
        public String dizhi;
        public String dianhua;
        public String jingtaiye;
        public String shangjiajingtaiye;

        public XianhuaListBoxCellVM(JigouXinxiSM sm) {

            // Maps tupianSuoluetu to tupianUrl, fuwuShuoming to jianjie, gongsiMingcheng to title
            // and lianxiFangshi to dianhua. key and dizhi keep their names.
            key = sm.key;
            tupianUrl = sm.tupianSuoluetu;
            jianjie = sm.fuwuShuoming;
            title = sm.gongsiMingcheng;
            dizhi = sm.dizhi;
            dianhua = sm.lianxiFangshi;
            jingtaiye = sm.jingtaiyeDizhi;
            shangjiajingtaiye = sm.jingtaiyeDizhiShangpu;

        }

        @Override
        public Class<?> getViewClass() {
            return XianhuaListBoxCell.class;
        }

        /**
         * Leaves every field null, for callers that fill the public fields themselves.
         */
        public XianhuaListBoxCellVM(){

        }

}
