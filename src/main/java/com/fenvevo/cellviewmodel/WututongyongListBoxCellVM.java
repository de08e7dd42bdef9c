/*
 * Wraps one YuancanShangpinSM as a list-cell model for WututongyongListBoxCell, copying id, key,
 * jigouKey, jiage, mingcheng and jigouMingcheng into public fields.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.WututongyongListBoxCell;
import com.fenvevo.servicemodel.YuancanShangpinSM;

public class WututongyongListBoxCellVM implements IViewModel {

        public int id;
        public String key; //物品key
        public String shangjiakey; //商家key
        public String tupianUrl;//tupianUrl
        public String canming; //物品名称
        public double jiage;//价格
        public String jingtaiyedizhi;//静态页地址
        public String jigouMingcheng;//商家名称
        public String biaoqian;//标签


        /**
         * This is the only constructor, so every instance needs a YuancanShangpinSM. A null sm
         * throws NullPointerException on the first field read.
         */
        public WututongyongListBoxCellVM(YuancanShangpinSM sm) {

            id = sm.id;
            key = sm.key; //物品key
            shangjiakey = sm.jigouKey;//商家key
            jiage = sm.jiage;
            canming = sm.mingcheng;
            key = sm.key;
            jigouMingcheng = sm.jigouMingcheng; //商家名称

        }

        @Override
        public Class<?> getViewClass() {
            return WututongyongListBoxCell.class;
        }
}
