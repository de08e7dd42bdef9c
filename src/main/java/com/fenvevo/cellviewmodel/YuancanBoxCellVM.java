/*
 * Wraps one JigouXinxiSM as a box-cell model for YuancanBoxCell. It copies the usual eight fields
 * plus two int flags, shifouYouShangpinTupian and shifouZanshiLeiShangjia.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.YuancanBoxCell;
import com.fenvevo.servicemodel.JigouXinxiSM;

public class YuancanBoxCellVM implements IViewModel {

        public String key;
        public String tupianUrl;
        public String jianjie;
        public String title;
        public String dizhi;
        public String dianhua;
        public String jingtaiye;
        public int shifouyoutu;
        public String shangjiajingtaiye;
        /**
         * Copied unchanged as an int, not turned into a boolean, so code reading it compares the
         * number itself.
         */
        public int shifouzhanshi;//是否展示在Cell中

        /**
         * Leaves both int flags at 0 and all strings null.
         */
        public YuancanBoxCellVM(){

        }

        public YuancanBoxCellVM(JigouXinxiSM sm) {

            key = sm.key;
            tupianUrl = sm.tupianSuoluetu;
            jianjie = sm.fuwuShuoming;
            title = sm.gongsiMingcheng;
            dizhi = sm.dizhi;
            dianhua = sm.lianxiFangshi;
            jingtaiye = sm.jingtaiyeDizhi;
            shifouyoutu = sm.shifouYouShangpinTupian;
            shangjiajingtaiye = sm.jingtaiyeDizhiShangpu;
            shifouzhanshi = sm.shifouZanshiLeiShangjia; //是否展示该餐厅供选择

        }

        @Override
        public Class<?> getViewClass() {
            return YuancanBoxCell.class;
        }
}
